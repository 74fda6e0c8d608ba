/*
 * In the background, replaces the selected sticker's image with the file at path, passing that
 * sticker's current frame along. A LoadingDialog with a frame-loading message covers the work from
 * pre-execute until post-execute. The sticker view is then redrawn.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask3 extends AsyncTask {
	final ActStickerPath6 activity;
	/**
	 * Created in onPreExecute and dismissed in onFrameLoaded, so it stays null until the task is
	 * executed.
	 */
	LoadingDialog progressDialog;
	private final String path;

	LoadFrameTask3(ActStickerPath6 activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	protected Bitmap loadFrame(String... texts) {
		this.activity.replaceStickerInPath(this.path,
				this.activity.selectedSticker.getFrame(),
				this.activity.selectedSticker);
		// The null result carries nothing; onFrameLoaded ignores its argument.
		return null;
	}

	protected void onFrameLoaded(Bitmap bitmap) {
		this.progressDialog.dismiss();
		this.activity.stickerView.invalidate();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadFrame((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFrameLoaded((Bitmap) result);
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog = new LoadingDialog(this.activity);
		this.progressDialog.setMessage("Loading picture in frame");
		this.progressDialog.show();
	}
}
