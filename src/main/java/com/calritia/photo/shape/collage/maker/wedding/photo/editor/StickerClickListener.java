package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class StickerClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;

    StickerClickListener(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id indexes AppPrefs.textureDrawables, so ids must stay within the array's range.
        if (AppPrefs.textureDrawables[view.getId()] == R.drawable.image_text_4) {
            // This icon opens a colour picker that starts at red.
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this.activity, Color.RED, true, new StickerColorPickedListener(this));
            colorDialog.show();
        } else {
            this.activity.stickerCanvas.setBackgroundBitmap(this.activity.blurShadow(this.activity.applyMaskDrawable(AppPrefs.textureDrawables[view.getId()])));
        }
    }
}
