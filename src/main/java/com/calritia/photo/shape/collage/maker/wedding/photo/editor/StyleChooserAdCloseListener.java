package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class StyleChooserAdCloseListener extends AdListener {
    /**
     * Holds the screen whose interstitial is reloaded.
     */
    final ActStyleChooser activity;

    StyleChooserAdCloseListener( ActStyleChooser activity ) {
        this.activity = activity;
    }

    /**
     * When the Google Mobile Ads interstitial closes, asks ActStyleChooser to load another one.
     */
    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
