package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the align button and moves the text to the next alignment.
 */
class AlignmentClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    AlignmentClickListener(ActStickerPath5 path5) {
        this.activity = path5;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.styleButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycle the text gravity: center -> left -> right -> center
        if (this.activity.alignment == 1) {
            this.activity.alignment = 2;
            // 3 is Gravity.LEFT, 5 is Gravity.RIGHT and 17 is Gravity.CENTER.
            this.activity.editText.setGravity(3);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.editText.setGravity(5);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.editText.setGravity(17);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
