package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Cancel does nothing; only a picked colour changes the text colour.
 */
class TextColorPickerListener4 implements yuku.ambilwarna.i {
    final ActStickerPath8 activity;

    TextColorPickerListener4(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.activity.textInput.setTextColor(color);
    }
}
