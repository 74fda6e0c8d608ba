/*
 * Done-button handler for the text dialog; it turns the typed text into a locked sticker on the
 * sticker view and closes the dialog, or only shows a toast when the field is empty.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener2 implements View.OnClickListener {
   final ActStickerPath4 activity;
	
	AddTextClickListener2(ActStickerPath4 activity){
	    this.activity=activity;
	}
	@Override
	public void onClick(View v) {

		// Only a zero-length string is rejected; text made of spaces passes and becomes a sticker.
		if (activity.textEdit.getText().toString().length() == 0) {

			Toast.makeText(activity, "Please Add Text",
					Toast.LENGTH_SHORT).show();
		} else {

			// Editing is switched off and focus cleared before the field is captured as a bitmap
			// further down.
			activity.textEdit.setFocusableInTouchMode(false);
			activity.textEdit.setFocusable(false);
			activity.textEdit.clearFocus();

			activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
			activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
			activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
			activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
			activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
			activity.doneButton.setBackgroundResource(R.color.colors2);
			
			ActStickerPath4.hideKeyboard(activity, activity.textEdit);
			activity.stickerView.setDrawingEnabled(false);
			// viewToBitmap takes a snapshot, so the sticker is a fixed image and later edits to
			// the field do not change it.
			StickerItem sticker = new StickerItem( ActStickerPath4.viewToBitmap(
					activity.textEdit), activity.getResources());

	
			activity.stickerView.addItem(sticker);
			sticker.setEditable(false);
			sticker.setLocked(true);
			
			// The size is that of the view's current image, e.g. {1080, 1920} for a 1080x1920
			// picture, so getImage() must not be null here.
			int[] size = { activity.stickerView.getImage().getWidth(),activity.stickerView.getImage().getHeight() };
			activity.stickerView.applyToSelected(activity, true, size);
			activity.stickerView.invalidate();

			activity.textDialog.dismiss();
		}

	}

}
