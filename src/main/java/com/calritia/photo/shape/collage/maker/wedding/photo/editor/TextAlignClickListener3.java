/*
 * Each click highlights alignButton, resets the other buttons, and moves the text editor to the
 * next alignment, with alignButton's icon updated to match.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener3 implements View.OnClickListener {
    final ActStickerPath8 activity;

    TextAlignClickListener3(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycles 1 → 2 → 3 → 1: centre then left then right.
        if (this.activity.alignment == 1) {
            this.activity.alignment = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
