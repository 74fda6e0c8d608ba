/*
 * Finishes text entry in ActStickerPath5. Empty text is refused with a toast. Otherwise the edit
 * box stops taking input, the done tab is highlighted, the keyboard is hidden, and a picture of
 * the edit box becomes a locked sticker on stickPathView. That sticker is applied to the
 * selection, the view redraws and the text dialog closes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener2 implements View.OnClickListener {
    final ActStickerPath5 activity;

    TextConfirmClickListener2(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string is rejected; text made only of spaces has a non-zero length and
        // passes.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Taking focus and focusability away means the box no longer accepts typing once the text
        // is confirmed.
        this.activity.textEditText.setFocusableInTouchMode(false);
        this.activity.textEditText.setFocusable(false);
        this.activity.textEditText.clearFocus();
        this.activity.textKbView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneView.setBackgroundResource(R.color.colors2);
        ActStickerPath5.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.stickPathView.setDrawingEnabled(false);
        // The sticker is made from a bitmap of the edit box as it looks now, so alignment and
        // colours set by the other tab listeners carry into it.
        StickerItem sticker = new StickerItem(ActStickerPath5.viewToBitmap(this.activity.textEditText), this.activity.getResources());
        this.activity.stickPathView.addItem(sticker);
        // Editable and locked are set on the sticker after it has been added to stickPathView.
        sticker.setEditable(false);
        sticker.setLocked(true);
        // The width and height of stickPathView's image are passed as a two-element array.
        this.activity.stickPathView.applyToSelected(this.activity, true, new int[]{this.activity.stickPathView.getImage().getWidth(), this.activity.stickPathView.getImage().getHeight()});
        this.activity.stickPathView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
