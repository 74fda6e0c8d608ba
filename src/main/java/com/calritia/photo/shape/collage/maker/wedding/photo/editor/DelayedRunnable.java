/*
 * Closes ActStickerPath5's adProgressDialog if it is open, then shows the Facebook interstitial.
 * The ad is shown only when it exists, has finished loading and has not been invalidated;
 * otherwise only the dialog is closed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DelayedRunnable implements Runnable {
    final ActStickerPath5 activity;

    DelayedRunnable(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
        // The null check comes first, so an activity that never created the ad skips the
        // isAdLoaded and isAdInvalidated calls.
        if (this.activity.fbInterstitial != null && this.activity.fbInterstitial.isAdLoaded() && !this.activity.fbInterstitial.isAdInvalidated()) {
            this.activity.fbInterstitial.show();
        }
    }
}
