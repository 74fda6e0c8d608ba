/*
 * Writes a flipped bitmap to a timestamped PNG in a temp folder on external storage, then hands
 * that file to ApplyFlipTask. onPreExecute creates ActStickerPath5's loadingDialog, which
 * ApplyFlipTask dismisses later. The background step records the file in lastPath, sets
 * bitmapChanged to whether the write succeeded, and releases pendingBitmap, the source decode the
 * caller kept. onPostExecute starts ApplyFlipTask whenever lastPath is non-null.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipImageTask5 extends AsyncTask {
    final ActStickerPath5 activity;
    private final Bitmap bitmap;

    FlipImageTask5(ActStickerPath5 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveTempImage(String... pathName) {
        // mkdirs creates any missing parent folders as well; its result is not checked.
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The current time in milliseconds keeps each run's file name distinct.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        File outputFile = new File(file, fileName + "." + "" + ".png");
        try {
            // The path is set before writing, so lastPath points to the file even if the write
            // fails.
            this.activity.lastPath = outputFile.getAbsolutePath();
            try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }
            this.activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.bitmapChanged = false;
        }
        // pendingBitmap is recycled and cleared whether or not the write succeeded; the flipped
        // bitmap in this.bitmap is not recycled here.
        if (this.activity.pendingBitmap != null) {
            this.activity.pendingBitmap.recycle();
            this.activity.pendingBitmap = null;
        }
        return null;
    }

    protected void onImageSaved(Bitmap result) {
        try {
            // Any non-null lastPath starts ApplyFlipTask, including one left from an earlier run.
            if (this.activity.lastPath != null) {
                new ApplyFlipTask(this.activity, this.activity.lastPath).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveTempImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onImageSaved((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        // Each run replaces the activity's loadingDialog reference with a new dialog, and
        // ApplyFlipTask.onFlipDone dismisses that one.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Fliping Photo...");
        this.activity.loadingDialog.show();
    }
}
