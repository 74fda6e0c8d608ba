/*
 * Hides the soft keyboard when the watched view loses focus; gaining focus triggers nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {
    final ActStickerPath4 activity;

    FocusLossListener(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean gainFocus) {
        if (!gainFocus) {
            this.activity.hideSoftKeyboard();
        }
    }
}
