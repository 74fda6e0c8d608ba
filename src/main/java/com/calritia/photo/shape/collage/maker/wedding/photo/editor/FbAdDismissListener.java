/*
 * com.facebook.ads interstitial listener; it closes the activity's progress dialog on error, on
 * display and on dismissal, and on load calls scheduleDismiss.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbAdDismissListener implements InterstitialAdListener  {
    final ActStickerPath4 activity;
	
	FbAdDismissListener(ActStickerPath4 activity){
	    this.activity=activity;
	}
	@Override
	public void onError(Ad ad, AdError error) {
		// isShowing guards each dismiss, so a dialog already closed by an earlier callback is left
		// alone.
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
	@Override
	public void onAdLoaded(Ad ad) {
		activity.scheduleDismiss();
		
	}
	@Override
	public void onAdClicked(Ad ad) {
		
	}
	@Override
	public void onLoggingImpression(Ad ad) {
		
	}
	@Override
	public void onInterstitialDisplayed(Ad ad) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		
	}
	@Override
	public void onInterstitialDismissed(Ad ad) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		
	}
	

}
