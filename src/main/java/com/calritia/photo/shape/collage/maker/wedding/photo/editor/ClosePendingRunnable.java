package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Closes the progress dialog, then shows the ad only if d() is true and b() is false.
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
            // Both checks must pass before e() is called; a null ad is skipped.
            if ( this.activity.facebookAd.d() && !this.activity.facebookAd.b()) {
                this.activity.facebookAd.e();
            }
        }
    }
}
