package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Builds a mask from the picked colour and applies it with shadow to the sticker view; cancelling
 * does nothing.
 */
class PaletteColorCallback implements yuku.ambilwarna.i {
	final PaletteClickListener2 owner;

	PaletteColorCallback(PaletteClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		this.owner.activity.stickerView.set2(this.owner.activity
				.createShadow(this.owner.activity.createMaskWithColor(color)));
	}
}
