package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class BackgroundColorListener implements yuku.ambilwarna.i{
	final ActStickerPath3 activity;

	BackgroundColorListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	/**
	 * The color is also kept so the alpha seek bar can reuse its RGB values.
	 */
	public void a(yuku.ambilwarna.a dialog, int color) {
		this.activity.textBackgroundColor=color;
		this.activity.textEditor.setBackgroundColor(color);
	}
	
	public void a(yuku.ambilwarna.a dialog) {
	}

}
