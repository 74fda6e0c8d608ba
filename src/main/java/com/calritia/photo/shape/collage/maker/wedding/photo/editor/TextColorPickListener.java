package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Applies the colour picked in the colour dialog to the text; cancelling does nothing.
 */
class TextColorPickListener implements yuku.ambilwarna.i {
	final ActStickerPath6 activity;

	TextColorPickListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		this.activity.textEditText.setTextColor(color);
	}
}
