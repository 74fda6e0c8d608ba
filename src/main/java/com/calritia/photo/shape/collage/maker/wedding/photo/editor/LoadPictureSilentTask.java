/*
 * Replaces the selected sticker's picture with the image at imagePath and keeps the sticker's
 * frame. A LoadingDialog with its default message stays up while this runs.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureSilentTask extends AsyncTask<String, Void, Bitmap> {
		final ActStickerPath1 activity;
        private final String imagePath;
        LoadingDialog loadingDialog;

        LoadPictureSilentTask(ActStickerPath1 activity, String imagePath) {
            this.activity   = activity;
            this.imagePath  = imagePath;
        }

        protected Bitmap loadPicture(String... urls) {
        	// Runs on a worker thread; selectedSticker is read at that point, not when the task
        	// was created.
        	activity.replaceSticker(
                    imagePath, activity.selectedSticker.getFrame(), activity.selectedSticker);
            return null;
        }

        protected void onLoadFinished(Bitmap result) {
            // loadingDialog is set in onPreExecute, which always runs before onPostExecute, so it
            // is not null here.
            loadingDialog.dismiss();
            activity.collageView.invalidate();
        }

        @Override
        protected void onPreExecute() {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            return loadPicture(urls);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            onLoadFinished(result);
        }
    }
