package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;

/**
 * Ad callbacks for the save screen: onAdLoaded starts the delayed start, and onError, onInterstitialDisplayed and
 * onInterstitialDismissed each close the progress dialog.
 */
class SaveAdListener implements com.facebook.ads.InterstitialAdListener {
	final ActNoImageSave activity;

	SaveAdListener(ActNoImageSave save) {
		this.activity = save;
	}

	@Override
	public void onError(Ad ad, com.facebook.ads.AdError error) {
		// The isShowing check keeps repeated callbacks from dismissing the dialog twice.
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		this.activity.scheduleStart();
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}
}
