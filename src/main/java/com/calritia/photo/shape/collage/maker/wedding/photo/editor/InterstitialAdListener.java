package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

/**
 * Facebook Audience Network interstitial listener. It hides progressDialog on error and on the
 * other callbacks that dismiss.
 */
class InterstitialAdListener implements y {
    final ActStickerPath5 activity;

    InterstitialAdListener(ActStickerPath5 path5) {
        this.activity = path5;
    }

    @Override
    public void a(Ad ad) {
        // The single-parameter a overload is routed to handleAdLoaded.
        this.activity.handleAdLoaded();
    }

    @Override
    public void a(Ad ad, AdError error) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void b(Ad ad) {}

    @Override
    public void c(Ad ad) {}

    @Override
    public void d(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void e(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
