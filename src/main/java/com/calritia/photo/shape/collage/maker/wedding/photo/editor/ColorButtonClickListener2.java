package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener2 implements View.OnClickListener{
	final ActStickerPath3 activity;

	ColorButtonClickListener2(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onClick(View v) {
		// The view id is used directly as an index into AppPrefs.textureDrawables.
		int buttonId = AppPrefs.textureDrawables[v.getId()];
        // the picker entry opens a color dialog instead of applying a drawable
        if (buttonId == R.drawable.image_text_4) {
            new AmbilWarnaDialog(this.activity, Color.RED, true, new ColorPickCallback(this)).show();
        } else {
            this.activity.stickPathView.setBackgroundBitmap(this.activity.blurShadow(this.activity.createMaskFromDrawable(buttonId)));
        }
	}

}
