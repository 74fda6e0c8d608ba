package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;

// Facebook ad callbacks for ActStickerPath8
class FacebookAdListener2 implements com.facebook.ads.y {
    /**
     * The progress dialog on the activity must be non-null, since every callback except the load
     * one checks it.
     */
    final ActStickerPath8 activity;

    FacebookAdListener2(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // The load callback leaves dismissing the dialog to the activity.
        this.activity.scheduleDismissAd();
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h adError) {
        // An error callback only closes the dialog and shows no ad.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {

    }

    @Override
    public void d(a_2 ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
