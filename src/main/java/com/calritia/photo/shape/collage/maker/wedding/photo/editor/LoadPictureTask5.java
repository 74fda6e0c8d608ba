package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the picture at path into selectedItem's bounds while a loading dialog is shown.
 */
class LoadPictureTask5 extends AsyncTask<String, String, Bitmap> {
    final ActStickerPath4 activity;
    LoadingDialog dialog;
    private final String path;

    LoadPictureTask5(ActStickerPath4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.activity);
        this.dialog.setMessage("Loading picture in frame");
        this.dialog.show();
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(String... params) {
        // Runs off the UI thread, and needs selectedItem to be non-null.
        this.activity.addStickerClipped(this.path, this.activity.selectedItem.getFrame(), this.activity.selectedItem);
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        this.dialog.dismiss();
        this.activity.stickerView.invalidate();
    }
}
