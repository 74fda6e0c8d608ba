/*
 * Focus listener that hides the soft keyboard through the activity whenever the watched view loses
 * focus; gaining focus does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class EditTextFocusListener implements View.OnFocusChangeListener {
        final ActStickerPath1 activity;

        EditTextFocusListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                activity.hideSoftKeyboard();
            }
        }
    }
