/*
 * Second stage of a photo flip. On a background thread it replaces the selected sticker's image
 * with the file at path, keeping that sticker's frame. Back on the UI thread it closes the flip
 * dialog, shows a toast and redraws the sticker view. SaveBitmapTask3 starts it once the flipped
 * bitmap has been written.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask2 extends AsyncTask {
	final ActStickerPath6 activity;
	private final String path;

	FlipImageTask2(ActStickerPath6 activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	/**
	 * Returns null every time; the result is the side effect on the selected sticker, and the
	 * varargs are not read.
	 */
	protected Bitmap flipImage(String... texts) {
		this.activity.replaceStickerInPath(this.path,
				this.activity.selectedSticker.getFrame(),
				this.activity.selectedSticker);
		return null;
	}

	protected void onFlipDone(Bitmap bitmap) {
		// Dismisses the dialog shown by SaveBitmapTask3 through the shared activity.flipDialog
		// field.
		this.activity.flipDialog.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		this.activity.stickerView.invalidate();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return flipImage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFlipDone((Bitmap) result);
	}

	@Override
	protected void onPreExecute() {
	}
}
