/*
 * Applies one image effect off the UI thread and shows the result. A loading dialog opens in
 * onPreExecute, the edit activity's effect processor runs in doInBackground, and onPostExecute
 * puts the bitmap into the photo view and closes the dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import com.bramerel.shape.collage.maker.effect.Effect;

class EffectLoadTask extends AsyncTask<Effect, Void, Bitmap>
{
    final EditActivity activity;
    private LoadingDialog progressDialog;
    
    EffectLoadTask(final EditActivity activity) {
        this.activity = activity;
    }
    
    protected Bitmap processEffect(final Effect... array) {
        // Callers must pass at least one effect to execute, and only the first one is applied.
        return this.activity.effectProcessor.applyEffect(array[0], "0");
    }
    
    protected void showResult(final Bitmap bitmap) {
        // A null result leaves the current image in place, but the dialog is still dismissed.
        if (bitmap != null) {
            this.activity.photoView.setBitmap(bitmap);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
    
    @Override
    protected Bitmap doInBackground(final Effect... array) {
        return this.processEffect(array);
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.showResult(bitmap);
    }
    
    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.activity)).setMessage("Loading Effect...");
        this.progressDialog.show();
    }
}
