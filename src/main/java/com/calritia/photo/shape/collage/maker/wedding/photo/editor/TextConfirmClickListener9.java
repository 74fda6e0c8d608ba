/*
 * Done action of ActStickerPath9's text dialog. Empty text is refused with a toast. Otherwise the
 * field is frozen and captured as a bitmap, added to stickerView as a locked StickerItem, placed
 * with applyToSelected, and the dialog closes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextConfirmClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only length zero is refused, so text made only of spaces still passes.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Turning off focusability and clearing focus ends editing before the field is
            // captured.
            this.activity.textEditText.setFocusableInTouchMode(false);
            this.activity.textEditText.setFocusable(false);
            this.activity.textEditText.clearFocus();
            // The same button reset as the tab listeners, with doneButton marked as selected.
            this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.doneButton.setBackgroundResource(R.color.colors2);
            ActStickerPath9.hideKeyboard(this.activity, this.activity.textEditText);
            // Drawing is turned off so that the next touches move the new sticker.
            this.activity.stickerView.setDrawingEnabled(false);
            // The new item shows a capture of the field as it looks now, with its font, colour,
            // gravity and background.
            StickerItem stickerItem = new StickerItem(ActStickerPath9.captureView(this.activity.textEditText), this.activity.getResources());
            this.activity.stickerView.addItem(stickerItem);
            // The editable and locked flags are set on the item after it has already been added to
            // the view.
            stickerItem.setEditable(false);
            stickerItem.setLocked(true);
            int[] imageSize = new int[2];
            // applyToSelected positions the sticker from the base image's size, so an image must
            // already be loaded.
            imageSize[0] = this.activity.stickerView.getImage().getWidth();
            imageSize[1] = this.activity.stickerView.getImage().getHeight();
            // The true flag and the base image's width and height go to applyToSelected, which
            // places the item against that image size.
            this.activity.stickerView.applyToSelected(this.activity, true, imageSize);
            this.activity.stickerView.invalidate();
            // textDialog is closed last, only on the non-empty path, so an empty entry keeps the
            // dialog open.
            this.activity.textDialog.dismiss();
        }
    }
}
