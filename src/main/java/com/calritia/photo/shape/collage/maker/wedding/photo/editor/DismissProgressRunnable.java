/*
 * Runnable that closes adProgressDialog if it is still showing, then shows facebookAd only when
 * that ad is non-null, loaded and not invalidated; otherwise nothing is shown.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissProgressRunnable
implements Runnable {
    final ActStickerPath0 stickerPath;

    DismissProgressRunnable(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void run() {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
        if (this.stickerPath.facebookAd != null && this.stickerPath.facebookAd.isAdLoaded() && !this.stickerPath.facebookAd.isAdInvalidated()) {
            this.stickerPath.facebookAd.show();
        }
    }
}
