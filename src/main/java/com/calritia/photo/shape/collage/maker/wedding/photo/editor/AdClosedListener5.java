/*
 * Reloads an ad on the ActStickerPath6 activity, calling its loadAd whenever the currently shown
 * ad is closed.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {
	final ActStickerPath6 activity;

	AdClosedListener5(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
	}
}
