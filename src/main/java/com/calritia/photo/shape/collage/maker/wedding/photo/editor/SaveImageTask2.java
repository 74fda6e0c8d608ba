/*
 * Saves ActStickerPath5's canvas bitmap as a new picture. onPreExecute shows a ProcessDialog. The
 * background step is skipped for a zero width or height; otherwise it trims transparent margins,
 * sets AppPrefs.savedImagePath to the app name plus a timestamp, and calls saveBitmapToGallery.
 * onPostExecute closes the dialog. On success it sets AppConfig.mode and ScreenUtils.adType, opens
 * ActShareImage and calls showInterstitial; otherwise it shows a failure toast.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

public class SaveImageTask2 extends AsyncTask {
    final ActStickerPath5 activity;
    /**
     * Replaced by the cropped copy in the background step, so it holds the image actually saved.
     */
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProcessDialog processDialog;
    /**
     * Starts false and stays false when the size check skips the save, so onSaveFinished then
     * reports failure.
     */
    private boolean saved;
    private int width;

    public SaveImageTask2(ActStickerPath5 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are read here on the calling thread; a null bitmap throws
        // NullPointerException.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Trims the fully transparent border around the drawn content
    private Bitmap cropToContent(Bitmap bitmap2) {
        // Each minimum starts at the full size and each maximum at 0, so the first content pixel
        // sets both bounds. For a blank 100 by 100 bitmap, minX stays 100 and maxX 0, giving a
        // cropWidth of -99.
        int minX = bitmap2.getWidth();
        int maxX = 0;
        int minY = bitmap2.getHeight();
        int maxY = 0;
        // Every pixel is read with getPixel, so the cost grows with width times height. Any pixel
        // whose ARGB value is not 0 counts as content.
        for (int x = 0; x < bitmap2.getWidth(); x++) {
            for (int y = 0; y < bitmap2.getHeight(); y++) {
                if (bitmap2.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Bounds are inclusive, hence the +1: content in columns 10 to 20 gives a width of 11.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // Blank bitmaps are returned uncropped.
        if (cropWidth <= 0 || cropHeight <= 0) {
            return bitmap2;
        }
        // Copies just the bounding box of the content; for content spanning columns 10 to 20 and
        // rows 5 to 8, the result is 11 by 4.
        return Bitmap.createBitmap(bitmap2, minX, minY, cropWidth, cropHeight);
    }

    protected Void saveInBackground(Void... params) {
        // A zero width or height skips cropping and saving, leaving saved false.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropToContent(this.bitmap);
            // The name is set before saving, so saveBitmapToGallery and later screens can read it.
            AppPrefs.savedImagePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The boolean result decides which toast onSaveFinished shows.
            this.saved = this.activity.saveBitmapToGallery("", 100, this.bitmap);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.processDialog = new ProcessDialog(this.context);
        this.processDialog.setMessage("Saving Photo...");
        this.processDialog.show();
        super.onPreExecute();
    }

    protected void onSaveFinished(Void result) {
        // The null check covers a post-execute call without onPreExecute having created the
        // dialog.
        if (this.processDialog != null) {
            this.processDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // mode and adType are set before the share screen is launched, so they already hold
            // these values when it starts.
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

    @Override
    protected Object doInBackground(Object... params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }
}
