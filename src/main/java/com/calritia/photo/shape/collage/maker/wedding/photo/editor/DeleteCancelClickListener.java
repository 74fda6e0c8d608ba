/*
 * Closes the dialog it was built with and does nothing else; the prompt owner is kept in a field
 * but not read here.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DeleteCancelClickListener implements View.OnClickListener {
    final DeletePromptListener activity;
    private final Dialog dialog;

    DeleteCancelClickListener( DeletePromptListener activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v) {
        this.dialog.dismiss();
    }
}
