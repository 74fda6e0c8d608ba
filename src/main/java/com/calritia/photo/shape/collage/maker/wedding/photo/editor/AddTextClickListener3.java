/*
 * Turns typed text into a sticker when the text dialog's done action is clicked. Empty text only
 * shows a toast. Otherwise the editor is captured as a bitmap and added to stickerCanvas as a
 * locked, non-editable StickerItem sized against the base image, and then the dialog is dismissed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener3 implements View.OnClickListener {
    final ActStickerPath8 activity;

    AddTextClickListener3(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check is on the raw length, so text made only of spaces passes and becomes a
        // sticker.
        if (this.activity.textEditor.getText().toString().length() == 0)
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        else {
            // Focus is dropped and the tab buttons are reset before captureView snapshots
            // textEditor, leaving only doneButton highlighted.
            this.activity.textEditor.setFocusableInTouchMode(false);
            this.activity.textEditor.setFocusable(false);
            this.activity.textEditor.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.doneButton.setBackgroundResource(R.color.colors2);
            ActStickerPath8.hideKeyboard(this.activity, this.activity.textEditor);
            this.activity.stickerCanvas.setDrawingEnabled(false);
            // The sticker's bitmap is taken from the editor view as it looks now, so its colours,
            // font, alignment and background alpha are baked in.
            StickerItem stickerItem = new StickerItem(ActStickerPath8.captureView(this.activity.textEditor), this.activity.getResources());
            this.activity.stickerCanvas.addItem(stickerItem);
            stickerItem.setEditable(false);
            stickerItem.setLocked(true);
            // The base image size is passed so applyToSelected can scale the new sticker to it.
            int[] imageSize = new int[2];
            imageSize[0] = this.activity.stickerCanvas.getImage().getWidth();
            imageSize[1] = this.activity.stickerCanvas.getImage().getHeight();
            this.activity.stickerCanvas.applyToSelected(this.activity, true, imageSize);
            this.activity.stickerCanvas.invalidate();
            this.activity.textDialog.dismiss();
        }
    }
}
