/*
 * Closes the dialog it was built with and does nothing else; the ActStyleChooser reference is
 * stored but not read here.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissStyleDialogListener implements View.OnClickListener {
    final ActStyleChooser activity;
    private final Dialog dialog;

    DismissStyleDialogListener( ActStyleChooser activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v) {
        this.dialog.dismiss();
    }
}
