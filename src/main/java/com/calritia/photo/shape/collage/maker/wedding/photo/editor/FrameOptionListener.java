package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

/**
 * Applies a preset frame, or opens a color picker for the one preset that is filled with a color.
 */
class FrameOptionListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    FrameOptionListener( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        // the view id is the index into the preset list
        if ( AppPrefs.textureDrawables[v.getId()] == R.drawable.image_text_4) {
            // The picker starts at opaque red; the choice is handled by ColorPickedListener9.
            new yuku.ambilwarna.AmbilWarnaDialog( this.activity, Color.RED, true, new ColorPickedListener9(this)).show();
        } else {
            this.activity.stickerView.setBackgroundBitmap( this.activity.blurShadow( this.activity.loadMaskedFrame( AppPrefs.textureDrawables[v.getId()])));
        }
    }
}
