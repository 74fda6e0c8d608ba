/*
 * Applies a picked colour to the text field's text.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class TextColorListener9 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath9 activity;

    TextColorListener9( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void onCancel( yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk( yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The colour lives only in the view; no activity field records it.
        this.activity.textEditText.setTextColor( color);
    }
}
