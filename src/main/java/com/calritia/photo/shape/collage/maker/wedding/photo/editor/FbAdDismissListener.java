package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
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
	public void a(a_2 arg0, h arg1) {
		// The isShowing check avoids dismissing a dialog already closed by another callback.
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
	@Override
	public void a(a_2 ad) {
		// This callback displays the ad once it is ready.
		activity.scheduleDismiss();
		
	}
	@Override
	public void b(a_2 ad) {
		
	}
	@Override
	public void c(a_2 ad) {
		
	}
	@Override
	public void d(a_2 ad) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		
	}
	@Override
	public void e(a_2 ad) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		
	}
	

}
