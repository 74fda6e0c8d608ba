package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolColorClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;

    ToolColorClickListener(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // This entry opens a color picker instead of applying a pattern
        if (AppPrefs.textureDrawables[view.getId()] == R.drawable.image_text_4) {
            // Starts at red. The true argument turns on the alpha slider.
            new AmbilWarnaDialog(this.activity, Color.RED, true, new ColorPickedListener2(this)).show();
        } else {
            this.activity.stickerView.setBackgroundBitmap(this.activity.createShadow(this.activity.maskWithDrawable(AppPrefs.textureDrawables[view.getId()])));
        }
    }
}
