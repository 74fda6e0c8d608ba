/*
 * Places the image at the constructor's path into the selected sticker's frame, off the UI thread.
 * A loading dialog with no message covers the work, and the sticker view is redrawn afterwards.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameSimpleTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath9 activity;
    private final String path;
    /**
     * Set in onPreExecute, so it is always non-null when onLoaded dismisses it.
     */
    LoadingDialog dialog;

    LoadFrameSimpleTask( ActStickerPath9 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadInBackground( String... params) {
        // The path comes from the constructor, so the execute arguments are not read. The selected
        // sticker must be non-null when this runs.
        this.activity.addStickerInRegion( this.path, this.activity.selectedSticker.getFrame(), this.activity.selectedSticker);
        return null;
    }

    protected void onLoaded( Bitmap bitmap) {
        this.dialog.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground( String... strings) {
        return loadInBackground( strings);
    }

    @Override
    protected void onPostExecute( Bitmap result) {
        onLoaded( result);
    }

    @Override
    protected void onPreExecute() {
        this.dialog = new LoadingDialog( this.activity);
        this.dialog.show();
    }
}
