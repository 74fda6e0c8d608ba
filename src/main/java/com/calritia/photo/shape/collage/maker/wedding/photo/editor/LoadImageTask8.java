/*
 * Adds a new item to ActStickerPath8 from the image path given to execute. The work runs on a
 * worker thread behind a LoadingDialog, and the canvas is redrawn afterwards.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask8 extends AsyncTask {
    final ActStickerPath8 activity;
    LoadingDialog progressDialog;

    LoadImageTask8(ActStickerPath8 activity) {
        this.activity = activity;

    }

    protected Bitmap load(String... paths) {
        // Only paths[0] is read, so execute needs at least one path or this throws.
        this.activity.addSticker(paths[0]);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        progressDialog.dismiss();
        activity.stickerCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return load((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created here on the UI thread, before load runs, so onLoaded can always
        // dismiss it.
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading picture in frame");
        progressDialog.show();
    }
}
