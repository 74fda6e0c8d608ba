/*
 * When the Google Mobile Ads interstitial closes, asks ActStickerPath9 to load another one.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final ActStickerPath9 activity;

    InterstitialCloseListener( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
