/*
 * Closes the loading dialog if it is shown, then shows the interstitial only when it exists, has
 * loaded and has not been invalidated.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class CloseLoadingDialogRunnable implements Runnable {
	final ActStickerPath7 owner;

	CloseLoadingDialogRunnable(ActStickerPath7 owner) {
		this.owner=owner;
	}
	  
	@Override
	public void run() {
		if (owner.loadingDialog.isShowing())
	      owner.loadingDialog.dismiss();
		if ((owner.fbInterstitial != null) && (owner.fbInterstitial.isAdLoaded())
				&& (!owner.fbInterstitial.isAdInvalidated()))
	    owner.fbInterstitial.show();
	}
	
}
