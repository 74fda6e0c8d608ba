/*
 * Handles a tap on the alignment tab of the ActStickerPath5 text editor. It marks that tab as the
 * active one and moves the text alignment one step on. The current step is kept in the activity's
 * shared alignment field, so each tap reads the value that the previous tap wrote.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class AlignmentClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    AlignmentClickListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All tab buttons get the plain background and only textAlignView gets the highlight
        // colour, so exactly one tab looks selected.
        this.activity.textKbView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignView.setBackgroundResource(R.color.colors2);
        this.activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
        // Cycle the text gravity: center -> left -> right -> center
        if (this.activity.alignment == 1) {
            // alignment holds 1, 2 or 3 for center, left and right. Any other value matches no
            // branch, so the tap changes only the tab backgrounds.
            this.activity.alignment = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            // The icon set is the one for the alignment just applied, so the button always shows
            // the current state.
            this.activity.textAlignView.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.textAlignView.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.textAlignView.setImageResource(R.drawable.image_text_6);
        }
    }
}
