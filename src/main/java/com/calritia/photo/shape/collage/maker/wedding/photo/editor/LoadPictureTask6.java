/*
 * In the background, calls replaceStickerInPath with path, the selected sticker and that sticker's
 * frame. Meanwhile a LoadingDialog with no custom message is shown. Afterwards the dialog closes
 * and the sticker view is redrawn.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask6 extends AsyncTask {
	final ActStickerPath6 activity;
	LoadingDialog progressDialog;
	private final String path;

	LoadPictureTask6(ActStickerPath6 activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	protected Bitmap loadPicture(String... texts) {
		this.activity.replaceStickerInPath(this.path,
				this.activity.selectedSticker.getFrame(),
				this.activity.selectedSticker);
		// The null result carries nothing; onPictureLoaded ignores its bitmap argument.
		return null;
	}

	protected void onPictureLoaded(Bitmap bitmap) {
		this.progressDialog.dismiss();
		this.activity.stickerView.invalidate();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadPicture((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPictureLoaded((Bitmap) result);
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog = new LoadingDialog(this.activity);
		this.progressDialog.show();
	}
}
