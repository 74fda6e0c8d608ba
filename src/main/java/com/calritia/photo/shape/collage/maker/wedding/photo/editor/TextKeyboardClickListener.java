/*
 * Keyboard tab of ActStickerPath9's text editor: a tap highlights the keyboard button and toggles
 * the soft keyboard.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TextKeyboardClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextKeyboardClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other tabs, this one leaves fontGrid, colorGrid, colorGrid2 and colorsPanel
        // as they are. toggleSoftInput with SHOW_FORCED shows the keyboard, and a second tap hides
        // it again.
        this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
