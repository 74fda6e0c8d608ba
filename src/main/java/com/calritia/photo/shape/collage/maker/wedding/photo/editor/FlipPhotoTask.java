/*
 * Writes a flipped bitmap to a timestamped PNG in a temp folder under external storage on a
 * background thread, then starts FlipReloadTask with that path to put the image back into the
 * selected sticker. The loading dialog opened in onPreExecute is kept in stickerPath.stickerInfo
 * and is dismissed by FlipReloadTask, not here. The file's path is stored in stickerPath.lastPath
 * for the reload step.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask
extends AsyncTask {
    private final Bitmap bitmap;
    final ActStickerPath0 stickerPath;

    FlipPhotoTask(ActStickerPath0 stickerPath, Bitmap bitmap) {
        this.stickerPath = stickerPath;
        this.bitmap = bitmap;
    }

    /**
     * The paths argument is not read and the return is always null, so onPostExecute receives
     * null.
     */
    protected Bitmap saveBitmapToFile(String ... paths) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName + "." + ".png");
        try {
            // Set before the write, so lastPath names the new file even when compressing fails.
            this.stickerPath.lastPath = file.getAbsolutePath();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
            // flipSaved records whether the write succeeded.
            this.stickerPath.flipSaved = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            this.stickerPath.flipSaved = false;
        }
        // Recycled and cleared whether or not the save succeeded.
        if (this.stickerPath.sourceBitmap != null) {
            this.stickerPath.sourceBitmap.recycle();
            this.stickerPath.sourceBitmap = null;
        }
        return null;
    }

    protected void startFlipReload(Bitmap bitmap) {
        try {
            if (this.stickerPath.lastPath != null) {
                new FlipReloadTask(this.stickerPath, this.stickerPath.lastPath).execute(new String[]{this.stickerPath.lastPath});
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Object doInBackground(Object ... params) {
        return this.saveBitmapToFile((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.startFlipReload((Bitmap)result);
    }

    /**
     * Runs on the UI thread before the background step, so stickerInfo exists by the time
     * FlipReloadTask dismisses it.
     */
    protected void onPreExecute() {
        this.stickerPath.stickerInfo = new LoadingDialog(this.stickerPath);
        this.stickerPath.stickerInfo.setMessage("Fliping Photo...");
        this.stickerPath.stickerInfo.show();
    }
}
