/*
 * Removes one item from the collage after confirmation, then calls invalidate so the view redraws
 * without it at once, and finally closes the confirmation dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class ConfirmRemoveClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;
    private final Object item;
    private final Dialog dialog;

    ConfirmRemoveClick(ActStickerPath0 stickerPath, Object object, Dialog dialog) {
        this.stickerPath = stickerPath;
        this.item = object;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.stickerPath.collageView.removeItem(this.item);
        this.stickerPath.collageView.invalidate();
        this.dialog.dismiss();
    }
}
