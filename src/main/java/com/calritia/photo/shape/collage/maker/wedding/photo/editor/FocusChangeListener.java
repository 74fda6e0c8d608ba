/*
 * Calls ActStickerPath5.hideTextKeyboard whenever the watched view loses focus; gaining focus does
 * nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final ActStickerPath5 activity;

    FocusChangeListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
