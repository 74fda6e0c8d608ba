/*
 * Applies a colour picked in an AmbilWarna dialog as ActStickerPath5's text background. It records
 * the value in backgroundColor and paints textEditText with it at once; cancelling leaves both
 * unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath5 activity;

    ColorPickerListener5(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.backgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
