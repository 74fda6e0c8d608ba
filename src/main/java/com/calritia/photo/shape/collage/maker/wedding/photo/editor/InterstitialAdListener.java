/*
 * Reacts to interstitial ad events for ActStickerPath5. A load calls scheduleDelayed, while an
 * error, the ad appearing or the ad closing each dismiss adProgressDialog if it is showing. Clicks
 * and impressions are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    final ActStickerPath5 activity;

    InterstitialAdListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.scheduleDelayed();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The isShowing check lets several of these callbacks fire one after another without
        // dismissing a dialog that is already closed.
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }
}
