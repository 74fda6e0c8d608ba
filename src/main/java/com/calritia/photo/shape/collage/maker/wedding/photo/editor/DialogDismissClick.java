/*
 * Click handler bound to one dialog that only dismisses it; it changes nothing on the sticker
 * screen it holds a reference to.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;
    private final Dialog dialog;

    DialogDismissClick(ActStickerPath0 stickerPath, Dialog dialog) {
        this.stickerPath = stickerPath;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
