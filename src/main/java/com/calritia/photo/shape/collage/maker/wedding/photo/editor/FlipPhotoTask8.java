/*
 * Last step of the flip chain that SaveTempBitmapTask starts. On a worker thread it replaces
 * pendingSticker's image with the flipped temp file at imagePath. On the UI thread it then closes
 * the activity's flipDialog, shows a toast and redraws the canvas.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask8 extends AsyncTask {
    final ActStickerPath8 activity;
    private final String imagePath;

    FlipPhotoTask8(ActStickerPath8 activity, String imagePath) {
        this.activity = activity;

        this.imagePath = imagePath;
    }

    /**
     * execute's paths are ignored; imagePath from the constructor is used.
     */
    protected Bitmap flip(String... paths) {
        // pendingSticker must be non-null when the task runs, or getFrame throws.
        this.activity.replaceSticker(this.imagePath, this.activity.pendingSticker.getFrame(), this.activity.pendingSticker);
        return null;
    }

    protected void onFlipped(Bitmap result) {
        // flipDialog is the dialog that SaveTempBitmapTask created; onPreExecute here shows
        // nothing, so that dialog must already be set.
        activity.flipDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully",Toast.LENGTH_SHORT).show();
        this.activity.stickerCanvas.invalidate();

    }

    @Override
    protected Object doInBackground(Object[] params) {
        return flip((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipped((Bitmap) result);
    }

    @Override
    protected void onPreExecute()
    {

    }
}
