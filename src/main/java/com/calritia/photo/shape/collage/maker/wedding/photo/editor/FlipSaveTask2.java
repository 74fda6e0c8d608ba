/*
 * Writes a bitmap to a timestamped PNG in a temp folder on a worker thread, then hands that file
 * to FlipTask. onPreExecute opens the activity's tapHandler dialog, and FlipTask later closes it.
 * The task shares lastPath, edited and photoBitmap with ActStickerPath7.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipSaveTask2 extends AsyncTask<String, Bitmap, Bitmap> {
    final ActStickerPath7 activity;
    private final Bitmap bitmap;

    FlipSaveTask2(ActStickerPath7 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(String[] params) {
        // The folder sits under the external storage root at
        // dcim/<AppConfig.folderName>/temp and is created on first use.
        File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        long timeMillis = Calendar.getInstance().getTimeInMillis();
        String fileName = "temp_" + timeMillis;
        if (!tempDir.exists())
            tempDir.mkdirs();

        File tempFile = new File(tempDir, fileName + "." + ".png");
        try {
            // lastPath is set before the write, so it holds the new path even when writing fails,
            // and onPostExecute still starts FlipTask with it.
            this.activity.lastPath = tempFile.getAbsolutePath();
            try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }
            // edited records whether the PNG was written: true on success, false when any
            // exception is caught.
            this.activity.edited = true;
        } catch (Exception exception) {
            exception.printStackTrace();
            this.activity.edited = false;
        }
        // The activity's photoBitmap is recycled and cleared after the write, whether or not the
        // write succeeded.
        if (this.activity.photoBitmap != null) {
            this.activity.photoBitmap.recycle();
            this.activity.photoBitmap = null;
        }
        return null;
    }


    protected void startFlip(Bitmap result) {
        try {
            // FlipTask is created and executed from onPostExecute, so it starts only after the
            // file step has finished.
            if (this.activity.lastPath != null) {
                FlipTask flipTask = new FlipTask(this.activity, this.activity.lastPath);
                String[] paths = new String[1];
                paths[0] = this.activity.lastPath;
                flipTask.execute(paths);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        startFlip(result);
    }

    @Override
    protected void onPreExecute() {
        // This dialog stays open while FlipTask runs and is dismissed in FlipTask.onFlipDone, not
        // by this task.
        this.activity.tapHandler = new LoadingDialog(this.activity);
        this.activity.tapHandler.setMessage("Fliping Photo...");
        this.activity.tapHandler.show();
    }
}
