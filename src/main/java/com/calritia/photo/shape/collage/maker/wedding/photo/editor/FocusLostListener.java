/*
 * Calls stickerPath.hideTextKeyboard when the watched view loses focus; gaining focus does
 * nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusLostListener
implements View.OnFocusChangeListener {
    final ActStickerPath0 stickerPath;

    FocusLostListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.stickerPath.hideTextKeyboard();
        }
    }
}
