/*
 * Selects the keyboard tool on the text toolbar: its button gets the colors2 background and the
 * other five go back to image_text_14. The soft keyboard is then toggled through the input method
 * service, so typed input goes to whichever view currently has focus.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class OpenKeyboardClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;

	OpenKeyboardClickListener(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.color.colors2);
		owner.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		owner.colorButton.setBackgroundResource(R.drawable.image_text_14);
		owner.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		owner.alignButton.setBackgroundResource(R.drawable.image_text_14);
		owner.doneButton.setBackgroundResource(R.drawable.image_text_14);
		
		((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE))
		.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
