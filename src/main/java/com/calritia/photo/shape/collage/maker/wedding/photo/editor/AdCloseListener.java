/*
 * Ad listener that, once the user closes the ad, asks the activity to load the next interstitial.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener{
	final ActStickerPath7 owner;

	AdCloseListener(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
   public void onAdClosed() {
	   owner.loadInterstitial();
    }
}
