/*
 * Relays a Facebook interstitial's lifecycle to ActStickerPath6. A loaded ad calls the activity's
 * scheduleAction. An error, a display or a dismissal each close the activity's progressDialog if
 * it is still open. Clicks and impression logging are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdStatusListener implements InterstitialAdListener {
    final ActStickerPath6 activity;

    AdStatusListener(ActStickerPath6 activity) {
        this.activity = activity;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onAdLoaded(Ad ad) {
        this.activity.scheduleAction();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onError(Ad ad, AdError error) {
        // Error, display and dismissal all run this same close step, so the dialog may already be
        // closed; the isShowing check keeps each call harmless.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
