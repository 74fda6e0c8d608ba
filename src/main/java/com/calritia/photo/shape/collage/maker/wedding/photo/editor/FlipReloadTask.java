/*
 * Places the image at the constructor's path into the selected sticker via addStickerInPath on a
 * background thread, then on the UI thread dismisses the loading dialog FlipPhotoTask left in
 * stickerInfo, shows a success toast and redraws the collage view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipReloadTask
extends AsyncTask {
    private final String path;
    final ActStickerPath0 stickerPath;

    FlipReloadTask(ActStickerPath0 stickerPath, String imagePath) {
        this.stickerPath = stickerPath;
        this.path = imagePath;
    }

    protected Bitmap flipImage(String ... paths) {
        // The strings given to execute are ignored; the constructor's path is used instead.
        this.stickerPath.addStickerInPath(this.path, this.stickerPath.selectedSticker.getFrame(), this.stickerPath.selectedSticker);
        return null;
    }

    protected void onFlipDone(Bitmap bitmap) {
        this.stickerPath.stickerInfo.dismiss();
        Toast.makeText(this.stickerPath, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.stickerPath.collageView.invalidate();
    }

    protected Object doInBackground(Object ... params) {
        return this.flipImage((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.onFlipDone((Bitmap)result);
    }

    protected void onPreExecute() {
    }
}
