package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

/**
 * Interstitial callbacks: a load schedules the action; error and other events close the progress
 * dialog.
 */
class AdStatusListener implements y {
    final ActStickerPath6 activity;

    AdStatusListener(ActStickerPath6 activity) {
        this.activity = activity;
    }

    @Override // com.facebook.ads.y
    public void a(Ad ad) {
        // Once the ad loads, the delayed display is scheduled.
        this.activity.scheduleAction();
    }

    @Override // com.facebook.ads.y
    public void b(Ad ad) {
    }

    @Override // com.facebook.ads.y
    public void a(Ad ad, AdError error) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override // com.facebook.ads.y
    public void c(Ad ad) {
    }

    @Override // com.facebook.ads.y
    public void e(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override // com.facebook.ads.y
    public void d(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
