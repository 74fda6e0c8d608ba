package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second half of the flip flow; it reuses the dialog that FlipSaveTask stored in
 * activity.flipDialog and dismisses it when done.
 */
class FlipPhotoTask3 extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath2 activity;
    private final String path;

    FlipPhotoTask3(ActStickerPath2 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... params) {
        // placeStickerInPath runs on the worker thread; selectedItem must be non-null here or this
        // throws.
        this.activity.placeStickerInPath(this.path, this.activity.selectedItem.getFrame(), this.activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        this.activity.flipDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }
}
