package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;

class ChooserAdListener2 implements com.facebook.ads.ar {
    final ActStyleChooser2 s;
    
     ChooserAdListener2(final ActStyleChooser2 s) {
        this.s = s;
    }
    
    @Override
    public void a(final a_2 ad) {
        // Only the ad the activity currently holds is shown, so a callback for an older or foreign
        // ad is ignored.
        if (this.s.nativeAd != null && this.s.nativeAd == ad) {
            this.s.populateNativeAd(this.s.nativeAd);
        }
    }
    
    @Override
    public void a(final a_2 ad, final com.facebook.ads.h error) {
    }
    
    @Override
    public void b(final a_2 ad) {
    }
    
    @Override
    public void c(final a_2 ad) {
    }
    
    @Override
    public void d(final a_2 ad) {
    }
}
