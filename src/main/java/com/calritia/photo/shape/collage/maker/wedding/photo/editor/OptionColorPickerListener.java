/*
 * Receives the color chosen in the texture option's picker, builds a mask with createColorMask,
 * passes it through blurShadow and sets the result as the collage view's background; cancel does
 * nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class OptionColorPickerListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OptionClickListener clickListener;

    OptionColorPickerListener(OptionClickListener optionClickListener) {
        this.clickListener = optionClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        this.clickListener.stickerPath.collageView.setBackgroundBitmap(this.clickListener.stickerPath.blurShadow(this.clickListener.stickerPath.createColorMask(color)));
    }
}
