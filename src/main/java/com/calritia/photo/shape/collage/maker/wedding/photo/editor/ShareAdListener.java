package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Ad callbacks for the share screen; the error and two other callbacks dismiss the progress dialog
 * if it is still showing.
 */
class ShareAdListener implements y {
    final ActShareImage activity;

    ShareAdListener(ActShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Hands control back to the activity when this callback fires.
        this.activity.scheduleInterstitial();
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, h error) {
        // The isShowing check keeps a second dismiss from running when several callbacks fire.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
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
