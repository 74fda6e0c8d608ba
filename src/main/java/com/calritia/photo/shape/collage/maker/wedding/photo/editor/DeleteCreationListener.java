/*
 * Handles confirming a deletion. It closes the dialog, deletes the file at the shared
 * ActShareDelete.imagePath if that path is a regular file, tells the media system about the
 * change, shows a toast, and then finishes the activity reached through
 * DeletePromptListener.activity.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteCreationListener implements View.OnClickListener {
    final DeletePromptListener activity;
    private final Dialog dialog;

    DeleteCreationListener( DeletePromptListener activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v) {
        try {
            this.dialog.dismiss();
            // If the path is not a regular file, nothing is deleted and no toast is shown, but the
            // activity still finishes.
            if ( new File( ActShareDelete.imagePath).isFile()) {
                new File( ActShareDelete.imagePath).delete();
                // On API 19 and above, a scan request for the single deleted path is broadcast.
                if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    this.activity.activity.sendBroadcast( new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile( new File( ActShareDelete.imagePath))));
                }
                // Below API 19, a remount broadcast for the whole external storage is sent
                // instead; the two version tests never both pass.
                if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    this.activity.activity.sendBroadcast( new Intent( Intent.ACTION_MEDIA_MOUNTED, Uri.parse( "file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText( this.activity.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // Any exception thrown earlier in the try block skips this call.
            this.activity.activity.finish();
        } catch ( Exception e) {
        }
    }
}
