package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

/**
 * Saves the picked drawing colour under "color_1" or "color_2", depending on secondColorMode.
 */
class ColorPickedListener implements yuku.ambilwarna.i {
    final ActStickerPath5 activity;
    private final SharedPreferences preferences;

    ColorPickedListener(ActStickerPath5 activity, SharedPreferences preferences2) {
        this.activity = activity;
        this.preferences = preferences2;
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog, int color) {
        // In second-colour mode the colour is only saved; the active draw colour stays the same.
        if (this.activity.secondColorMode) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before the callback returns.
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        this.activity.stickerView.setDrawColor(color);
    }
}
