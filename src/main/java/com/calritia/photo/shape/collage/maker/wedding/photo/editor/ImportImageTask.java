/*
 * Adds an image to ActStickerPath5's canvas off the UI thread. A loading dialog is shown first,
 * and addStickerFromPath runs in the background. Afterwards the dialog is closed and stickPathView
 * is redrawn.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImportImageTask extends AsyncTask {
    final ActStickerPath5 activity;
    /**
     * Created in onPreExecute, which always runs before onLoaded, so it is non-null there.
     */
    LoadingDialog loader;

    ImportImageTask(ActStickerPath5 activity) {
        this.activity = activity;
    }

    protected Bitmap importImage(String... imagePaths) {
        // Only the first path is used; executing with no arguments throws
        // ArrayIndexOutOfBoundsException.
        this.activity.addStickerFromPath(imagePaths[0]);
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
        return importImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded((Bitmap) result);
    }
}
