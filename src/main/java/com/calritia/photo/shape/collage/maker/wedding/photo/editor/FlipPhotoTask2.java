/*
 * Last step of the flip chain. In the background it replaces the selected sticker's image with the
 * saved flipped file and keeps the sticker's frame. Back on the UI thread it closes the flip
 * dialog, shows a toast and redraws the collage.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
        final ActStickerPath1 activity;
        private final String imagePath;

        FlipPhotoTask2(ActStickerPath1 activity, String imagePath) {
            this.activity   = activity;
            this.imagePath  = imagePath;
        }

        protected Bitmap flipPicture(String... urls) {
            // selectedSticker is read when the task runs, not when it is created.
            activity.replaceSticker(
                    imagePath, activity.selectedSticker.getFrame(), activity.selectedSticker);
            return null;
        }

        protected void onFlipFinished(Bitmap result) {
            // flipDialog is the dialog created in SaveFlipBitmapTask.onPreExecute.
            activity.flipDialog.dismiss();
            Toast.makeText(activity, "Flip Photo Successfully",
                    Toast.LENGTH_SHORT).show();
            activity.collageView.invalidate();
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            return flipPicture(urls);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            onFlipFinished(result);
        }
    }
