package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The colour is stored so AlphaSeekListener can apply alpha to it later.
 */
class BackgroundColorPickerListener4 implements yuku.ambilwarna.i {
    final ActStickerPath8 activity;

    BackgroundColorPickerListener4(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Store the colour before it is applied, so later alpha changes keep this colour.
        this.activity.textBackgroundColor = color;
        this.activity.textInput.setBackgroundColor(color);
    }
}
