/*
 * Hides the text keyboard through the activity's hideTextKeyboard when the watched view loses
 * focus; gaining focus does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
    final ActStickerPath3 activity;

    FocusLostListener3(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }

}
