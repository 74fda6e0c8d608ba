package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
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
    public void a(a_2 ad) {
        // Once the ad loads, the delayed display is scheduled.
        this.activity.scheduleAction();
    }

    @Override // com.facebook.ads.y
    public void b(a_2 ad) {
    }

    @Override // com.facebook.ads.y
    public void a(a_2 ad, h error) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override // com.facebook.ads.y
    public void c(a_2 ad) {
    }

    @Override // com.facebook.ads.y
    public void e(a_2 ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override // com.facebook.ads.y
    public void d(a_2 ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
