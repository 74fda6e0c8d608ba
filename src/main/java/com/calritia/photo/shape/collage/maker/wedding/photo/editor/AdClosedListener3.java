/*
 * Reacts to an ad being closed by calling loadAd on the owning ActStickerPath3, once per close.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener
{
	 final ActStickerPath3 activity;

	 AdClosedListener3(ActStickerPath3 activity)
	 {
	        this.activity = activity;
	 }

	@Override
	public void onAdClosed()
	{
		this.activity.loadAd();
	}
}
