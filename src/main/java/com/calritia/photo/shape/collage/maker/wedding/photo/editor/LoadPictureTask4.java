/*
 * Follows the same flow as LoadFrameTask2: it places the constructor's path into the selected
 * item's frame off the main thread. Its loading dialog has no message set.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask4 extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath2 activity;
    private final String path;
    LoadingDialog progressDialog;

    LoadPictureTask4(ActStickerPath2 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... path) {
        // The execute argument is ignored, and selectedItem must be non-null when this runs.
        this.activity.placeStickerInPath(this.path, this.activity.selectedItem.getFrame(), this.activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }
}
