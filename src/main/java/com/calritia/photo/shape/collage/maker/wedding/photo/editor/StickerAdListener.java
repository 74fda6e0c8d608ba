package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Ad callbacks for ActStickerPath0: a load schedules the ad, while errors and the other closing
 * events hide the ad progress dialog.
 */
class StickerAdListener implements com.facebook.ads.y {
    final ActStickerPath0 stickerPath;

    StickerAdListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }

    @Override
    public void a(Ad ad) {
        this.stickerPath.scheduleAd();
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }

    @Override
    public void e(Ad ad) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }
}
