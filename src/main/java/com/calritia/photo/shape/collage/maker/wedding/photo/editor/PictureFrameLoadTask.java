/*
 * Loads the image at imagePath into the activity's selected sticker on a worker thread while a
 * "Loading picture in frame" LoadingDialog is shown. doInBackground calls addStickerInPath with
 * the selected sticker and its frame, and onPostExecute dismisses the dialog and redraws
 * stickerView. The execute parameters are ignored, because the path comes from the constructor.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PictureFrameLoadTask extends AsyncTask<String, Bitmap, Bitmap> {
    /**
     * This dialog is created in onPreExecute and dismissed in onLoaded.
     */
    LoadingDialog progressHelper;
    final ActStickerPath7 activity;
    private final String imagePath;

    PictureFrameLoadTask(ActStickerPath7 activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    protected Bitmap loadPicture(String[] params) {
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
        this.progressHelper.setMessage("Loading picture in frame");
        this.progressHelper.show();
    }
}
