package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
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
    public void a(a_2 ad) {
        // The single-parameter a overload is routed to handleAdLoaded.
        this.activity.scheduleDelayed();
    }

    @Override
    public void a(a_2 ad, h error) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }

    @Override
    public void b(a_2 ad) {}

    @Override
    public void c(a_2 ad) {}

    @Override
    public void d(a_2 ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (this.activity.adProgressDialog.isShowing()) {
            this.activity.adProgressDialog.dismiss();
        }
    }
}
