/*
 * Handles taps on mask buttons. The view id indexes AppPrefs.textureDrawables; the image_text_4
 * entry opens a color picker that starts at red, and any other entry is masked, blurred and set as
 * the sticker view background straight away.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

//--------mask click listener for all the buttons in the mask list------

class ColorPickClickListener implements View.OnClickListener {
	final ActStickerPath7 owner;

	ColorPickClickListener(ActStickerPath7 owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View view) {
		if (AppPrefs.textureDrawables[view.getId()] == R.drawable.image_text_4) {
			new AmbilWarnaDialog(owner, Color.RED, true, new ColorPickedListener3(this)).show();
		} else {
			owner.stickerView.setBackgroundBitmap(owner.blurShadow(owner.maskWithResource(AppPrefs.textureDrawables[view
					.getId()])));
		}
	}
}
