package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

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
    public void a(a_2 ad, h error) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 ad) {
        this.stickerPath.scheduleAd();
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (this.stickerPath.adProgressDialog.isShowing()) {
            this.stickerPath.adProgressDialog.dismiss();
        }
    }
}
