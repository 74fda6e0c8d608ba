/*
 * Saves a colour picked in the dialog to shared preferences. It goes under "color_2" when
 * activity.useSecondColor is set, and under "color_1" otherwise. Only the first colour is also
 * applied to the sticker view's stroke.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

class PrimaryColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath9 activity;
    private final SharedPreferences preferences;

    PrimaryColorListener( ActStickerPath9 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel( yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk( yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // The early return keeps a second-colour pick from changing the stroke colour.
        if ( this.activity.useSecondColor) {
            editor = this.preferences.edit();
            editor.putInt( "color_2", color);
            // commit writes synchronously on the calling thread.
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt( "color_1", color);
        editor.commit();
        this.activity.stickerView.setStrokeColor( color);
    }
}
