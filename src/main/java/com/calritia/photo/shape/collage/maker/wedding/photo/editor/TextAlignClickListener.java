/*
 * Alignment tab of the text dialog. It highlights the align button and resets the others, then
 * moves the edit field's gravity one step and shows the icon for the new alignment.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        TextAlignClickListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Unlike the colour and font tabs, this tab leaves the keyboard as it is.
            activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.color.colors2);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            // alignment cycles 1 to 2 to 3 and back to 1 (centre to left to right to centre);
            // any other value changes neither gravity nor icon.
            if (activity.alignment == 1) {
                // alignment is updated together with gravity and icon, so the next click reads the
                // state just set. For example, from 2 one click gives RIGHT with image_text_8, and
                // a second click gives CENTER with image_text_6.
                activity.alignment = 2;
                activity.textEdit.setGravity(Gravity.LEFT);
                activity.alignButton.setImageResource(R.drawable.image_text_7);
            } else if (activity.alignment == 2) {
                activity.alignment = 3;
                activity.textEdit.setGravity(Gravity.RIGHT);
                activity.alignButton.setImageResource(R.drawable.image_text_8);
            } else if (activity.alignment == 3) {
                activity.alignment = 1;
                activity.textEdit.setGravity(Gravity.CENTER);
                activity.alignButton.setImageResource(R.drawable.image_text_6);
            }
        }
    }
