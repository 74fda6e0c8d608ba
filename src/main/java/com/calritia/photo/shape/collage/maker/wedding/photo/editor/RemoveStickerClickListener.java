/*
 * Delete action from an ActStickerPath8 item dialog: it removes the given item from the canvas,
 * redraws, then closes the dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class RemoveStickerClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Object sticker;
    private final Dialog dialog;

    RemoveStickerClickListener(ActStickerPath8 activity, Object sticker, Dialog dialog) {
        this.activity = activity;

        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The item is the same Object reference the dialog was opened for.
        activity.stickerCanvas.removeItem(sticker);
        activity.stickerCanvas.invalidate();
        dialog.dismiss();
    }
}
