/*
 * Sets the text colour of an ActStickerPath5 editor's text field to the colour confirmed in the
 * AmbilWarna picker; cancelling leaves the field as it was.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath5 activity;

    TextColorPickerListener5(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }
}
