/*
 * Writes a bitmap as a PNG into a temp folder under external storage on a worker thread, records
 * its path in activity.lastPath and the outcome in pendingSave, then starts a FlipImageTask on
 * that path; the dialog it puts in activity.flipDialog stays open until that task closes it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask  extends AsyncTask {
   final ActStickerPath3 activity;
	
	private final Bitmap bitmap;
	SaveBitmapTask(ActStickerPath3 activity,Bitmap bitmap){
	    this.activity=activity;
		this.bitmap=bitmap;
	}
	@Override
	protected Bitmap doInBackground(final Object... params) {
		final String[] temp = (String[]) params;
		java.io.File dir = new java.io.File(Environment.getExternalStorageDirectory() + "/dcim/"+AppConfig.folderName+"/temp");
		// The millisecond timestamp gives each save a distinct name unless two land in the same
		// millisecond.
		final String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
	
		if (!dir.exists()) {
			dir.mkdirs();
		}
		java.io.File f = new java.io.File(dir, filename+"."+"."+"png");
		
		try {
			// lastPath is set before writing, so it holds the path even when the write throws, and
			// onBitmapSaved then still starts the flip task.
			activity.lastPath=f.getAbsolutePath();
			try (FileOutputStream out = new FileOutputStream(f)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			}
			activity.pendingSave = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			activity.pendingSave = false;
		}
		

		// The decoded source kept in editedBitmap is released after the write, whether it
		// succeeded or not.
		if(null != activity.editedBitmap) {
			activity.editedBitmap.recycle();
			activity.editedBitmap = null;
		}
		return null;
	}
	protected void onBitmapSaved(final Bitmap bitmap) {
		try {
			
			if (activity.lastPath != null) {
				FlipImageTask loadImageTask = new FlipImageTask(activity,activity.lastPath);
				loadImageTask.execute(new String[]{activity.lastPath});

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(final Object img) {
		onBitmapSaved((Bitmap) img);
	}

	@Override
	protected void onPreExecute() {
		activity.flipDialog = new LoadingDialog(activity);
		activity.flipDialog.setMessage("Fliping Photo...");
		activity.flipDialog.show();
	}
}
