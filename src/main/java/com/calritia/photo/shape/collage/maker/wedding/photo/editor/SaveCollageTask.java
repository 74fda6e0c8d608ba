/*
 * Reads the bitmap's size in the constructor. A zero width or height skips trimming and saving, so
 * saved stays false and the user sees a failure toast. The save goes through the activity's
 * saveToGallery. On success, AppConfig.mode is set to 2 and ScreenUtils.adType to 0 before
 * ActShareImage starts and the activity's showInterstitial runs.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

/**
 * Trims transparent borders, saves the collage, then opens the share screen and shows the interstitial.
 */
public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
    /**
     * Replaced by the trimmed copy in doInBackground, so it is the cropped image that gets saved.
     */
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProcessDialog progressDialog;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask runs the two in that
     * order.
     */
    private boolean saved;
    private int width;
    final ActStickerPath4 activity;

    public SaveCollageTask(ActStickerPath4 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        this.progressDialog = new ProcessDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    // Crops the bitmap to the area that holds non-transparent pixels
    private Bitmap trimTransparent(Bitmap b) {
        // The minimums start at the width and height and the maximums at 0, so the first pixel
        // found sets all four bounds.
        int minX = b.getWidth();
        int minY = b.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // Any pixel value other than 0, meaning anything but fully transparent black,
                // counts as content.
                if (b.getPixel(x, y) != 0) {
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
        // Example: in a 100x100 bitmap whose content runs from (10,20) to (59,79), the width is
        // 59-10+1 = 50 and the height is 79-20+1 = 60. If no pixel is found, minX stays 100 and
        // maxX stays 0, giving -99, so the original bitmap is returned.
        int minX2 = maxX - minX + 1;
        int maxY2 = maxY - minY + 1;
        return (minX2 <= 0 || maxY2 <= 0) ? b : Bitmap.createBitmap(b, minX, minY, minX2, maxY2);
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(Void... params) {
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is app name plus "_" plus milliseconds. It is stored in the shared
            // AppPrefs.savedImagePath rather than passed to saveToGallery, which receives an empty
            // string.
            AppPrefs.savedImagePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.activity.saveToGallery("", 100, this.bitmap);
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Void result) {
        // progressDialog is null only if onPreExecute did not run, so the check avoids dismissing
        // a missing dialog.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Both values are set before ActShareImage starts, so they are already in place when
            // it opens.
            AppConfig.mode = 2;
            Intent it = new Intent(this.context, ActShareImage.class);
            ScreenUtils.adType = 0;
            this.context.startActivity(it);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
}
