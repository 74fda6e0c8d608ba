/*
 * Applies the color chosen in the picker directly to the text field's text color; cancel leaves
 * the color as it was, and nothing is stored elsewhere.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath0 stickerPath;

    TextColorPickerListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        this.stickerPath.textEditText.setTextColor(color);
    }
}
