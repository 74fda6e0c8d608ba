/*
 * Refreshes the pending sticker's picture off the UI thread. onPreExecute shows a LoadingDialog,
 * and doInBackground calls replaceStickerInPath with the stored path, pendingItem's frame and
 * pendingItem. onPostExecute closes the dialog and redraws stickPathView. pendingItem must be set
 * before execute, because the background step dereferences it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Same as LoadFrameTask5, but the loading dialog has no message.
 */
class LoadEditedPictureTask5 extends AsyncTask {
    final ActStickerPath5 activity;
    LoadingDialog loader;
    private final String path;

    LoadEditedPictureTask5(ActStickerPath5 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * The string arguments are ignored in favour of the constructor's path, and the result is
     * always null.
     */
    protected Bitmap loadPicture(String... typeface) {
        this.activity.replaceStickerInPath(this.path, this.activity.pendingItem.getFrame(), this.activity.pendingItem);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        this.loader.dismiss();
        this.activity.stickPathView.invalidate();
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
