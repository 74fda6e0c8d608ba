/*
 * Handles taps on the align button of the ActStickerPath3 text editor: it marks the align tab as
 * active, then steps the activity's alignment field and applies the matching gravity to textEditor
 * and the matching icon to alignButton.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the alignment 1 to 2 to 3 and back to 1.
 */
class AlignToggleClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    AlignToggleClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The other five toolbar buttons are reset to image_text_14 and only alignButton gets
        // colors2; the other panel listeners use this same pattern to mark the selected tab.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Any other alignment value matches no branch, so alignment never changes.
        if (this.activity.alignment == 1) {
            // The stored value and the visible gravity are one step apart: a tap at 1 leaves
            // alignment 2 with left-aligned text and icon image_text_7.
            this.activity.alignment = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            // Value 3 pairs with right gravity and icon image_text_8.
            this.activity.alignment = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            // Wrapping back to 1 centers the text and shows icon image_text_6.
            this.activity.alignment = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
