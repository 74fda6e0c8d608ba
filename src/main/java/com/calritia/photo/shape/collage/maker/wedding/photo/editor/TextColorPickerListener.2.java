package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Colour picker callback that applies the chosen colour to the text of the edit field.
 */
class TextColorPickerListener implements yuku.ambilwarna.i {
    final ActStickerPath5 activity;

    TextColorPickerListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }
}
