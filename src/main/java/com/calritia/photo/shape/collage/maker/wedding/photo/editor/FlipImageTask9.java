/*
 * Writes the flipped bitmap it is given to a PNG under external storage at
 * dcim/<AppConfig.folderName>/temp. It records that file on the activity and frees the activity's
 * decoded sourceBitmap. Back on the UI thread, it starts FlipPhotoTask9 with the saved path. The
 * loading dialog it opens is kept in activity.overlayListener so that the follow-up task can reach
 * it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipImageTask9 extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath9 activity;
    private final Bitmap bitmap;

    FlipImageTask9( ActStickerPath9 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * Runs on the background thread and always returns null; the arguments passed to execute are
     * not read.
     */
    protected Bitmap saveFlippedImage( String... params) {
        File sdcard = new File( Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // Adding the current milliseconds gives each temp file its own name.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        // Creates any missing parent folders before the file is opened.
        if ( !sdcard.exists()) {
            sdcard.mkdirs();
        }
        File fileName = new File( sdcard, name + "." + ".png");
        try {
            // The path is set before writing, so it stays set even when the write fails; only
            // hasPendingBitmap tells the two cases apart.
            this.activity.currentPath = fileName.getAbsolutePath();
            // The try-with-resources closes the stream even if compress or flush throws.
            try (FileOutputStream out = new FileOutputStream( fileName)) {
                this.bitmap.compress( Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            this.activity.hasPendingBitmap = true;
        } catch ( Exception e) {
            e.printStackTrace();
            this.activity.hasPendingBitmap = false;
        }
        // Only the decoded original is recycled; the flipped copy held in this task's field is
        // left alone.
        if ( this.activity.sourceBitmap != null) {
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        return null;
    }

    protected void onFlipSaved( Bitmap result) {
        try {
            // FlipPhotoTask9 closes the dialog opened in onPreExecute; nothing else does.
            if ( this.activity.currentPath != null) {
                new FlipPhotoTask9( this.activity, this.activity.currentPath).execute(new String[]{this.activity.currentPath});
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Bitmap doInBackground( String... strings) {
        return saveFlippedImage( strings);
    }

    @Override
    protected void onPostExecute( Bitmap result) {
        onFlipSaved( result);
    }

    @Override
    protected void onPreExecute() {
        // Stored on the activity rather than in this task so that FlipPhotoTask9 can dismiss it.
        this.activity.overlayListener = new LoadingDialog( this.activity);
        this.activity.overlayListener.setMessage( "Fliping Photo...");
        this.activity.overlayListener.show();
    }
}
