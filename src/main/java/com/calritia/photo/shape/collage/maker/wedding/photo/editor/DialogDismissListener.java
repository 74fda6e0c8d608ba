/*
 * Click handler that dismisses the Dialog given at construction, letting a plain view inside a
 * custom dialog close it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ActSlash slash;
    private final Dialog dialog;

    DialogDismissListener(ActSlash slash, Dialog dialog) {
        this.slash = slash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
