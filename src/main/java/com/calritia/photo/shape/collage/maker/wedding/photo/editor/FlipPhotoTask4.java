/*
 * Last step of the flip chain. Off the UI thread, it loads the file written by SaveBitmapTask2
 * into the selected item's frame. It then closes the activity's loadingDialog, shows a toast and
 * redraws the view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask4 extends AsyncTask<String, String, Bitmap> {
    final ActStickerPath4 activity;
    private final String path;

    FlipPhotoTask4(ActStickerPath4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(String... params) {
        // Needs selectedItem to be non-null when the task runs.
        this.activity.addStickerClipped(this.path, this.activity.selectedItem.getFrame(), this.activity.selectedItem);
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        // This dismisses the loadingDialog that SaveBitmapTask2 opened in its onPreExecute, so
        // that task has to run before this one.
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }
}
