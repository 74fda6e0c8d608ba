/*
 * When a colour is confirmed in the palette's AmbilWarna dialog, builds a mask from it and runs
 * that mask through createShadow. The result becomes the sticker view background. Cancelling
 * leaves the background unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PaletteClickListener2 owner;

	PaletteColorCallback(PaletteClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.owner.activity.stickerView.setBackgroundBitmap(this.owner.activity
				.createShadow(this.owner.activity.createMaskFromColor(color)));
	}
}
