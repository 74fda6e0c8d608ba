package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;

/**
 * Ad callbacks: on load the activity's pending action runs; on error and the other closing events
 * the loading dialog is hidden.
 */
class FacebookAdListener9 implements com.facebook.ads.y {
    final ActStickerPath9 activity;

    FacebookAdListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        this.activity.delayedAction();
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {
        // The isShowing check avoids dismissing a dialog that is already gone when several
        // callbacks fire.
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
