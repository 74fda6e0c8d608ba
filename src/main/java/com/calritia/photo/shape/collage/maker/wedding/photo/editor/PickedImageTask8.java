/*
 * Loads the image at imagePath into ActStickerPath8's pendingSticker in place of its old image,
 * off the UI thread. A LoadingDialog with a message stays up until the work is done, and then the
 * canvas is redrawn.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PickedImageTask8 extends AsyncTask {
    final ActStickerPath8 activity;
    private final String imagePath;
    LoadingDialog progressDialog;

    PickedImageTask8(ActStickerPath8 activity, String imagePath) {
        this.activity = activity;

        this.imagePath = imagePath;
    }

    /**
     * execute's paths are ignored; the image always comes from the constructor's imagePath.
     */
    protected Bitmap crop(String... paths) {
        // pendingSticker must be set before execute, or getFrame throws on the worker thread.
        this.activity.replaceSticker(this.imagePath, this.activity.pendingSticker.getFrame(), this.activity.pendingSticker);
        return null;
    }

    protected void onCropped(Bitmap result) {
        progressDialog.dismiss();
        this.activity.stickerCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return crop((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onCropped((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        // Built in onPreExecute on the UI thread, so it exists before onCropped dismisses it.
        progressDialog = new LoadingDialog(this.activity);
        progressDialog.setMessage("Loading picture in frame");
        progressDialog.show();
    }
}
