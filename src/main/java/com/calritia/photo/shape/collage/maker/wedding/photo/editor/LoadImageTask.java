/*
 * Background task that places the image at filePath into the selected sticker's frame behind a
 * loading dialog with no message, then redraws the path view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask {
	final ActStickerPath3 activity;
	
	private final String filePath;
	LoadingDialog progressDialog;

	LoadImageTask(ActStickerPath3 activity,String filePath){
	      this.activity=activity;
		this.filePath=filePath;
	}

	@Override
	protected Bitmap doInBackground(final Object... params) {
		  String[] temps = (String[]) params;
		// Any execute arguments are ignored; the path comes only from the constructor.
		activity. placeStickerInPath(this.filePath, activity.selectedSticker.getFrame(), activity.selectedSticker);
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
		progressDialog.show();
	}
}
