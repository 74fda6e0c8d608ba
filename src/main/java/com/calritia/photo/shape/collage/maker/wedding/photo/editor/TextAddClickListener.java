/*
 * Turns the text typed in the sticker text dialog into a picture sticker. Empty text only shows a
 * toast. Otherwise the field stops taking focus, the done button gets the colors2 background while
 * the others are reset, the keyboard is hidden, and collage drawing is turned off so touches move
 * items. A snapshot of the field then becomes a non-editable, locked StickerItem placed last in
 * the collage's items, and the dialog closes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class TextAddClickListener implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    TextAddClickListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onClick(View view) {
        if (this.stickerPath.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.stickerPath, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.stickerPath.textEditText.setFocusableInTouchMode(false);
        this.stickerPath.textEditText.setFocusable(false);
        this.stickerPath.textEditText.clearFocus();
        this.stickerPath.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textDoneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath0.hideKeyboard(this.stickerPath, this.stickerPath.textEditText);
        this.stickerPath.collageView.setDrawingEnabled(false);
        StickerItem textStickerImage = new StickerItem(ActStickerPath0.captureView(this.stickerPath.textEditText), this.stickerPath.getResources());
        this.stickerPath.collageView.addItem(textStickerImage);
        textStickerImage.setEditable(false);
        textStickerImage.setLocked(true);
        // applyToSelected works on the last item, so it must follow addItem to size this sticker.
        // The collage image must already be set because its size is read here.
        this.stickerPath.collageView.applyToSelected(this.stickerPath, true, new int[]{this.stickerPath.collageView.getImage().getWidth(), this.stickerPath.collageView.getImage().getHeight()});
        this.stickerPath.collageView.invalidate();
        this.stickerPath.textDialog.dismiss();
    }
}
