/*
 * Writes a flipped bitmap to a timestamped PNG in a temp folder under external storage, then
 * starts FlipImageTask2 on that file. Shared activity fields carry state between the steps.
 * flipDialog is opened here and closed by FlipImageTask2. lastPath names the file, isDirty records
 * whether the write finished, and pendingBitmap is freed after the write.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask3 extends AsyncTask {

	final ActStickerPath6 activity;
	private final Bitmap bitmap;

	SaveBitmapTask3(ActStickerPath6 activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	protected Bitmap saveBitmap(String... urls) {
		FileOutputStream out = null;
		try {
			File file = new File(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppConfig.folderName + "/temp");
			// The millisecond timestamp keeps file names distinct between flips unless two start
			// in the same millisecond.
			String fileName = "temp_"
					+ Calendar.getInstance().getTimeInMillis();
			if (!file.exists()) {
				file.mkdirs();
			}
			file = new File(file, fileName + "." + "" + ".png");
			// lastPath is set before writing, so it holds the path even if the write then
			// fails.
			this.activity.lastPath = file.getAbsolutePath();
			out = new FileOutputStream(file);
			try {
				this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			} finally {
				out.close();
			}
			// isDirty becomes true only when compress, flush and close all complete. Any exception
			// sets it false, including the stream failing to open because the folder could not be
			// created.
			this.activity.isDirty = true;
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.isDirty = false;
		}
		// Runs after both success and failure, so the decoded source bitmap is recycled and
		// cleared either way.
		if (this.activity.pendingBitmap != null) {
			this.activity.pendingBitmap.recycle();
			this.activity.pendingBitmap = null;
		}
		return null;
	}

	protected void onBitmapSaved(Bitmap bitmap) {
		try {
			// The flip stage starts whenever lastPath is set, receiving the path both in its
			// constructor and as its task parameter.
			if (this.activity.lastPath != null) {
				new FlipImageTask2(this.activity, this.activity.lastPath)
						.execute(new String[] { this.activity.lastPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return saveBitmap((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onBitmapSaved((Bitmap) result);
	}

	@Override
	protected void onPreExecute() {
		// This dialog is stored in activity.flipDialog and is dismissed by FlipImageTask2 when done.
		this.activity.flipDialog = new LoadingDialog(this.activity);
		this.activity.flipDialog.setMessage("Fliping Photo...");
		this.activity.flipDialog.show();
	}
}
