/*
 * On OK in the colour picker, stores the chosen colour as textBackgroundColor and paints the text
 * editor's background with it; cancel changes nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath8 activity;

    BackgroundColorPickerListener4(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // This is stored so that AlphaSeekListener can later reapply its red, green and blue with
        // a new alpha.
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
