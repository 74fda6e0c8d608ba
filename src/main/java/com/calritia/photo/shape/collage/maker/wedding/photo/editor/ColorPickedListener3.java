/*
 * Color picker callback for the mask list. OK builds a mask in the chosen color, blurs it with
 * blurShadow and sets the result as the sticker view background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ColorPickClickListener owner;

	ColorPickedListener3(ColorPickClickListener owner) {
		this.owner=owner;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog,int color) {
		owner.owner.stickerView.setBackgroundBitmap(owner.owner.blurShadow(owner.owner
				.maskWithColor(color)));
	}
}
