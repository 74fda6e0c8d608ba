package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Same as LoadFrameTask, but the loading dialog has no message.
 */
class LoadPictureTask extends AsyncTask {
    final ActStickerPath5 activity;
    LoadingDialog loader;
    private final String path;

    LoadPictureTask(ActStickerPath5 activity, String path2) {
        this.activity = activity;
        this.path = path2;
    }

    protected Bitmap loadPicture(String... typeface) {
        this.activity.replaceStickerInPath(this.path, this.activity.selectedSticker.getData(), this.activity.selectedSticker);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        this.loader.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.loader = new LoadingDialog(this.activity);
        this.loader.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPicture((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded((Bitmap) result);
    }
}
