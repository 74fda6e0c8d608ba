/*
 * Confirms deletion of one item from ActStickerPath5's canvas. It removes the item from
 * stickPathView, requests a redraw so the change appears, and then closes the confirmation dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DeleteItemConfirmListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;
    private final Object item;

    DeleteItemConfirmListener(ActStickerPath5 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickPathView.removeItem(this.item);
        this.activity.stickPathView.invalidate();
        this.dialog.dismiss();
    }
}
