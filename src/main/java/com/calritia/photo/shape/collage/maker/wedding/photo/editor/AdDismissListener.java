/*
 * Reacts to the Audience Network interstitial's lifecycle for ActStickerPath1, and reads and
 * closes the activity's shared adProgress dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the ad callbacks declared by InterstitialAdListener; one callback schedules the delayed ad, three others
 * close the ad progress dialog.
 */
class AdDismissListener implements InterstitialAdListener {
        final ActStickerPath1 activity;

        AdDismissListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Showing the ad is left to the activity's showAdAfterDelay; it is not done here.
            activity.showAdAfterDelay();
        }

        @Override
        public void onError(Ad ad, AdError error) {
            // The isShowing guard means dismiss is called only while the dialog is up, so a later
            // callback after the first close does nothing.
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }

        /**
         * Clicks and impressions need no handling.
         */
        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }
    }
