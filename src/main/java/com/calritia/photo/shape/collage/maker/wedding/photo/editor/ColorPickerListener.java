/*
 * Receives the result of an AmbilWarna colour picker opened from ActStickerPath8 and stores the
 * chosen colour in SharedPreferences under one of two keys, picked by the activity's
 * useSecondColor flag.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath8 activity;
    private final SharedPreferences preferences;

    ColorPickerListener(ActStickerPath8 activity, SharedPreferences preferences)
    {
        this.activity=activity;

        this.preferences=preferences;

    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // With useSecondColor set, the colour is only saved as color_2 and the canvas stroke is
        // left unchanged. commit writes synchronously on the UI thread.
        if (activity.useSecondColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", i);
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("color_1", i);
        editor.commit();
        activity.stickerCanvas.setStrokeColor(i);
    }
}
