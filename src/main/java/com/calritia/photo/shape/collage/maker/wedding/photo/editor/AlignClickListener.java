/*
 * Handles a tap on the align button of the ActStickerPath9 text editor: it marks that button as
 * the selected tab and moves the shared alignment field to its next value. The gravity of the text
 * field and the icon on the button are then set to match that value.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    AlignClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every other tab button is reset to image_text_14 and only align gets colors2, the same
        // reset-then-mark pattern the sibling tab listeners use.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // alignment cycles 1 to 2 to 3 to 1. A tap at 1 sets LEFT, at 2 sets RIGHT and at 3 sets
        // CENTER. Any other value changes nothing.
        if (this.activity.alignment == 1) {
            this.activity.alignment = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
