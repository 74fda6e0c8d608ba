package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Colour picker callback for the text background colour.
 */
class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    final ActStickerPath5 activity;

    BackgroundColorPickerListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The colour is stored on the activity so later opacity changes can reuse its RGB
        // channels.
        this.activity.textBackgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
