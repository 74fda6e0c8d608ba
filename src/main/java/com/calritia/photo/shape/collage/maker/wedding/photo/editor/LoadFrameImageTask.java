/*
 * Background task that places the image at filePath into the selected sticker's frame, with a
 * loading dialog shown from onPreExecute until onPostExecute, then redraws the path view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameImageTask  extends AsyncTask {
     final ActStickerPath3 activity;
	private final String filePath;
	/**
	 * Set in onPreExecute and dismissed in onLoadDone; AsyncTask runs both on the UI thread, in
	 * that order.
	 */
	LoadingDialog progressDialog;

	LoadFrameImageTask(ActStickerPath3 activity,String filePath){
	    this.activity=activity;
		this.filePath=filePath;
	}

	@Override
	protected Bitmap doInBackground(final Object... params) {
		  String[] temps = (String[]) params;
		  activity.placeStickerInPath(this.filePath, activity.selectedSticker.getFrame(), activity.selectedSticker);
		  
		// Returns null, so the bitmap handed to onLoadDone is always null.
		return null;
	}

	protected void onLoadDone(final Bitmap bitmap) {
		progressDialog.dismiss();
		activity.stickPathView.invalidate();
	}

	@Override
	protected void onPostExecute(final Object img) {
		onLoadDone((Bitmap) img);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading picture in frame");
		progressDialog.show();
	}
}
