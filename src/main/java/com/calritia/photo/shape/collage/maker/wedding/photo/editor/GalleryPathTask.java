/*
 * Loads a picture into the collage frame off the UI thread. onPreExecute shows a loading dialog,
 * doInBackground hands the first path to the activity, and onPostExecute closes the dialog and
 * redraws the collage.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class GalleryPathTask extends AsyncTask<String, Integer, Bitmap>
{
  LoadingDialog progressDialog;
  final ActStickerPath1 activity;
  
  GalleryPathTask(ActStickerPath1 activity) {
    this.activity = activity;
  }
  
  @Override
  protected Bitmap doInBackground(String... paths)
  {
    // Only the first path is used; executing with no arguments throws
    // ArrayIndexOutOfBoundsException.
    activity.addStickerToFrame(paths[0]);
    return null;
  }
  
  @Override
  protected void onPostExecute(Bitmap result)
  {
    this.progressDialog.dismiss();
    activity.collageView.invalidate();
  }
  
  @Override
  protected void onPreExecute()
  {
    this.progressDialog = new LoadingDialog(activity);
    this.progressDialog.setMessage("Loading picture in frame");
    this.progressDialog.show();
  }
}
