/*
 * Adds the picture at the first execute argument as a new photo sticker on the background thread.
 * A loading dialog is shown before that work starts and dismissed afterwards, followed by a redraw
 * of the sticker view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class GalleryImageTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath9 activity;
    /**
     * Created in onPreExecute, so it is null until then and set by the time onLoaded runs.
     */
    LoadingDialog dialog;

    GalleryImageTask( ActStickerPath9 activity) {
        this.activity = activity;
    }

    protected Bitmap loadInBackground( String... params) {
        // Execute must be called with at least one path; with none, this throws.
        this.activity.addPhotoSticker( params[0]);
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
