/*
 * Saves an edited bitmap in the background: it trims transparent margins, names the output from
 * the app name and the current time in AppPrefs.savedImagePath, and writes it through
 * stickerPath.saveBitmapToGallery. A ProcessDialog is shown before the work and dismissed after
 * it. On success it sets AppConfig.mode and ScreenUtils.adType, opens ActShareImage and asks the
 * sticker screen for an interstitial; on failure it shows a toast.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

public class SavePhotoTask
extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProcessDialog progressDialog;
    private boolean saved;
    final ActStickerPath0 stickerPath;
    private int width;

    public SavePhotoTask(ActStickerPath0 stickerPath, Context context, Bitmap bitmap) {
        this.stickerPath = stickerPath;
        this.context = context;
        // Width and height are taken at construction, so the zero-size check in the background
        // step sees the original dimensions.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /* Crops the bitmap to the bounds of its non-transparent pixels. */
    private Bitmap cropTransparent(Bitmap source) {
        // The box starts inverted, with min at the far edge and max at zero, so the first non-zero
        // pixel sets all four bounds.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Reads every pixel with getPixel, so the cost grows with width times height.
        for (int x = 0; x < source.getWidth(); ++x) {
            for (int y = 0; y < source.getHeight(); ++y) {
                if (source.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    maxY = maxY < y ? y : maxY;
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Bounds are inclusive, hence the +1. For example, pixels at x=2..5 give a width of 4.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // A fully transparent result falls back to the uncropped source.
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight) : source;
    }

    protected Void saveInBackground(Void ... params) {
        // A zero-sized bitmap skips cropping and saving, leaving saved false so onSaved reports
        // failure.
        if (this.width == 0 || this.height == 0) return null;
        this.bitmap = this.cropTransparent(this.bitmap);
        AppPrefs.savedImagePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        // This result decides which branch onSaved takes.
        this.saved = this.stickerPath.saveBitmapToGallery("", 100, this.bitmap);
        return null;
    }

    protected void onSaved(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            Intent intent = new Intent(this.context, ActShareImage.class);
            ScreenUtils.adType = 0;
            this.context.startActivity(intent);
            this.stickerPath.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    protected Object doInBackground(Object ... params) {
        return this.saveInBackground((Void[])params);
    }

    protected void onPostExecute(Object result) {
        this.onSaved((Void)result);
    }

    protected void onPreExecute() {
        this.progressDialog = new ProcessDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
}
