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
	public void onError(Ad arg0, com.facebook.ads.AdError arg1) {
		// The isShowing check keeps repeated callbacks from dismissing the dialog twice.
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		this.activity.scheduleStart();
	}

	@Override
	public void onAdClicked(Ad arg0) {
	}

	@Override
	public void onLoggingImpression(Ad arg0) {
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}
}
