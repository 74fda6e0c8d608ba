/*
 * Applies a colour confirmed in an AmbilWarna dialog to the text of textEditText. Unlike the
 * background picker, it stores nothing on the activity, and cancelling does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ActStickerPath6 activity;

	TextColorPickListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.textEditText.setTextColor(color);
	}
}
