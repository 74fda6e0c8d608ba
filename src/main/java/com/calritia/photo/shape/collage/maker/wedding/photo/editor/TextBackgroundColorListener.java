/*
 * Stores a picked colour in activity.textBackgroundColor and shows it as the text field's
 * background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class TextBackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath9 activity;

    TextBackgroundColorListener( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    /**
     * Cancelling leaves both the stored colour and the field unchanged.
     */
    @Override
    public void onCancel( yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk( yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.textEditText.setBackgroundColor( color);
    }
}
