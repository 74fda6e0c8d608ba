/*
 * Saves a collage bitmap in the background while a progress dialog is shown. onPreExecute opens
 * the dialog, and doInBackground delegates to saveImage, which trims transparent margins and asks
 * the activity to write the image. onPostExecute delegates to showResult, which closes the dialog
 * and either opens the share screen or reports failure. The saved flag carries the outcome from
 * the worker thread to the UI thread.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

public class CollageSaveTask
  extends AsyncTask<Void, Void, Void>
{
  private Bitmap bitmap;
  private Context context;
  private int height;
  private ProcessDialog progressDialog;
  private boolean saved;
  final ActStickerPath1 activity;
  private int width;
  
  public CollageSaveTask(ActStickerPath1 activity, Context context, Bitmap bitmap)
  {
    this.activity = activity;
    this.context = context;
    // Width and height are read once here; a zero in either makes saveImage skip saving, so saved
    // stays false and failure is reported.
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    this.bitmap = bitmap;
  }
  
  // Crops the bitmap to the bounds of its non-transparent pixels.
  private Bitmap trimTransparent(Bitmap bitmap)
  {
    // Minimums start at the far edge and maximums at zero, so the first non-zero pixel found sets
    // all four bounds.
    int minX = bitmap.getWidth();
    int minY = bitmap.getHeight();
    int maxX = 0;
    int maxY = 0;
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        if (bitmap.getPixel(x, y) != 0)
        {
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
    // Example: non-zero pixels spanning x 3 to 7 give cropWidth 5. With none found, maxX stays 0
    // and minX stays the full width, so cropWidth is at most zero.
    int cropWidth = maxX - minX + 1;
    int cropHeight = maxY - minY + 1;
    // If no pixel is non-zero, the input bitmap is returned unchanged.
    if ((cropWidth > 0) && (cropHeight > 0)) {
      bitmap = Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
    }
    return bitmap;
  }
  
  protected Void saveImage(Void... params)
  {
    if ((this.width != 0) && (this.height != 0))
    {
      this.bitmap = trimTransparent(this.bitmap);
      // The name stored in AppPrefs joins the app name and the current time in milliseconds with
      // an underscore.
      AppPrefs.savedImagePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
      this.saved = activity.saveBitmapToGallery("", 100, this.bitmap);
    }
    return null;
  }
  
  protected void showResult(Void result)
  {
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
    }
    if (this.saved)
    {
      Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
      // The mode and ad-type values are set before the share activity is started.
      AppConfig.mode = 2;
      Intent intent = new Intent(this.context, ActShareImage.class);
      ScreenUtils.adType = 0;
      this.context.startActivity(intent);
      activity.showInterstitial();
    }
    else
    {
      Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
    }
    // showResult ends by calling the base onPostExecute directly.
    super.onPostExecute(result);
  }
  
  @Override
  protected Void doInBackground(Void... params)
  {
    return saveImage(params);
  }
  
  @Override
  protected void onPostExecute(Void result)
  {
    showResult(result);
  }
  
  @Override
  protected void onPreExecute()
  {
    this.progressDialog = new ProcessDialog(this.context);
    this.progressDialog.setMessage("Saving Photo...");
    this.progressDialog.show();
    super.onPreExecute();
  }
}
