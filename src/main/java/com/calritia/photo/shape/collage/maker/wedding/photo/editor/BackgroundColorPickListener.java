/*
 * Applies a colour confirmed in an AmbilWarna dialog as the text background, storing it in the
 * activity's textBackgroundColor and painting textEditText with it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ActStickerPath6 activity;

	BackgroundColorPickListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.textBackgroundColor = color;
		this.activity.textEditText.setBackgroundColor(color);
	}
}
