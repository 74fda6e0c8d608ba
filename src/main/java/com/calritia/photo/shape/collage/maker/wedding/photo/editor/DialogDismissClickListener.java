/*
 * Dismisses the given dialog when its view is tapped and has no other effect, the same behaviour
 * as CancelDialogClickListener2.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;

    DialogDismissClickListener(ActStickerPath4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
