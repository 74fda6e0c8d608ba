/*
 * Hides the soft keyboard whenever the watched view loses focus; gaining focus does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TextFocusLostListener implements View.OnFocusChangeListener {
	final ActStickerPath7 owner;

	TextFocusLostListener(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			owner.hideSoftKeyboard();
		} 
	}
}
