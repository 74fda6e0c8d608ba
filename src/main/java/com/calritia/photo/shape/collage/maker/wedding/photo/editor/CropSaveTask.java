/*
 * Saves a bitmap to the gallery in the background after trimming the fully empty border around its
 * content. onPreExecute shows a "Saving Photo..." ProcessDialog, and doInBackground crops the
 * bitmap and calls the activity's saveBitmapToGallery. onPostExecute closes the dialog and then
 * either opens ActShareImage and the activity's interstitial, or shows a failure toast. The saved
 * flag carries the outcome from the worker thread to the UI thread.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

public class CropSaveTask extends AsyncTask<Void, Bitmap, Void> {
    private Context context;
    private boolean saved;
    private ProcessDialog progressDialog;
    /**
     * width and height are read from the bitmap at construction. If either is 0, cropping and
     * saving are skipped and saved stays false, which leads to "Saving Failed".
     */
    private int width;
    private int height;
    final ActStickerPath7 activity;
    private Bitmap bitmap;

    public CropSaveTask(ActStickerPath7 activity, Context context, Bitmap bitmap){
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;

    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap source){
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Scans every pixel, column by column. Only a value of exactly 0 counts as empty, so a
        // pixel with alpha 0 but non-zero colour bits still widens the bounds.
        for (int x = 0; x < source.getWidth(); x++){
            for(int y = 0; y < source.getHeight(); y++){
                if (source.getPixel(x, y) != 0){
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;
                }
            }
        }
        // Bounds are inclusive, hence the +1: content in columns 10 to 19 gives a width of 10.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // Skips cropping when the content is empty, keeping the source as it is.
        if ((cropWidth > 0) && (cropHeight > 0))
            source = Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight);

        return source;
    }

    protected Void cropAndSave(Void[] params){
        if ((this.width != 0) && (this.height != 0)){
            this.bitmap = cropTransparent(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds. It is
            // written to the shared AppPrefs.savedImagePath before the save call, and each later
            // save overwrites it.
            AppPrefs.savedImagePath = this.context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis();
            // The boolean result of saveBitmapToGallery becomes saved, which onSaveDone reads on
            // the UI thread.
            this.saved = this.activity.saveBitmapToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveDone(Void result){
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
        if (this.saved){
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppConfig.mode and ScreenUtils.adType are shared statics that are set before the
            // share screen is started.
            AppConfig.mode = 2;
             Intent intent = new Intent(this.context, ActShareImage.class);
            ScreenUtils.adType = 0;
            this.context.startActivity(intent);
            this.activity.showInterstitial();
        }else{
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params){
        return cropAndSave(params);
    }

    @Override
    protected void onPostExecute(Void result){
        onSaveDone(result);
    }

    @Override
    protected void onPreExecute(){
        this.progressDialog = new ProcessDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
}
