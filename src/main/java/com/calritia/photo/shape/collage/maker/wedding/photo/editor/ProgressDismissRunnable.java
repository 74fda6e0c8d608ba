package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Closes the progress dialog, then shows the ad only if isAdLoaded() is true and isAdInvalidated() is false.
 */
class ProgressDismissRunnable implements Runnable {
    final ActStyleChooser activity;

    ProgressDismissRunnable( ActStyleChooser activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // A null ad is skipped, so only the dialog is closed.
        if ( this.activity.facebookInterstitial != null) {
            if ( this.activity.facebookInterstitial.isAdLoaded() && !this.activity.facebookInterstitial.isAdInvalidated()) {
                this.activity.facebookInterstitial.show();
            }
        }
    }
}
