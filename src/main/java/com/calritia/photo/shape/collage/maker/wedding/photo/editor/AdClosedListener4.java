/*
 * AdMob listener that, whenever the user closes an interstitial, asks the sticker activity to load
 * a new one.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener   {
    final ActStickerPath4 activity;
	
	AdClosedListener4(ActStickerPath4 activity){
	      this.activity=activity;
	}
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}

}
