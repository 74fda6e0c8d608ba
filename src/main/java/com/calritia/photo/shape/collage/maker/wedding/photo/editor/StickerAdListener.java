/*
 * Handles interstitial ad events for ActStickerPath0. A loaded ad goes to scheduleAd. An error,
 * the ad being shown and the ad being dismissed each close adProgressDialog if it is showing.
 * Clicks and impressions are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class StickerAdListener implements com.facebook.ads.InterstitialAdListener {
    final ActStickerPath0 stickerPath;

    StickerAdListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.stickerPath.scheduleAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }
}
