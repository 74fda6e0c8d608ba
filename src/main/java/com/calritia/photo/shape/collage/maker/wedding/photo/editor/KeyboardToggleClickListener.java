/*
 * Keyboard tab of the text dialog: it highlights the keyboard button, resets the other five, and
 * toggles the soft keyboard through InputMethodManager.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        KeyboardToggleClickListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onClick(View v) {
            activity.keyboardButton.setBackgroundResource(R.color.colors2);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            // Unlike the other tab listeners, this one changes no grid visibility, so whichever
            // panel was open stays as it is.
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a
            // second tap closes it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
