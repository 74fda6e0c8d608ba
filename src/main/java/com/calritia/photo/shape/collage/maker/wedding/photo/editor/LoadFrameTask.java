/*
 * Shows a loading dialog, then on a background thread adds the image at the constructor's path
 * into the selected sticker's frame via addStickerInPath, and finally dismisses the dialog and
 * redraws the collage view. The strings passed to execute are not read.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask
extends AsyncTask {
    private final String path;
    LoadingDialog progressDialog;
    final ActStickerPath0 stickerPath;

    LoadFrameTask(ActStickerPath0 stickerPath, String imagePath) {
        this.stickerPath = stickerPath;
        this.path = imagePath;
    }

    protected Bitmap loadFrame(String ... paths) {
        this.stickerPath.addStickerInPath(this.path, this.stickerPath.selectedSticker.getFrame(), this.stickerPath.selectedSticker);
        return null;
    }

    protected void onFrameLoaded(Bitmap bitmap) {
        // progressDialog is assigned in onPreExecute, which runs before this step, so it is
        // non-null here.
        this.progressDialog.dismiss();
        this.stickerPath.collageView.invalidate();
    }

    protected Object doInBackground(Object ... params) {
        return this.loadFrame((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.onFrameLoaded((Bitmap)result);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.stickerPath);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }
}
