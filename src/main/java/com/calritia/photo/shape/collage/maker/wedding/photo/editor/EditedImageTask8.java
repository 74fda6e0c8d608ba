/*
 * Swaps the image of ActStickerPath8's pendingSticker for the file at imagePath on a worker thread
 * while a LoadingDialog covers the screen, then redraws the canvas on the UI thread.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Same load-into-active-item work as PickedImageTask8, with a progress dialog that shows no message.
 */
class EditedImageTask8 extends AsyncTask {
    final ActStickerPath8 activity;
    private final String imagePath;
    LoadingDialog progressDialog;

    EditedImageTask8(ActStickerPath8 activity, String imagePath) {
        this.activity = activity;

        this.imagePath = imagePath;
    }

    /**
     * The paths given to execute are ignored. The image comes from the constructor's imagePath and
     * the frame comes from the pending sticker itself.
     */
    protected Bitmap saveFile(String... paths) {
        // Runs on the worker thread; pendingSticker must be non-null.
        activity.replaceSticker(imagePath, activity.pendingSticker.getFrame(), activity.pendingSticker);
        return null;
    }

    protected void onSaveDone(Bitmap result) {
        // progressDialog is set in onPreExecute, which AsyncTask runs on the UI thread before
        // doInBackground, so it is non-null here.
        progressDialog.dismiss();
        // The redraw happens after the worker thread has finished, so the canvas shows the
        // replaced image.
        activity.stickerCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveDone((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();
    }
}
