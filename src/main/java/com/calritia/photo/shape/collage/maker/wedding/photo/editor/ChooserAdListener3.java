/*
 * Passes native-ad load callbacks on to ActStyleChooser3 so it can fill in its ad view. The error,
 * click, impression and media callbacks do nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;

class ChooserAdListener3 implements com.facebook.ads.NativeAdListener {
    final ActStyleChooser3 activity;
    
     ChooserAdListener3(final ActStyleChooser3 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded(final Ad ad) {
        // Populates only when the loaded ad is the very object the activity holds now. A null
        // field, or any other ad such as an older request, is ignored.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }
    }
    
    @Override
    public void onError(final Ad ad, final com.facebook.ads.AdError error) {
    }
    
    @Override
    public void onAdClicked(final Ad ad) {
    }
    
    @Override
    public void onLoggingImpression(final Ad ad) {
    }
    
    @Override
    public void onMediaDownloaded(final Ad ad) {
    }
}
