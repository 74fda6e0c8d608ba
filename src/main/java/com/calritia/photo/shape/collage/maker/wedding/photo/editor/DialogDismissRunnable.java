/*
 * Closes the activity's progress dialog if it is showing, then shows the interstitial ad only when
 * it exists, has loaded and is not invalidated.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DialogDismissRunnable implements Runnable {
    final ActStickerPath4 activity;

    DialogDismissRunnable(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (this.activity.fbInterstitial != null && this.activity.fbInterstitial.isAdLoaded() && !this.activity.fbInterstitial.isAdInvalidated()) {
            this.activity.fbInterstitial.show();
        }
    }
}
