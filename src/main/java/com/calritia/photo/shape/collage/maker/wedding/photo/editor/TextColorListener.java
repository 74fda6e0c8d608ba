/*
 * Applies the color chosen in an AmbilWarna dialog as the text editor's text color; cancel leaves
 * it unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath3 activity;

    TextColorListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background color, this color is not stored on the activity.
        this.activity.textEditor.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
