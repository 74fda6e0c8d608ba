/*
 * Uses the clicked view's id as an index into AppPrefs.textureDrawables. The image_text_4 entry
 * opens a color picker starting at red; any other entry is masked by applyFrameMask, blurred by
 * blurShadow and set as the collage background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OptionClickListener
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    OptionClickListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onClick(View view) {
        if (AppPrefs.textureDrawables[view.getId()] == R.drawable.image_text_4) {
            new AmbilWarnaDialog(this.stickerPath, Color.RED, true, new OptionColorPickerListener(this)).show();
            return;
        }
        this.stickerPath.collageView.setBackgroundBitmap(this.stickerPath.blurShadow(this.stickerPath.applyFrameMask(AppPrefs.textureDrawables[view.getId()])));
    }
}
