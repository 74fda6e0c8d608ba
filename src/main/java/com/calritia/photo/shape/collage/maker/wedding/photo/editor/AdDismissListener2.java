/*
 * Interstitial ad callbacks for the activity. A finished load hands off to the activity's
 * scheduleAdRefresh, while an error, a display or a dismissal closes the loading dialog if it is
 * still showing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdDismissListener2 implements InterstitialAdListener {
	final ActStickerPath7 owner;


	AdDismissListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	  
	@Override
	public void onAdLoaded(Ad ad) {
		owner.scheduleAdRefresh();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// An error means no ad will appear, so the loading dialog has to close here as well.
		if (owner.loadingDialog.isShowing())
		      owner.loadingDialog.dismiss();
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		if (owner.loadingDialog.isShowing())
		      owner.loadingDialog.dismiss();
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		if (owner.loadingDialog.isShowing())
		      owner.loadingDialog.dismiss();
	 }
	
}
