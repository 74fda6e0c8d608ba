/*
 * Background task that adds a sticker from the first path passed to execute, with a loading dialog
 * shown around the work and the path view redrawn after.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPicturePathTask  extends AsyncTask {
     final ActStickerPath3 activity;
	LoadingDialog progressDialog;

	LoadPicturePathTask(ActStickerPath3 activity){
	     this.activity=activity;
	}

	@Override
	protected Bitmap doInBackground(final Object... params) {
		String[] files = (String[]) params;
		// execute needs at least one path; an empty array makes files[0] throw on the worker
		// thread.
		activity. addSticker(files[0]);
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
