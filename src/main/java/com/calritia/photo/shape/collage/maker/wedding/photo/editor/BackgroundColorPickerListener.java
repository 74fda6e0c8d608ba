/*
 * Handles the text background color picker: OK stores the chosen color in textBackgroundColor and
 * paints textEditText's background with it at once, while cancel leaves both unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath0 stickerPath;

    BackgroundColorPickerListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        this.stickerPath.textBackgroundColor = color;
        this.stickerPath.textEditText.setBackgroundColor(color);
    }
}
