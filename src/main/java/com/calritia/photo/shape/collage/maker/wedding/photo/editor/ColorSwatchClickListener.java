/*
 * Handles a tap on a texture swatch in ActStickerPath5. The image_text_4 entry opens a colour
 * picker that starts at red with alpha enabled, and ColorSwatchPickedListener applies its result.
 * Any other entry is masked with applyMask, shadowed by createShadow and set as stickPathView's
 * background bitmap.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    ColorSwatchClickListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id doubles as the index into the swatch drawables
        if (AppPrefs.textureDrawables[v.getId()] == R.drawable.image_text_4) {
            // The return stops the picker entry from also being applied as a texture.
            new AmbilWarnaDialog(this.activity, Color.RED, true, new ColorSwatchPickedListener(this)).show();
            return;
        }
        this.activity.stickPathView.setBackgroundBitmap(this.activity.createShadow(this.activity.applyMask(
                AppPrefs.textureDrawables[v.getId()])));
    }
}
