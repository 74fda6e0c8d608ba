package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DialogDismissRunnable2 implements Runnable {
    final ActNoImageSave activity;

    DialogDismissRunnable2(ActNoImageSave activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog closes first, so a pending interstitial is not shown under it.
        if (this.activity.progressDialog.isShowing())
            this.activity.progressDialog.dismiss();

        // Shows the interstitial only when it exists, reports isAdLoaded() true, and reports isAdInvalidated() false.
        if ((this.activity.facebookInterstitial != null) && (this.activity.facebookInterstitial.isAdLoaded()) && (!this.activity.facebookInterstitial.isAdInvalidated()))
            this.activity.facebookInterstitial.show();

    }
}
