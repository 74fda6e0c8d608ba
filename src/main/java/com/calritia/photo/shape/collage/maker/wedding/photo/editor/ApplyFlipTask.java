/*
 * Runs replaceStickerInPath off the UI thread, using the constructor's path, the activity's
 * pendingItem and that item's frame. Back on the UI thread it closes loadingDialog, shows a
 * success toast and redraws stickPathView. FlipImageTask5 starts this task and creates the
 * loadingDialog it closes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ApplyFlipTask extends AsyncTask {
    final ActStickerPath5 activity;
    private final String path;

    ApplyFlipTask(ActStickerPath5 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * The string arguments are ignored in favour of the path given to the constructor, and the
     * result is always null.
     */
    protected Bitmap applyFlip(String... typeFace) {
        this.activity.replaceStickerInPath(this.path, this.activity.pendingItem.getFrame(), this.activity.pendingItem);
        return null;
    }

    protected void onFlipDone(Bitmap result) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickPathView.invalidate();
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object... params) {
        return applyFlip((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipDone((Bitmap) result);
    }
}
