package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissAdRunnable implements Runnable {
    final ActStickerPath8 activity;

    DismissAdRunnable(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Closes the dialog before any ad is shown over the screen.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }

        // Shows only an interstitial that exists, where isAdLoaded() is true and isAdInvalidated() is false.
        if (this.activity.fbInterstitial != null && this.activity.fbInterstitial.isAdLoaded() && !this.activity.fbInterstitial.isAdInvalidated()) {
            this.activity.fbInterstitial.show();
        }
    }
}
