/*
 * Receives Facebook interstitial callbacks for ActStyleChooser and acts on the activity's
 * progressDialog field. That field must be non-null whenever a display, dismissal or error
 * callback arrives.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;

/**
 * Closes the progress dialog on display, dismissal or an error, and shows the interstitial once loaded.
 */
class FbInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final ActStyleChooser activity;

    FbInterstitialListener( ActStyleChooser activity ) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed( Ad ad) {
        // The isShowing check keeps a second callback from dismissing a dialog that is already
        // closed.
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed( Ad ad) {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded( Ad ad) {
        // Showing the ad is left to the activity's own showInterstitial.
        this.activity.showInterstitial();
    }

    @Override
    public void onError( Ad ad, com.facebook.ads.AdError error) {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    /**
     * Clicks are ignored.
     */
    @Override
    public void onAdClicked( Ad ad) {
    }

    /**
     * Impressions are ignored.
     */
    @Override
    public void onLoggingImpression( Ad ad) {
    }
}
