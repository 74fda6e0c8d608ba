package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The palette tile whose resource is image_text_4 opens a colour picker; other tiles build a mask
 * from their own resource.
 */
class PaletteClickListener2 implements View.OnClickListener {
	final ActStickerPath6 activity;

	PaletteClickListener2(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The view id is used as an index into AppPrefs.textureDrawables, so ids must stay within
		// that array.
		if (AppPrefs.textureDrawables[v.getId()] == R.drawable.image_text_4) {
			new AmbilWarnaDialog(this.activity, Color.RED,
					true, new PaletteColorCallback(this)).show();
		} else {
			this.activity.stickerView.setBackgroundBitmap(this.activity
					.createShadow(this.activity
							.createMaskFromResource(AppPrefs.textureDrawables[v
									.getId()])));
		}
	}
}
