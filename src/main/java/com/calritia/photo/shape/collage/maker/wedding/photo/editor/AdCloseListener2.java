/*
 * When the ad this listener is attached to is closed, it calls the activity's loadAd so that
 * another ad is requested.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final ActStickerPath8 activity;

    AdCloseListener2(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
