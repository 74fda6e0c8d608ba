/*
 * Click handler that dismisses the dialog passed to its constructor and makes no other change to
 * the sticker screen.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;
    private final Dialog dialog;

    CancelDialogClick(ActStickerPath0 stickerPath, Dialog dialog) {
        this.stickerPath = stickerPath;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
