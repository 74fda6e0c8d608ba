/*
 * Writes a colour chosen in the picker to SharedPreferences using commit, which writes
 * synchronously. Only the color_1 branch also applies the colour to stickerView's stroke.
 * Cancelling changes nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color under color_2 or color_1, depending on backgroundColorMode.
 */
class SaveColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;
    private final SharedPreferences preferences;

    SaveColorListener(ActStickerPath4 activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // backgroundColorMode is read when OK is pressed, so the key used depends on the mode at
        // that moment, not when the dialog opened.
        if (this.activity.backgroundColorMode) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            // Only the stroke colour is applied right away; a colour stored under color_2 is not
            // applied here.
            this.activity.stickerView.setStrokeColor(color);
        }
    }
}
