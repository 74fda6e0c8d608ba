/*
 * Does the same sticker-replacement job as LoadPictureSilentTask, but its loading dialog reads
 * "Loading picture in frame".
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask2 extends AsyncTask<String, Void, Bitmap> {
	private final String imagePath;
	LoadingDialog loadingDialog;
	final ActStickerPath1 activity;

	LoadPictureTask2(ActStickerPath1 activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	protected Bitmap loadPicture(String... urls) {
		// replaceSticker keeps selectedSticker's current frame and swaps in the image at
		// imagePath; the urls argument plays no part.
		activity.replaceSticker(imagePath,
				activity.selectedSticker.getFrame(),
				activity.selectedSticker);
		return null;
	}

	protected void onLoadFinished(Bitmap result) {
		// Runs on the UI thread after the swap, then redraws so the new picture appears.
		loadingDialog.dismiss();
		activity.collageView.invalidate();
	}

	@Override
	protected void onPreExecute() {
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.setMessage("Loading picture in frame");
		loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		return loadPicture(urls);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onLoadFinished(result);
	}
}
