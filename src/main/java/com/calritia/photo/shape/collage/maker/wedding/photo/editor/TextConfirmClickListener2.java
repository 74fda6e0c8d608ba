package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the edited text into a bitmap sticker and adds it to the view, unless the text is empty.
 */
class TextConfirmClickListener2 implements View.OnClickListener {
    final ActStickerPath5 activity;

    TextConfirmClickListener2(ActStickerPath5 path5) {
        this.activity = path5;
    }

    @Override
    public void onClick(View view) {
        // Empty text only shows a toast and keeps the dialog open.
        if (this.activity.editText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", 0).show();
            return;
        }
        // Focus is removed from the editor before the text is drawn to a bitmap.
        this.activity.editText.setFocusableInTouchMode(false);
        this.activity.editText.setFocusable(false);
        this.activity.editText.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.styleButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath5.hideKeyboard(this.activity, this.activity.editText);
        this.activity.stickerView.setDrawingMode(false);
        // The bitmap is taken after focus is cleared and the keyboard is hidden, so it reflects
        // the editor's final look.
        StickerItem sticker = new StickerItem(ActStickerPath5.textToBitmap(this.activity.editText), this.activity.getResources());
        this.activity.stickerView.addItem(sticker);
        // The flags are set after addItem. Any use of them inside addItem would still see their
        // earlier values.
        sticker.setPhotoItem(false);
        sticker.setTextItem(true);
        // Positions the sticker using the view's image size, so getImage must not be null.
        this.activity.stickerView.positionItem(this.activity, true, new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()});
        this.activity.stickerView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
