package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Listener for the interstitial ad. Each callback that ends loading closes the loading dialog if
 * it is still open.
 */
class AdDismissListener2 implements y {
	final ActStickerPath7 owner;


	AdDismissListener2(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	  
	@Override
	public void a(a_2 ad) {
		owner.scheduleAdRefresh();
	}

	/**
	 * Also called on a failed load, so the dialog is closed here too rather than left open.
	 */
	@Override
	public void a(a_2 arg0, h arg1) {
		if (owner.loadingDialog.isShowing())
		      owner.loadingDialog.dismiss();
	}

	@Override
	public void b(a_2 arg0) {
	}

	@Override
	public void c(a_2 arg0) {
	}

	@Override
	public void d(a_2 ad) {
		if (owner.loadingDialog.isShowing())
		      owner.loadingDialog.dismiss();
	}

	@Override
	public void e(a_2 ad) {
		if (owner.loadingDialog.isShowing())
		      owner.loadingDialog.dismiss();
	 }
	
}
