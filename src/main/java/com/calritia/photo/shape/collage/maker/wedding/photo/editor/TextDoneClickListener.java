/*
 * Finishes text entry. Empty text is rejected with a toast. Otherwise the field is made
 * unfocusable and the done button highlighted. A bitmap captured from textEditText is added to the
 * sticker view as a locked, non-editable sticker, and then the text dialog closes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
	final ActStickerPath6 activity;

	TextDoneClickListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// On empty text the dialog stays open and nothing is added; any character, including a
		// space, counts as text.
		if (activity.textEditText.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.textEditText.setFocusableInTouchMode(false);
		activity.textEditText.setFocusable(false);
		activity.textEditText.clearFocus();
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.color.colors2);
		ActStickerPath6.hideKeyboard(activity, activity.textEditText);
		activity.stickerView.setDrawingEnabled(false);
		StickerItem sticker = new StickerItem(
				ActStickerPath6.captureView(activity.textEditText), activity.getResources());
		activity.stickerView.addItem(sticker);
		sticker.setEditable(false);
		sticker.setLocked(true);
		// The array holds the base image's {width, height}, for example {1080, 720} for a 1080 by
		// 720 picture, and is handed to applyToSelected.
		int[] imageBounds = new int[] {
				activity.stickerView.getImage().getWidth(),
				activity.stickerView.getImage().getHeight() };
		activity.stickerView.applyToSelected(activity, true, imageBounds);
		activity.stickerView.invalidate();
		activity.textDialog.dismiss();
	}
}
