/*
 * Handles interstitial ad events for ActCreation. A loaded ad is handed to scheduleInterstitial.
 * An error, the ad being shown and the ad being dismissed each close the activity's progress
 * dialog. Clicks and impressions are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class CreationAdListener implements com.facebook.ads.InterstitialAdListener {
    final ActCreation creation;

    CreationAdListener(ActCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The dialog is dismissed only while it is showing, so a second event finds it closed and
        // skips it.
        if (this.creation.progressDialog.isShowing()) {
            this.creation.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.creation.scheduleInterstitial();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.creation.progressDialog.isShowing()) {
            this.creation.progressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.creation.progressDialog.isShowing()) {
            this.creation.progressDialog.dismiss();
        }
    }
}
