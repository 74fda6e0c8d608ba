package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * progressDialog must exist before this runs, since run reads it with no null check.
 */
class ShowInterstitialRunnable implements Runnable {
    final ActShareImage activity;

    ShowInterstitialRunnable(ActShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Closes the loading dialog, then shows the interstitial only if it is loaded and still
        // valid.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded()
                && !activity.facebookInterstitial.isAdInvalidated()) {
            activity.facebookInterstitial.show();
        }
    }
}
