/*
 * Runs activity.placeStickerInPath off the main thread for the constructor's path and the selected
 * item's frame, showing a "Loading picture in frame" dialog; it then closes the dialog and redraws
 * stickerView.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask2 extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath2 activity;
    private final String path;
    LoadingDialog progressDialog;

    LoadFrameTask2(ActStickerPath2 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(String... path) {
        // The path passed to execute is ignored. selectedItem is read on the worker thread, so it
        // must be non-null when the task runs.
        this.activity.placeStickerInPath(this.path, this.activity.selectedItem.getFrame(), this.activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }
}
