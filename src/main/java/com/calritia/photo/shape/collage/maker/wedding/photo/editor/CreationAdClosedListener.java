/*
 * Ad listener that calls loadInterstitial on the creation activity each time the ad is closed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class CreationAdClosedListener
extends AdListener {
    final ActCreation creationActivity;

    CreationAdClosedListener(ActCreation creationActivity) {
        this.creationActivity = creationActivity;
    }

    public void onAdClosed() {
        this.creationActivity.loadInterstitial();
    }
}
