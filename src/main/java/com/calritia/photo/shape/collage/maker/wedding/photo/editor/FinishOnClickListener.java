/*
 * Dialog button handler that finishes the ActSlash activity whichever button is pressed. Any
 * Exception thrown by finish is caught and dropped inside the click.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ActSlash slash;

    FinishOnClickListener(ActSlash slash) {
        this.slash = slash;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.slash.finish();
        } catch (Exception e) {
        }
    }
}
