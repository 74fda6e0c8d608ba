/*
 * Turns the typed text into a fixed sticker. It rejects empty text, freezes the editor, captures
 * the editor as an image, adds that image to the sticker view as locked and non-editable, and then
 * closes the text dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener2 implements View.OnClickListener{
	final ActStickerPath7 owner;

	ApplyTextClickListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		// Empty text stops here with a toast, which leaves the dialog open and adds nothing.
		if(owner.textEditor.getText().toString().length()==0)
    	{   	Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();    		
    		return;
    	}
		owner.textEditor.setFocusableInTouchMode(false);
		owner.textEditor.setFocusable(false);
		owner.textEditor.clearFocus();
		
		owner.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		owner.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		owner.colorButton.setBackgroundResource(R.drawable.image_text_14);
		owner.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		owner.alignButton.setBackgroundResource(R.drawable.image_text_14);
		owner.doneButton.setBackgroundResource(R.color.colors2);
		
		
		ActStickerPath7.hideKeyboard(owner, owner.textEditor);

		

		owner.stickerView.setDrawingEnabled(false);
		StickerItem item = new StickerItem(ActStickerPath7.captureView(owner.textEditor),
				owner.getResources());
		owner.stickerView.addItem(item);
		item.setEditable(false);
		item.setLocked(true);
		// The array holds the width first and the height second, both read from the sticker view's
		// image at this moment.
		final int[] arrayOfInt = { owner.stickerView.getImage().getWidth(),
				owner.stickerView.getImage().getHeight() };
		owner.stickerView.applyToSelected(owner, true,
				arrayOfInt);
		owner.stickerView.invalidate();
		owner.textDialog.dismiss();
	}
}
