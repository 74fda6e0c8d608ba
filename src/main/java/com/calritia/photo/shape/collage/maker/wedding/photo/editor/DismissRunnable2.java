package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissRunnable2 implements Runnable{
	final ActStickerPath3 activity;

	 DismissRunnable2(ActStickerPath3 activity)
	 {
	        this.activity = activity;
	 }
	
	/**
	 * Closes the progress dialog first, then shows the Facebook ad only if isAdLoaded() is true and isAdInvalidated() is
	 * false.
	 */
	public void run() {
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		
		if(activity.facebookAd!=null)
		{
			if(activity.facebookAd.isAdLoaded()
					&&!activity.facebookAd.isAdInvalidated())
				activity.facebookAd.show();
			
		}

	}
}
