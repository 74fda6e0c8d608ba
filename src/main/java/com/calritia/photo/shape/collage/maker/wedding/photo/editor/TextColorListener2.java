/*
 * Applies the colour chosen in the picker directly to the text of ActStickerPath4's textEdit;
 * cancelling leaves the text colour as it was.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;

    TextColorListener2(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        // Unlike BackgroundColorListener2, the colour is only set on the view and is not kept in a
        // field.
        this.activity.textEdit.setTextColor(i);
    }
}
