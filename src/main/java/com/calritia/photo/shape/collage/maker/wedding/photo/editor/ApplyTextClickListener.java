/*
 * Turns the text typed in the activity's text dialog into a locked sticker on the collage. Empty
 * input only shows a toast. Otherwise the edit field loses focus, the keyboard is hidden, the
 * field is captured as an image, and the new sticker is added and applied at the base image's
 * size. The dialog is then closed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        ApplyTextClickListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.textEdit.getText().toString().length() == 0) {
                Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                // Focus is removed so the field stops taking input before it is captured.
                activity.textEdit.setFocusableInTouchMode(false);
                activity.textEdit.setFocusable(false);
                activity.textEdit.clearFocus();
                // Every tab button gets the plain background and the done button the highlight
                // colour, as in the other tab listeners.
                activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
                activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
                activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
                activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
                activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
                activity.doneButton.setBackgroundResource(R.color.colors2);
                ActStickerPath1.hideKeyboard(activity, activity.textEdit);
                activity.collageView.setDrawingEnabled(false);
                StickerItem textSticker = new StickerItem(
                        ActStickerPath1.captureView(activity.textEdit), activity.getResources());
                // The sticker goes into the collage first; only then is it made non-editable and
                // locked.
                activity.collageView.addItem(textSticker);
                textSticker.setEditable(false);
                textSticker.setLocked(true);

                // The base image's width and height are passed as a two-element array to
                // applyToSelected.
                int[] sizeWH = {activity.collageView.getImage().getWidth(),
                        activity.collageView.getImage().getHeight()};
                activity.collageView.applyToSelected(activity, true, sizeWH);
                activity.collageView.invalidate();
                activity.textDialog.dismiss();
            }
        }
    }
