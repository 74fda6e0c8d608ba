/*
 * Listens to an interstitial ad from the com.facebook.ads library for ActStickerPath9. A loaded ad
 * triggers the activity's delayedAction, and an error, a display or a dismissal closes the
 * activity's progressDialog if it is still showing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;

class FacebookAdListener9 implements com.facebook.ads.InterstitialAdListener {
    final ActStickerPath9 activity;

    FacebookAdListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.delayedAction();
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError error) {
        // The isShowing check lets several callbacks arrive in turn, such as display and then
        // dismissal, without dismissing an already closed dialog.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
