package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Stores the picked colour in textBackgroundColor and paints the edit text background with it;
 * cancelling does nothing.
 */
class BackgroundColorPickListener implements yuku.ambilwarna.i {
	final ActStickerPath6 activity;

	BackgroundColorPickListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		this.activity.textBackgroundColor = color;
		this.activity.textEditText.setBackgroundColor(color);
	}
}
