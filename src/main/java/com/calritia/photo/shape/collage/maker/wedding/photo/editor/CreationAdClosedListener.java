package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the interstitial after the current one is closed.
 */
class CreationAdClosedListener
extends AdListener {
    final ActCreation creationActivity;

    CreationAdClosedListener(ActCreation act) {
        this.creationActivity = act;
    }

    public void onAdClosed() {
        this.creationActivity.loadInterstitial();
    }
}
