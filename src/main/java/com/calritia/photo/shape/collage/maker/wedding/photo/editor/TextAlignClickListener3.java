package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TextAlignClickListener3 implements View.OnClickListener {
    final ActStickerPath8 activity;

    TextAlignClickListener3(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.shapeButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycles 1 → 2 → 3 → 1: centre then left then right. Gravity 3 is LEFT, 5 is RIGHT and 17
        // is CENTER.
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            // Setting mode 2 gives left alignment, and the icon is changed to match.
            this.activity.textInput.setGravity(3);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textInput.setGravity(5);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.textInput.setGravity(17);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
