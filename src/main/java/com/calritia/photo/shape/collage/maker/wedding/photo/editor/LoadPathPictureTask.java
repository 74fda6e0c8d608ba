/*
 * Adds a sticker from a file path on a worker thread behind a loading dialog, then dismisses the
 * dialog and redraws stickerView.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathPictureTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath2 activity;
    LoadingDialog progressDialog;

    LoadPathPictureTask(ActStickerPath2 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... path) {
        // Unlike the frame tasks, this one takes the path from execute's first argument, so
        // calling execute with no arguments throws ArrayIndexOutOfBoundsException.
        this.activity.addSticker(path[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();

    }
}
