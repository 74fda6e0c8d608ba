package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.ar;

/**
 * Native ad listener for the gallery; it fills the ad view only when the loaded ad is the current
 * one.
 */
class GalleryAdListener implements ar {
    final ActGallery gallery;

    GalleryAdListener(ActGallery gallery) {
        this.gallery = gallery;
    }

    @Override // com.facebook.ads.ar
    public void a(a_2 ad) {
        // The identity check skips callbacks from an older ad object that has been replaced.
        if (this.gallery.nativeAd != null && this.gallery.nativeAd == ad) {
            this.gallery.populateNativeAd(this.gallery.nativeAd);
        }
    }

    @Override // com.facebook.ads.ar
    public void a(a_2 ad, h error) {
    }

    @Override // com.facebook.ads.ar
    public void b(a_2 ad) {
    }

    @Override // com.facebook.ads.ar
    public void c(a_2 ad) {
    }

    @Override // com.facebook.ads.ar
    public void d(a_2 ad) {
    }
}
