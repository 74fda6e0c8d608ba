/*
 * Fills ActGallery's native ad view through populateNativeAd once the ad loads. The other
 * callbacks, including errors, do nothing, so a failed load leaves the view unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class GalleryAdListener implements NativeAdListener {
    final ActGallery gallery;

    GalleryAdListener(ActGallery gallery) {
        this.gallery = gallery;
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks for any ad other than the one currently held in
        // nativeAd, such as a late load after it was replaced or cleared.
        if (this.gallery.nativeAd != null && this.gallery.nativeAd == ad) {
            this.gallery.populateNativeAd(this.gallery.nativeAd);
        }
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onError(Ad ad, AdError error) {
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }
}
