package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Hides the soft keyboard when the view loses focus. Gaining focus does nothing.
 */
class TextFocusLostListener implements View.OnFocusChangeListener {
	final ActStickerPath7 owner;

	TextFocusLostListener(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	@Override
	public void onFocusChange(View paramView, boolean paramBoolean) {
		if (!paramBoolean) {
			owner.hideSoftKeyboard();
		} 
	}
}
