package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;

/**
 * Every end state of the ad (loaded, error, other callbacks) dismisses the progress dialog; only
 * a(ad) defers showing the ad.
 */
class FbAdListener implements com.facebook.ads.y{
	final ActStickerPath3 activity;

	FbAdListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void c(a_2 ad)
	{}
	
	public void b(a_2 ad) {
	}
	
	public void a(a_2 ad) {
		activity.showAdLater();
	}
	
	public void d(a_2 ad) 
	{
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
	}
	
	@Override
	public void e(a_2 ad) 
	{
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
	}
	
	public void a(a_2 ad, com.facebook.ads.h error) 
	{
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
	}
}
