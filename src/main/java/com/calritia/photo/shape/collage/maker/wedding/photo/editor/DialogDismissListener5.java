/*
 * Click handler whose only effect is dismissing the dialog it was given; nothing on
 * ActStickerPath5 is read or changed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener5 implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;

    DialogDismissListener5(ActStickerPath5 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
