/*
 * Saves the edited picture. onPreExecute shows a ProcessDialog. The background step trims
 * transparent borders and passes the result to the activity's saveBitmapToGallery. onPostExecute
 * closes the dialog and reports the outcome. On success it sets shared static values, opens
 * ActShareImage and calls the activity's showAdOrLoad; on failure it only shows a toast.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

public class SavePhotoTask9 extends AsyncTask<Void, Void, Void> {
    final ActStickerPath9 activity;
    private Context context;
    private ProcessDialog progressDialog;
    private Bitmap bitmap;
    /**
     * Stays false unless saveBitmapToGallery returns true, so a skipped save is reported as a
     * failure.
     */
    private boolean saved;
    private int width;
    private int height;

    public SavePhotoTask9( ActStickerPath9 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // The size is read here, before any trimming; saveInBackground uses it to decide whether
        // saving runs at all.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap trimTransparent( Bitmap img) {
        int smallX = img.getWidth();
        int smallY = img.getHeight();
        int largeX = 0;
        int largeY = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // Tests the whole ARGB value, so a pixel with zero alpha but non-zero colour still
                // counts as content. Example: in a 4x4 image with content at (1,2) and (2,3), this
                // gives smallX 1, largeX 2, smallY 2 and largeY 3.
                if (img.getPixel(x, y) != 0) {
                    if (smallY > y) {
                        smallY = y;
                    }
                    largeY = largeY < y ? y : largeY;
                    if (smallX > x) {
                        smallX = x;
                    }
                    if (largeX < x) {
                        largeX = x;
                    }
                }
            }
        }
        // With that example, this yields a 2x2 crop starting at (1,2). With no content in a 4-wide
        // image, the width is 0 - 4 + 1 = -3.
        int trimmedWidth = largeX - smallX + 1;
        int trimmedHeight = largeY - smallY + 1;
        // Fully transparent content returns the image untrimmed.
        return (trimmedWidth > 0 && trimmedHeight > 0) ? Bitmap.createBitmap( img, smallX, smallY, trimmedWidth, trimmedHeight) : img;
    }

    protected Void saveInBackground( Void... params) {
        // A zero width or height skips both trimming and saving.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = trimTransparent(this.bitmap);

            // The name is the app name, an underscore and the current milliseconds, kept in shared
            // static AppPrefs state.
            AppPrefs.savedImagePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();

            this.saved = this.activity.saveBitmapToGallery("", 100, this.bitmap);
        }

        return null;
    }

    protected void onSaved(Void result) {
        if (this.progressDialog != null) {
            // The null check covers a call that arrives without onPreExecute having run.
            this.progressDialog.dismiss();
        }

        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // These shared static values are set before ActShareImage starts.
            AppConfig.mode = 2;
            Intent createActivity = new Intent(this.context, ActShareImage.class);
            ScreenUtils.adType = 0;
            this.context.startActivity(createActivity);
            this.activity.showAdOrLoad();

        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();

        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaved(result);
    }

    @Override
    protected void onPreExecute() {
        // Built here on the UI thread, so onSaved can close it later.
        this.progressDialog = new ProcessDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
}
