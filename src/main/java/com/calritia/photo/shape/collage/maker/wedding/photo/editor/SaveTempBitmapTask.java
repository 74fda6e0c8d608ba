package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the flipped bitmap to a timestamped PNG in a temp folder, then starts FlipPhotoTask8 to
 * load that file into the active item.
 */
class SaveTempBitmapTask extends AsyncTask {
    final ActStickerPath8 activity;
    private final Bitmap bitmap;

    SaveTempBitmapTask(ActStickerPath8 activity, Bitmap bitmap) {
        this.activity = activity;

        this.bitmap = bitmap;
    }

    protected Bitmap saveTemp(String... paths) {
        // The path is built on external storage, which needs storage permission on older API
        // levels.
        File tempFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/" + "temp");
        // Millisecond timestamps keep successive temp files from overwriting one another.
        String tempFileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        // The name ends in "..png" because of the extra "." append; for example
        // temp_1700000000000..png.
        File tempFile = new File(tempFolder, tempFileName + "." + ".png");
        try {
            // The path is set before the write, so lastPath is non-null even if saving then
            // fails.
            activity.lastPath = tempFile.getAbsolutePath();
            try (FileOutputStream f = new FileOutputStream(tempFile)) {

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
                f.flush();
            }
            // dirty is true only after the stream is flushed and closed without error.
            activity.dirty = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.dirty = false;
        }
        // The decoded source is freed whether or not the save succeeded, since the flipped copy is
        // the one written.
        if (activity.pendingBitmap != null) {
            activity.pendingBitmap.recycle();
            activity.pendingBitmap = null;
        }

        return null;
    }

    protected void onSaved(Bitmap bitmap) {

        try {
            // Because the path is set before the write, this check also passes after a failed
            // save.
            if (activity.lastPath != null) {


                new FlipPhotoTask8(activity, activity.lastPath).execute(new String[]{activity.lastPath});

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveTemp((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaved((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        // The loading dialog is stored on the activity so FlipPhotoTask8 can dismiss it once the
        // flip completes.
        activity.flipDialog = new LoadingDialog(activity);
        activity.flipDialog.setMessage("Fliping Photo...");
        activity.flipDialog.show();
    }
}
