/*
 * Puts the image at the given path into the selected sticker's frame. The work runs off the UI
 * thread through addStickerInRegion; back on the UI thread the task confirms with a toast and
 * redraws the sticker view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask9 extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath9 activity;
    private final String path;

    FlipPhotoTask9( ActStickerPath9 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap flipInBackground( String... params) {
        // The selected sticker is read when the task runs and must be non-null, or this line
        // throws.
        this.activity.addStickerInRegion( this.path, this.activity.selectedSticker.getFrame(), this.activity.selectedSticker);
        return null;
    }

    protected void onFlipDone( Bitmap result) {
        // Closes the dialog that FlipImageTask9 opened.
        this.activity.overlayListener.dismiss();
        Toast.makeText( this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        // Redraws the view so the newly placed image appears.
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground( String... params) {
        return flipInBackground( params);
    }

    @Override
    protected void onPostExecute( Bitmap result) {
        onFlipDone( result);
    }

    @Override
    protected void onPreExecute() {
    }
}
