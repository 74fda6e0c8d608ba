/*
 * Hides the soft keyboard through the activity's hideSoftKeyboard whenever the watched view loses
 * focus; gaining focus does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {
    final ActStickerPath8 activity;

    FocusLostListener5(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideSoftKeyboard();
        }
    }
}
