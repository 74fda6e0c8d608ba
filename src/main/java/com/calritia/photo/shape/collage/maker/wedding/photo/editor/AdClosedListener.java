/*
 * Ad listener that, once the Google Mobile Ads interstitial is closed, asks the sticker activity
 * to load the next one through loadInterstitial.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
        final ActStickerPath1 activity;

        AdClosedListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onAdClosed() {
            activity.loadInterstitial();
        }
    }
