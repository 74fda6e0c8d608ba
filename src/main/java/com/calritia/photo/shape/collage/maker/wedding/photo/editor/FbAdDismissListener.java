package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

/**
 * Closes the ad loading dialog on error and the other ad events, and shows the ad once loaded.
 */
class FbAdDismissListener implements y  {
    final ActStickerPath4 activity;
	
	FbAdDismissListener(ActStickerPath4 activity){
	    this.activity=activity;
	}
	@Override
	public void a(Ad arg0, AdError arg1) {
		// The isShowing check avoids dismissing a dialog already closed by another callback.
		if (activity.adLoadingDialog.isShowing()) {
			activity.adLoadingDialog.dismiss();
		}
	}
	@Override
	public void a(Ad ad) {
		// This callback displays the ad once it is ready.
		activity.showFacebookAd();
		
	}
	@Override
	public void b(Ad ad) {
		
	}
	@Override
	public void c(Ad ad) {
		
	}
	@Override
	public void d(Ad ad) {
		if (activity.adLoadingDialog.isShowing()) {
			activity.adLoadingDialog.dismiss();
		}
		
	}
	@Override
	public void e(Ad ad) {
		if (activity.adLoadingDialog.isShowing()) {
			activity.adLoadingDialog.dismiss();
		}
		
	}
	

}
