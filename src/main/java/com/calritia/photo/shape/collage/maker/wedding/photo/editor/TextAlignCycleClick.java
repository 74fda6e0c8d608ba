/*
 * Handles taps on the text alignment button: marks it as the active tool, then moves
 * stickerPath.alignment one step through its cycle and applies the matching gravity to
 * textEditText and icon to textAlignButton.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles text alignment on each tap: alignment 1 gives left, 2 gives right, 3 gives centre, then
 * wraps back to 1.
 */
class TextAlignCycleClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    TextAlignCycleClick(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onClick(View view) {
        this.stickerPath.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        // Only the align button gets colors2; the other five tool buttons reset to image_text_14.
        this.stickerPath.textAlignButton.setBackgroundResource(R.color.colors2);
        this.stickerPath.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // Any alignment value outside 1 to 3 matches no branch, so the tap only updates the button
        // backgrounds.
        if (this.stickerPath.alignment == 1) {
            // The stored value names the next step, not the current one: from 1 the text becomes
            // left-aligned but alignment becomes 2, so the following tap gives right.
            this.stickerPath.alignment = 2;
            this.stickerPath.textEditText.setGravity(Gravity.LEFT);
            this.stickerPath.textAlignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.stickerPath.alignment == 2) {
            this.stickerPath.alignment = 3;
            this.stickerPath.textEditText.setGravity(Gravity.RIGHT);
            this.stickerPath.textAlignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.stickerPath.alignment == 3) {
            // Wrapping to 1 restarts the cycle, so three taps starting from 1 bring alignment back
            // to 1.
            this.stickerPath.alignment = 1;
            this.stickerPath.textEditText.setGravity(Gravity.CENTER);
            this.stickerPath.textAlignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
