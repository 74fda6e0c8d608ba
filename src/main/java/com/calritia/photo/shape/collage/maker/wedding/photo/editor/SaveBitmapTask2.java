/*
 * Middle step of the flip chain. It opens the activity's loadingDialog and writes the flipped
 * bitmap as a PNG into a temp folder on external storage. It records the file's path and whether
 * the write succeeded, frees the source bitmap, and then starts FlipPhotoTask4 on the saved path.
 * The loadingDialog is left open here and closed by FlipPhotoTask4.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask2 extends AsyncTask<String, String, Bitmap> {
    final ActStickerPath4 activity;
    private final Bitmap bitmap;

    SaveBitmapTask2(ActStickerPath4 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Fliping Photo...");
        this.activity.loadingDialog.show();
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(String... params) {
        File direct = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The current time in milliseconds goes into the name so that successive saves get
        // different files.
        String filename = new StringBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
        // If the folder cannot be created, opening the stream below throws and the catch sets
        // changed to false.
        if (!direct.exists()) {
            direct.mkdirs();
        }
        File mediaImage = new File(direct, filename + "." + ".png");
        try {
            // savePath is written before the file so that onPostExecute can read it on the UI
            // thread.
            this.activity.savePath = mediaImage.getAbsolutePath();
            try (FileOutputStream fOut = new FileOutputStream(mediaImage)) {
                // try-with-resources closes the stream even when compress throws. PNG is lossless,
                // so the quality value 100 has no effect on the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }
            this.activity.changed = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.changed = false;
        }
        // pendingBitmap is the decoded source from ExportBitmapClickListener. The flipped copy has
        // already been written at this point, so the source is recycled and cleared.
        if (this.activity.pendingBitmap != null) {
            this.activity.pendingBitmap.recycle();
            this.activity.pendingBitmap = null;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        try {
            // Checks only that a path is set, not changed, so a failed write still reaches
            // FlipPhotoTask4.
            if (this.activity.savePath != null) {
                new FlipPhotoTask4(this.activity, this.activity.savePath).execute(new String[]{this.activity.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
