/*
 * Highlights the align button and advances the text field's alignment one step per click. The step
 * is tracked in activity.alignment, and the button icon is swapped to match the new gravity.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener2 implements View.OnClickListener {
	final ActStickerPath6 activity;

	TextAlignClickListener2(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.color.colors2);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		// Cycle the text alignment: center -> left -> right -> center
		if (activity.alignment == 1) {
			activity.alignment = 2;
			activity.textEditText.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.image_text_7);
		} else if (activity.alignment == 2) {
			activity.alignment = 3;
			activity.textEditText.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.image_text_8);
		} else if (activity.alignment == 3) {
			activity.alignment = 1;
			activity.textEditText.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.image_text_6);
		}
	}
}
