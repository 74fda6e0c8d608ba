/*
 * Places the image at the constructor's path into the selected sticker's frame, off the UI thread.
 * A "Loading picture in frame" dialog covers the work, and the sticker view is redrawn afterwards.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PickedImageTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath9 activity;
    private final String path;
    /**
     * Created in onPreExecute, so it is set by the time onLoaded dismisses it.
     */
    LoadingDialog dialog;

    PickedImageTask( ActStickerPath9 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadInBackground( String... params) {
        // The execute arguments are ignored in favour of the stored path. The selected sticker
        // must be non-null when this runs.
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
        this.dialog.setMessage( "Loading picture in frame");
        this.dialog.show();
    }
}
