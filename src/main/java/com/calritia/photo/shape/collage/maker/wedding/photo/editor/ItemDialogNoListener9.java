/*
 * Closes the dialog it was built with when its view is tapped, and does nothing more.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class ItemDialogNoListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;

    ItemDialogNoListener9( ActStickerPath9 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v) {
        // Dismissal alone answers no; the activity is left as it was.
        this.dialog.dismiss();
    }
}
