package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

/**
 * Trims transparent borders from the collage, saves it, and on success opens the share screen and
 * shows the editor's interstitial.
 */
public class SaveCollageTask8 extends AsyncTask {
    final ActStickerPath8 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProcessDialog progress;
    /**
     * Stays false unless the save ran and saveImage returned true, which shows the failure toast.
     */
    private boolean saved;
    private int width;


    public SaveCollageTask8(ActStickerPath8 activity, Context context, Bitmap sourceBitmap) {
        this.activity = activity;
        this.context = context;
        // Size is read at construction; a zero width or height later skips the save, leaving saved
        // false.
        this.width = sourceBitmap.getWidth();
        this.height = sourceBitmap.getHeight();
        this.bitmap = sourceBitmap;

    }


    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap source) {
        // The bounds start inverted (left at width, right at 0) so the first opaque pixel sets all
        // four.
        int left = source.getWidth();
        int top = source.getHeight();
        int right = 0;
        int bottom = 0;
        // Every pixel is read with getPixel on the worker thread: a 1080 x 1080 collage takes
        // about 1.17 million calls.
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Pixel value 0 is fully transparent black; any other value, even a transparent
                // colour, counts as content.
                if (source.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    bottom = bottom < y ? y : bottom;
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // right and bottom are inclusive indices, hence the +1. With opaque columns 10 to 19,
        // width = 10.
        int cropWidth = right - left + 1;
        // Rows 5 to 5 alone give a height of 1.
        int cropHeight = bottom - top + 1;

        Bitmap result = source;

        // A fully transparent image gives a width or height of 0 or less; the source is then
        // returned unchanged.
        if ((cropWidth > 0) && (cropHeight > 0)) {
            // The crop is a new bitmap; the source is left as it is.
            result = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
        }


        return result;
    }


    protected Void saveInBackground(Void... args) {
        if ((this.width != 0) && (this.height != 0)) {
            // Cropping and saving both run here, off the UI thread.
            this.bitmap = cropTransparent(this.bitmap);
            // The saved name is the app name plus a millisecond timestamp, stored globally for
            // later screens.
            AppPrefs.savedImagePath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.activity.saveImage("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaved(Void result) {
        // The dialog is dismissed first so it is not left open when this activity closes.
        if (this.progress != null) {
            this.progress.dismiss();
        }

        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations",Toast.LENGTH_SHORT).show();
            // mode 2 and adType 0 are global state that ActShareImage reads after
            // startActivity.
            AppConfig.mode = 2;
            Intent intent = new Intent(this.context, ActShareImage.class);
            ScreenUtils.adType = 0;
            this.context.startActivity(intent);
            // The ad shows only on success; a failure leaves the editor as it is so the user can retry.
            activity.showAd();

        } else {
            Toast.makeText(this.context, "Saving Failed",Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        // onSaved runs on the UI thread, so it can show toasts and start activities.
        onSaved((Void) result);
    }

    @Override
    protected void onPreExecute() {
        // Made in onPreExecute on the UI thread before the save starts. onSaved still checks it
        // for null.
        this.progress = new ProcessDialog(this.context);
        this.progress.setMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }
}
