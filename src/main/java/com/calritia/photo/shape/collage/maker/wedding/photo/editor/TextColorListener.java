package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class TextColorListener implements yuku.ambilwarna.i {
    final ActStickerPath3 activity;

    TextColorListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    /**
     * Applies the picked color to the text directly; cancel does nothing.
     */
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }

    public void a(yuku.ambilwarna.a dialog) {
    }
}
