/*
 * Replace action for an ActStickerPath8 dialog: it dismisses the dialog and opens ActGallery for a
 * result.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DoubleReplaceClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Dialog dialog;

    DoubleReplaceClickListener(ActStickerPath8 activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Request code 105 is how the activity's result handling tells this gallery pick apart
        // from the edit screen, which is opened with 101.
        activity.startActivityForResult(new Intent(activity, ActGallery.class), 105);
    }
}
