/*
 * Places the picture at the stored path into the pending sticker's frame off the UI thread. A
 * LoadingDialog with a loading message stays up while replaceStickerInPath runs in the background.
 * onPostExecute closes the dialog and invalidates stickPathView so the new picture is drawn.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask5 extends AsyncTask {
    final ActStickerPath5 activity;
    LoadingDialog loader;
    private final String path;

    LoadFrameTask5(ActStickerPath5 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * pendingItem is read here on the background thread, so it must already be set when execute is
     * called; the result is always null.
     */
    protected Bitmap loadFrame(String... typeFace) {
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
        this.loader.setMessage("Loading picture in frame");
        this.loader.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadFrame((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded((Bitmap) result);
    }
}
