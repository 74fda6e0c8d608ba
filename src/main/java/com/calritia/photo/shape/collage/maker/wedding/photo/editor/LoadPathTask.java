/*
 * Shows a loading dialog, then on a background thread adds a sticker from the first string passed
 * to execute via addStickerFromPath, and afterwards dismisses the dialog and redraws the collage
 * view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask
extends AsyncTask {
    LoadingDialog progressDialog;
    final ActStickerPath0 stickerPath;

    LoadPathTask(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    protected Bitmap loadPath(String ... paths) {
        // Only paths[0] is read; execute must be given at least one string, or this index throws.
        this.stickerPath.addStickerFromPath(paths[0]);
        return null;
    }

    protected void onPathLoaded(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.stickerPath.collageView.invalidate();
    }

    protected Object doInBackground(Object ... params) {
        return this.loadPath((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.onPathLoaded((Bitmap)result);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.stickerPath);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }
}
