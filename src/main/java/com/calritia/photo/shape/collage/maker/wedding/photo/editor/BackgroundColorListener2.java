/*
 * Receives the colour chosen in the picker dialog for the text background in ActStickerPath4;
 * cancelling leaves everything unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;

    BackgroundColorListener2(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        // The colour is stored in textBackgroundColor as well as painted, so other code in the
        // activity can read the chosen value later.
        this.activity.textBackgroundColor = i;
        this.activity.textEdit.setBackgroundColor(i);
    }
}
