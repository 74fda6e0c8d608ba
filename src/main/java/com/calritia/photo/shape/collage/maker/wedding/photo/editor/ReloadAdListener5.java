/*
 * Calls ActStickerPath5.loadInterstitial each time a Google Mobile Ads interstitial is closed, so
 * the next ad is requested right away.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class ReloadAdListener5 extends AdListener {
    final ActStickerPath5 activity;

    ReloadAdListener5(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
