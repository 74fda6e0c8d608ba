/*
 * Hides the text keyboard through the activity whenever the text field loses focus.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final ActStickerPath9 activity;

    TextFocusListener( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange( View v, boolean hasFocus) {
        // Gaining focus is ignored.
        if ( !hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
