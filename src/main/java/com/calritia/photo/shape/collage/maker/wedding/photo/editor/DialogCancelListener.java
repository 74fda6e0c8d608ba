/*
 * Dialog button handler that cancels the dialog it was clicked in, whichever button was pressed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ActSlash slash;

    DialogCancelListener(ActSlash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
