/*
 * Reloads the sticker screen's ad through stickerPath.loadAd each time the listened ad is closed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedReloadListener
extends AdListener {
    final ActStickerPath0 stickerPath;

    AdClosedReloadListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onAdClosed() {
        this.stickerPath.loadAd();
    }
}
