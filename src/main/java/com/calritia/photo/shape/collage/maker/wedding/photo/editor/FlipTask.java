/*
 * Puts the image at imagePath into the activity's selected sticker on a worker thread, using
 * addStickerInPath with that sticker's frame. On the UI thread it then closes tapHandler, shows a
 * success toast and redraws stickerView. The execute parameters are ignored, because the path
 * comes from the constructor.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipTask extends AsyncTask<String, Bitmap, Bitmap> {
    final ActStickerPath7 activity;
    private final String imagePath;

    FlipTask(ActStickerPath7 activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    protected Bitmap flipPhoto(String[] params) {
        this.activity.addStickerInPath(this.imagePath, this.activity.selectedSticker.getFrame(), this.activity.selectedSticker);
        return null;
    }

    protected void onFlipDone(Bitmap result) {
        // tapHandler is the dialog opened in FlipSaveTask2.onPreExecute, so this task needs it
        // already set before it finishes.
        this.activity.tapHandler.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipDone(result);
    }

    @Override
    protected void onPreExecute() {
    }
}
