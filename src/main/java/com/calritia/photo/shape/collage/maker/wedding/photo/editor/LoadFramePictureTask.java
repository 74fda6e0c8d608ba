/*
 * Adds a sticker from the path given as the first execute argument by calling addPathSticker on a
 * background thread. A loading dialog stays up until the work ends and the view redraws.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFramePictureTask extends AsyncTask<String, String, Bitmap> {
    final ActStickerPath4 activity;
    LoadingDialog dialog;

    LoadFramePictureTask(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.activity);
        this.dialog.setMessage("Loading picture in frame");
        this.dialog.show();
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(String... params) {
        // execute must be given at least one string; with none, params[0] throws
        // ArrayIndexOutOfBoundsException.
        this.activity.addPathSticker(params[0]);
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        this.dialog.dismiss();
        this.activity.stickerView.invalidate();
    }
}
