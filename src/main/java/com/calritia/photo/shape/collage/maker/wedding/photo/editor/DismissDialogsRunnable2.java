package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Closes the progress dialog if it is still showing, then calls show() on facebookAd when isAdLoaded() is true
 * and isAdInvalidated() is false.
 */
class DismissDialogsRunnable2 implements Runnable {
	final ActStickerPath6 activity;

	DismissDialogsRunnable2(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
		if (this.activity.facebookAd != null && this.activity.facebookAd.isAdLoaded()
				&& !this.activity.facebookAd.isAdInvalidated()) {
			this.activity.facebookAd.show();
		}
	}
}
