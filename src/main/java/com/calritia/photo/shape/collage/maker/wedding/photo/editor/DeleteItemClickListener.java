/*
 * Removes one sticker item from ActStickerPath4's stickerView when tapped, then closes the dialog
 * that offered the action.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;
    private final Object item;

    DeleteItemClickListener(ActStickerPath4 activity, Object object, Dialog dialog) {
        this.activity = activity;
        this.item = object;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.stickerView.removeItem(this.item);
        // Redraws right after the removal so the item disappears at once instead of waiting for
        // the next unrelated redraw.
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
