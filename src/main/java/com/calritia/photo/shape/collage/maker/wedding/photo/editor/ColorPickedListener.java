/*
 * Receives a color picker result and saves it in shared preferences under a key chosen by
 * stickerPath.backgroundColorMode. In background mode the color is only stored as color_2 and
 * nothing on screen changes; otherwise it is stored as color_1 and also applied as the collage
 * view's stroke color. Cancel stores nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath0 stickerPath;
    private final SharedPreferences preferences;

    ColorPickedListener(ActStickerPath0 stickerPath, SharedPreferences sharedPreferences) {
        this.stickerPath = stickerPath;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        if (this.stickerPath.backgroundColorMode) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.stickerPath.collageView.setStrokeColor(color);
    }
}
