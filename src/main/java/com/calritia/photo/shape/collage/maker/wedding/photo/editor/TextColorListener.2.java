package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Applies the picked color to the text being edited; the one-argument callback does nothing.
 */
class TextColorListener implements yuku.ambilwarna.i {
    final ActStickerPath9 activity;

    TextColorListener( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void a( yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a( yuku.ambilwarna.a dialog, int color) {
        this.activity.textEditText.setTextColor( color);
    }
}
