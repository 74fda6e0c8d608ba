/*
 * Dismisses the refusal dialog and asks for storage write access again. The answer comes back to
 * the activity's permission callback under request code 1.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * The allow button of the permission-refused dialog: closes it and asks for storage again.
 */
class SlashDosClickListener implements View.OnClickListener {
    final Activity activity;
    private final Dialog dialog;

    SlashDosClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The dialog is dismissed before this request, so it does not stay over the system prompt.
        ActivityCompat.requestPermissions(this.activity,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
