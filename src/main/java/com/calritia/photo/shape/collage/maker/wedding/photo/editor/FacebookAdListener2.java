/*
 * Reacts to Facebook ad SDK interstitial events for ActStickerPath8. A finished load hands off to
 * the activity's scheduleDismissAd. An error, a display or a dismissal each closes the activity's
 * progressDialog if it is still showing. Clicks and impressions are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;

// Facebook ad callbacks for ActStickerPath8
class FacebookAdListener2 implements com.facebook.ads.InterstitialAdListener {
    final ActStickerPath8 activity;

    FacebookAdListener2(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.scheduleDismissAd();
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        // After a failed load no display or dismissal callback follows, so this is where the
        // progress dialog gets closed.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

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
