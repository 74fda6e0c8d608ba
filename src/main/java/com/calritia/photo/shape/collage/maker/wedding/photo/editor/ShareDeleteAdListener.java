package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.ar;
import com.facebook.ads.h;

/**
 * Native ad listener for the share-and-delete screen; it fills the ad view only when the loaded ad is the
 * current one.
 */
class ShareDeleteAdListener implements ar {
    final ActShareDelete activity;

    ShareDeleteAdListener(ActShareDelete activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }
    }

    @Override
    public void a(a_2 ad, h error) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
