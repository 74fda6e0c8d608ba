package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.AdError;

/**
 * Native ad listener for the share screen; it fills the ad view only when the loaded ad is the
 * current one.
 */
class ShareNativeAdListener implements NativeAdListener {
    final ActShareImage activity;

    ShareNativeAdListener(ActShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores a callback for an ad that is no longer the activity's current one, or once
        // nativeAd is null.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }
    }

    /**
     * A load error is ignored, and the ad view stays empty.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
