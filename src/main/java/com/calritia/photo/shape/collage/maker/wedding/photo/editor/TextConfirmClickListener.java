/*
 * Finishes text entry in ActStickerPath3. It rejects empty text, then freezes the editor, renders
 * it into a bitmap and adds that bitmap to stickPathView as a locked sticker. Finally it applies
 * the sticker against the size of the view's image and closes the text dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener{
	final ActStickerPath3 activity;

	TextConfirmClickListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
    public void onClick(View v) {
        // Empty text only shows a toast and returns, so the dialog stays open and nothing else
        // changes.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // The editor stops taking focus and loses it before it is rendered into a bitmap.
        this.activity.textEditor.setFocusableInTouchMode(false);
        this.activity.textEditor.setFocusable(false);
        this.activity.textEditor.clearFocus();
        
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.color.colors2);
        
        this.activity.hideKeyboard(this.activity, this.activity.textEditor);
        // Freehand drawing is switched off before the text sticker is added.
        this.activity.stickPathView.setDrawingEnabled(false);
        
        // The sticker is locked and made non-editable right after it is added.
        StickerItem item = new StickerItem(ActStickerPath3.viewToBitmap(this.activity.textEditor), this.activity.getResources());
        this.activity.stickPathView.addItem(item);
        item.setEditable(false);
        item.setLocked(true);
        
        // The array holds the width and then the height of stickPathView's current image; a null
        // image would throw here.
        int[] imageSize = new int[2];
        imageSize[0] = this.activity.stickPathView.getImage().getWidth();
        imageSize[1] = this.activity.stickPathView.getImage().getHeight();
        
        this.activity.stickPathView.applyToSelected(this.activity, true, imageSize);
        this.activity.stickPathView.invalidate();
        // The dialog is dismissed last, after the sticker is in place.
        this.activity.textEditDialog.dismiss();
    }

}
