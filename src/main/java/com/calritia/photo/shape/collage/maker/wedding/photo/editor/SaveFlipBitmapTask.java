/*
 * Middle step of the photo flip. onPreExecute shows a LoadingDialog stored in the activity's
 * flipDialog. The background step writes the flipped bitmap as a PNG into a temp folder under
 * external storage and records its path in pendingPath. onPostExecute then starts FlipPhotoTask2
 * with that path. isChanged tells whether the write succeeded, and the activity's baseBitmap is
 * recycled afterwards either way.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlipBitmapTask extends AsyncTask<String, Void, Bitmap> {
        final ActStickerPath1 activity;
        private final android.graphics.Bitmap bitmap;

        SaveFlipBitmapTask(ActStickerPath1 activity, android.graphics.Bitmap bitmap) {
            this.activity  = activity;
            this.bitmap    = bitmap;
        }

        protected Bitmap saveTempBitmap(String... urls) {
            String path = Environment.getExternalStorageDirectory() + "/dcim/"
                    + AppConfig.folderName + "/temp";
            // The name is temp_ followed by the current time in milliseconds, so each save gets
            // its own file.
            String filename = "temp_"
                    + Calendar.getInstance().getTimeInMillis();
            File dir = new File(path);
            // mkdirs also creates any missing parent folders.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, filename + "." + ".png");
            try {
                // pendingPath is set before writing; onBitmapSaved reads it to start the next
                // task.
                activity.pendingPath = file.getAbsolutePath();
                // try-with-resources closes the stream even when compress or flush throws.
                try (FileOutputStream fOut = new FileOutputStream(file)) {

                    // Quality 100 is passed, though PNG is lossless and ignores it.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG,
                            100, fOut);
                    fOut.flush();
                }
                activity.isChanged = true;

            } catch (Exception e) {
                e.printStackTrace();
                activity.isChanged = false;
            }
            // baseBitmap is recycled after the write attempt, whether or not it succeeded.
            if (activity.baseBitmap != null) {
                activity.baseBitmap.recycle();
                activity.baseBitmap = null;
            }
            return null;
        }

        protected void onBitmapSaved(Bitmap result) {
            try {
                // Only a non-null pendingPath starts FlipPhotoTask2, which swaps the sticker's
                // image and closes flipDialog.
                if (activity.pendingPath != null) {
                    new FlipPhotoTask2(activity, activity.pendingPath).execute(new String[]{
                            activity.pendingPath});
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            return saveTempBitmap(urls);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            onBitmapSaved(result);
        }

        @Override
        protected void onPreExecute() {
            // flipDialog is kept on the activity because FlipPhotoTask2 dismisses it, not this
            // task.
            activity.flipDialog = new LoadingDialog(activity);
            activity.flipDialog.setMessage("Fliping Photo...");
            activity.flipDialog.show();
        }
    }
