package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Closes the progress dialog, then shows the ad only if isAdLoaded() is true and isAdInvalidated() is false.
 */
class ClosePendingRunnable implements Runnable {
    final ActStickerPath9 activity;

    ClosePendingRunnable( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if ( this.activity.facebookAd != null) {
            // Both checks must pass before show() is called; a null ad is skipped.
            if ( this.activity.facebookAd.isAdLoaded() && !this.activity.facebookAd.isAdInvalidated()) {
                this.activity.facebookAd.show();
            }
        }
    }
}
