/*
 * Background task that re-places the image at path into the selected sticker's frame, then on the
 * UI thread closes activity.flipDialog, shows a toast and redraws the path view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask {
	final ActStickerPath3 activity;
	
	private final String path;
	FlipImageTask(ActStickerPath3 activity,String path){
	   this.activity=activity;
		this.path=path;
	}
	@Override
	protected Bitmap doInBackground(final Object... params) {
	      String[] temps = (String[]) params;
		  // The execute arguments go unused; the path comes from the constructor, and the null
		  // return means onFlipDone always gets a null bitmap.
		  activity.placeStickerInPath(this.path, activity.selectedSticker.getFrame(), activity.selectedSticker);
		return null;
	}

	protected void onFlipDone(final Bitmap bitmap) {
		// flipDialog must already exist; SaveBitmapTask creates it in its onPreExecute.
		activity.flipDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		activity.stickPathView.invalidate();
	}

	@Override
	protected void onPostExecute(final Object img) {
		onFlipDone((Bitmap) img);
	}

	@Override
	protected void onPreExecute() {
	}
}
