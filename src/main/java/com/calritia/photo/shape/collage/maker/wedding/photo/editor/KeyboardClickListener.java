package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener{
	final ActStickerPath3 activity;

	KeyboardClickListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onClick(View v) {
        // Only keyboardButton gets colors2 and the other five are reset. Unlike the panel
        // listeners, no grid visibility changes here, and the keyboard is toggled through
        // InputMethodManager instead of being tied to textEditor.
        this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
