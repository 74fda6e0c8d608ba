package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Closes the progress dialog and then shows the ad if it has loaded and has not been shown yet.
 */
class DelayedRunnable implements Runnable {
    final ActStickerPath5 activity;

    DelayedRunnable(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The isShowing check keeps dismiss from running on a dialog that is already closed.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (this.activity.facebookAd != null && this.activity.facebookAd.d() && !this.activity.facebookAd.b()) {
            this.activity.facebookAd.e();
        }
    }
}
