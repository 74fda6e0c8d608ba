/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {
	final ActStickerPath6 activity;

	FocusLostListener4(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			this.activity.hideSoftKeyboard();
		}
	}
}
