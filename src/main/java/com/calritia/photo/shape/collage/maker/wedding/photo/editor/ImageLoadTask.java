/*
 * Adds a sticker from the path given as the first execute argument, on a worker thread, while a
 * "Loading picture in frame" LoadingDialog is shown. onPostExecute dismisses the dialog and
 * redraws stickerView.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask<String, Bitmap, Bitmap> {
    LoadingDialog progressHelper;
    final ActStickerPath7 activity;

    ImageLoadTask(ActStickerPath7 activity) {
        this.activity = activity;
    }

    protected Bitmap loadPicture(String[] params) {
        // At least one execute argument is needed; only params[0] is used and any others are
        // ignored.
        this.activity.addSticker(params[0]);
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
