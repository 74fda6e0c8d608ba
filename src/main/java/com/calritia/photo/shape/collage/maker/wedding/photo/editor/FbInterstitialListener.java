package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;

/**
 * Closes the progress dialog on d, e or an error, and shows the interstitial on a.
 */
class FbInterstitialListener implements com.facebook.ads.y {
    final ActStyleChooser activity;

    FbInterstitialListener( ActStyleChooser activity ) {
        this.activity = activity;
    }

    @Override
    public void d( a_2 ad) {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void e( a_2 ad) {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void a( a_2 ad) {
        this.activity.showInterstitial();
    }

    @Override
    public void a( a_2 ad, com.facebook.ads.h error) {
        if ( this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void b( a_2 ad) {
    }

    @Override
    public void c( a_2 ad) {
    }
}
