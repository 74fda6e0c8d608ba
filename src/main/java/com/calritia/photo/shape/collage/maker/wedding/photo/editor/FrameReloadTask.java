/*
 * Reloads the image at imagePath into the activity's selected sticker on a worker thread while a
 * LoadingDialog with no message is shown. doInBackground calls addStickerInPath with the selected
 * sticker and its frame, and onPostExecute dismisses the dialog and redraws stickerView.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class FrameReloadTask extends AsyncTask<String, Bitmap, Bitmap> {
    /**
     * This dialog is created in onPreExecute and dismissed in onLoaded; it is null before the task
     * starts.
     */
    LoadingDialog progressHelper;
    final ActStickerPath7 activity;
    private final String imagePath;

    FrameReloadTask(ActStickerPath7 activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    protected Bitmap loadPicture(String[] params) {
        // selectedSticker is read on the worker thread, so it must be non-null when the task runs.
        this.activity.addStickerInPath(this.imagePath, this.activity.selectedSticker.getFrame(), this.activity.selectedSticker);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        this.progressHelper.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPicture(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        this.progressHelper = new LoadingDialog(this.activity);
        this.progressHelper.show();
    }
}
