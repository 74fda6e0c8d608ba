/*
 * Reacts to interstitial ad events for ActStickerPath3. A completed load calls showAdLater, and
 * display, dismissal and error each close the activity's progress dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;

class FbAdListener implements com.facebook.ads.InterstitialAdListener{
	final ActStickerPath3 activity;

	FbAdListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onLoggingImpression(Ad ad)
	{}
	
	public void onAdClicked(Ad ad) {
	}
	
	public void onAdLoaded(Ad ad) {
		activity.showAdLater();
	}
	
	public void onInterstitialDisplayed(Ad ad) 
	{
		// The isShowing check skips dismiss when an earlier callback has already closed the
		// dialog.
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
	}
	
	@Override
	public void onInterstitialDismissed(Ad ad) 
	{
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
	}
	
	public void onError(Ad ad, com.facebook.ads.AdError error) 
	{
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
	}
}
