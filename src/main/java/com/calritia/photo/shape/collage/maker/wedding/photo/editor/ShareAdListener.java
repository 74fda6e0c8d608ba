/*
 * Relays interstitial ad events from the Facebook Audience Network SDK to an ActShareImage. A
 * loaded ad calls the activity's scheduleInterstitial, while an error, a display or a dismissal
 * each closes the activity's progress dialog if it is still showing. Clicks and impression logging
 * are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ShareAdListener implements InterstitialAdListener {
    final ActShareImage activity;

    ShareAdListener(ActShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only a successful load schedules the ad; on failure, onError just closes the dialog.
        this.activity.scheduleInterstitial();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The same isShowing guard appears in all three closing callbacks, so whichever fires
        // first closes the dialog and the later ones do nothing.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
