package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

/**
 * Interstitial callbacks for ActCreation: a load schedules the ad, while errors and the other
 * closing events dismiss the progress dialog.
 */
class CreationAdListener implements com.facebook.ads.y {
    final ActCreation creation;

    CreationAdListener(ActCreation creation) {
        this.creation = creation;
    }

    @Override
    public void a(a_2 ad, h error) {
        // The dialog is checked first so a second dismiss does not happen.
        if (this.creation.progressDialog.isShowing()) {
            this.creation.progressDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 ad) {
        this.creation.scheduleInterstitial();
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        if (this.creation.progressDialog.isShowing()) {
            this.creation.progressDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (this.creation.progressDialog.isShowing()) {
            this.creation.progressDialog.dismiss();
        }
    }
}
