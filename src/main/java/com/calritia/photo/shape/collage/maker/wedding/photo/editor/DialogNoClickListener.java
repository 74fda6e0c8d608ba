/*
 * Dismisses the dialog it was built with when tapped and changes nothing else in ActStickerPath8.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogNoClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Dialog dialog;

    DialogNoClickListener(ActStickerPath8 activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
