/*
 * Receives the color picked in an AmbilWarna dialog and makes it the text editor's background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ActStickerPath3 activity;

	BackgroundColorListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Storing the color first lets BackgroundAlphaListener reuse its RGB later; cancel changes
		// nothing.
		this.activity.textBackgroundColor=color;
		this.activity.textEditor.setBackgroundColor(color);
	}
	
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
