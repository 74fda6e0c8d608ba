package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into an image sticker and adds it to the path view.
 */
class AddTextClickListener2 implements View.OnClickListener {
   final ActStickerPath4 activity;
	
	AddTextClickListener2(ActStickerPath4 activity){
	    this.activity=activity;
	}
	@Override
	public void onClick(View v) {

		// Empty text only shows a message; the dialog stays open.
		if (activity.editText.getText().toString().length() == 0) {

			Toast.makeText(activity, "Please Add Text",
					Toast.LENGTH_SHORT).show();
		} else {

			// Focus is dropped before rendering so the cursor and focus state stay out of the
			// captured text.
			activity.editText.setFocusableInTouchMode(false);
			activity.editText.setFocusable(false);
			activity.editText.clearFocus();

			activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
			activity.colorsButton.setBackgroundResource(R.drawable.image_text_14);
			activity.stylesButton.setBackgroundResource(R.drawable.image_text_14);
			activity.fontsButton.setBackgroundResource(R.drawable.image_text_14);
			activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
			activity.doneButton.setBackgroundResource(R.color.colors2);
			
			ActStickerPath4.hideKeyboard(activity, activity.editText);
			activity.stickPathView.setEditing(false);
			StickerItem sticker = new StickerItem( ActStickerPath4.createTextImage(
					activity.editText), activity.getResources());

	
			activity.stickPathView.addSticker(sticker);
			// Flags are set after adding, so the new sticker starts unselected and marked as text.
			sticker.setSelected(false);
			sticker.setTextSticker(true);
			
			int[] size = { activity.stickPathView.getImage().getWidth(),activity.stickPathView.getImage().getHeight() };
			// Layout uses the base image's width and height so the new sticker is placed within
			// it.
			activity.stickPathView.layoutItems(activity, true, size);
			activity.stickPathView.invalidate();

			activity.textDialog.dismiss();
		}

	}

}
