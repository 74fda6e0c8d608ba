/*
 * Draws the picture at path into the selected item's frame on a background thread while a loading
 * dialog is up. It then dismisses the dialog and redraws stickerView. The work is the same as in
 * LoadPictureTask5.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadPictureTask extends AsyncTask<String, String, Bitmap> {
    final ActStickerPath4 activity;
    LoadingDialog dialog;
    private final String path;

    ReloadPictureTask(ActStickerPath4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.activity);
        // No message is set, so the dialog shows without the text the other loading tasks give it.
        this.dialog.show();
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(String... params) {
        // Runs off the UI thread, and needs selectedItem to be non-null.
        this.activity.addStickerClipped(this.path, this.activity.selectedItem.getFrame(), this.activity.selectedItem);
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        this.dialog.dismiss();
        this.activity.stickerView.invalidate();
    }
}
