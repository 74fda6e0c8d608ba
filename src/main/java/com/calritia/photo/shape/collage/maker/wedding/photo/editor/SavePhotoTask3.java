/*
 * Saves an edited bitmap from ActStickerPath2 in the background after cropping away its empty
 * border. The constructor records the size and onPreExecute shows a ProcessDialog. doInBackground
 * trims and writes the image and sets the saved flag. onPostExecute reads that flag to choose
 * between opening ActShareImage with an interstitial or showing a failure toast.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

public class SavePhotoTask3 extends AsyncTask<Void, Void, Void> {
    final ActStickerPath2 activity;
    private Context context;
    private Bitmap bitmap;
    private int width;
    private int height;
    private boolean saved;
    private ProcessDialog progressDialog;

    public SavePhotoTask3(ActStickerPath2 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // The size is read on the calling thread, so a null bitmap throws at once; a zero width or
        // height later skips the save.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProcessDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    /**
     * Finds the bounding box of non-zero pixels by calling getPixel on every pixel, column by
     * column, so a 1000x1000 image costs a million calls.
     */
    private Bitmap trimTransparent(Bitmap bitmap) {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only the all-zero value, transparent black, counts as empty; a transparent pixel
                // with any color bits counts as content.
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // right and bottom are inclusive indices, hence the +1: x from 3 to 7 gives width 5. A
        // bitmap with no opaque pixel gives 0 or less, and is returned uncropped.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        return (cropWidth <= 0 || cropHeight <= 0) ? bitmap : Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
    }

    protected Void doInBackground(Void... params) {
        // With a zero dimension nothing is written and saved stays false, so the user sees "Saving
        // Failed".
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // savedImagePath becomes the app name, an underscore and the current time in
            // milliseconds, and it is set before saveBitmap runs.
            AppPrefs.savedImagePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.activity.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppConfig.mode and ScreenUtils.adType are set before ActShareImage starts, and the
            // interstitial is requested after the launch.
            AppConfig.mode = 2;
            Intent intent = new Intent(this.context, ActShareImage.class);
            ScreenUtils.adType = 0;
            this.context.startActivity(intent);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
}
