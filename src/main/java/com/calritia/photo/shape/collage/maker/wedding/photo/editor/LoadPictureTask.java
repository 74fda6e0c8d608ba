/*
 * Follows the same flow as the frame loader, but its loading dialog has no message: the image at
 * the constructor's path is added into the selected sticker with addStickerInPath in the
 * background, then the dialog is dismissed and the collage view redrawn.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask
extends AsyncTask {
    private final String path;
    LoadingDialog progressDialog;
    final ActStickerPath0 stickerPath;

    LoadPictureTask(ActStickerPath0 stickerPath, String imagePath) {
        this.stickerPath = stickerPath;
        this.path = imagePath;
    }

    protected Bitmap loadPicture(String ... paths) {
        // selectedSticker is read off the UI thread, so it must be set before execute is called.
        this.stickerPath.addStickerInPath(this.path, this.stickerPath.selectedSticker.getFrame(), this.stickerPath.selectedSticker);
        return null;
    }

    protected void onPictureLoaded(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.stickerPath.collageView.invalidate();
    }

    protected Object doInBackground(Object ... params) {
        return this.loadPicture((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.onPictureLoaded((Bitmap)result);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.stickerPath);
        this.progressDialog.show();
    }
}
