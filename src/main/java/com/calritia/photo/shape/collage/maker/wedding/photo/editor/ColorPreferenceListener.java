/*
 * Colour-picker callback that saves the chosen colour in shared preferences under one of two keys,
 * picked by the activity's useSecondColor flag.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ActStickerPath1 activity;
        private final SharedPreferences preferences;

        ColorPreferenceListener(ActStickerPath1 activity, SharedPreferences pref) {
            this.activity  = activity;
            this.preferences = pref;
        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int i) {
            SharedPreferences.Editor prefsEditor;
            // With useSecondColor set, the colour is stored as color_2 and the method returns
            // without touching the collage.
            if (activity.useSecondColor) {
                prefsEditor = this.preferences.edit();
                prefsEditor.putInt("color_2", i);
                // commit writes synchronously on the calling thread.
                prefsEditor.commit();
                return;
            }
            // Otherwise the colour is stored as color_1 and also becomes the collage's stroke
            // colour.
            prefsEditor = this.preferences.edit();
            prefsEditor.putInt("color_1", i);
            prefsEditor.commit();
            activity.collageView.setStrokeColor(i);
        }
    }
