/*
 * Stores a colour confirmed in an AmbilWarna picker in the given SharedPreferences. It goes under
 * color_2 when the activity's useSecondColor flag is set and under color_1 otherwise; cancelling
 * changes nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.SharedPreferences;

class ColorPickedListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath5 activity;
    private final SharedPreferences preferences;

    ColorPickedListener5(ActStickerPath5 activity, SharedPreferences preferences2) {
        this.activity = activity;
        this.preferences = preferences2;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the first colour is also pushed to stickPathView as its stroke colour. The early
        // return saves the second colour without touching the view.
        if (this.activity.useSecondColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        this.activity.stickPathView.setStrokeColor(color);
    }
}
