/*
 * Saves a bitmap as a PNG in a temp folder off the UI thread and reports the file path to the
 * owning activity. onPreExecute shows a LoadingDialog, and doInBackground runs saveBitmap, which
 * trims the transparent border, writes the file and recycles the bitmap. onPostExecute then
 * dismisses the dialog and calls onFinished. The owner must implement ResultCallback, since the
 * constructor casts it.
 */
package com.bramerel.shape.collage.maker.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.callback.ResultCallback;
import com.calritia.photo.shape.collage.maker.wedding.photo.editor.AppConfig;
import com.calritia.photo.shape.collage.maker.wedding.photo.editor.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void>{
	private ResultCallback callback;
	private Bitmap bitmap;
	private String savedPath;
	private boolean saved;
	private LoadingDialog progressDialog;
	/**
	 * Static, so every instance shares it, and each new task replaces the activity the others use
	 * for the dialog and toast.
	 */
	private static Activity activity;
	public SaveBitmapTask(Activity owner, Bitmap source) {
		activity = owner;
		bitmap = source;
		callback = (ResultCallback)activity;
	}
	// Crops away the fully transparent border around the content.
	private Bitmap trimBitmap(Bitmap source) {
		int maxY = 0;
		int maxX = 0;
		int minX = source.getWidth();
		int minY = source.getHeight();
		for (int x = 0; x < source.getWidth(); x++) {
			for (int y = 0; y < source.getHeight(); y++) {
				// getPixel returns 0 only when alpha and color are all zero, so any other pixel
				// counts as content.
				if (source.getPixel(x, y) != 0) {
					if (minY > y) {
						minY = y;
					}
					if (maxY < y) {
						maxY = y;
					}
					if (minX > x) {
						minX = x;
					}
					if (maxX < x) {
						maxX = x;
					}
				}
			}
		}
		// Bounds are inclusive, hence the +1, so the last opaque column and row are kept.
		int width = maxX - minX + 1;
		int height = maxY - minY + 1;
		// If no pixel is nonzero, minX stays at the width and maxX at 0, so width is 1 minus the
		// width, at most 0, and the bitmap is returned uncropped.
		if (width > 0 && height > 0) {
			source = Bitmap.createBitmap(source, minX, minY, width, height);
		}
		return source;
	}
	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Set Effect...");
		progressDialog.show();
		super.onPreExecute();
	}
	protected Void saveInBackground(Void... params) {
		saved = saveBitmap();
		return null;
	}
	@SuppressLint("ShowToast") 
	protected void onSaveFinished(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// onFinished is called on both branches, so the activity must handle a path whose file may
		// be missing or partial after a failure.
		if (saved) {
			callback.onFinished(savedPath);
		} else {		
			callback.onFinished(savedPath);
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
	public boolean saveBitmap() {
		bitmap = trimBitmap(bitmap);	
		// The folder sits under external storage in dcim, named from AppConfig.folderName, and is
		// created on first use; the millisecond timestamp separates successive saves.
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
		String name = "temp_"+Calendar.getInstance().getTimeInMillis();
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File file = new File(dir, name + "." + ".png");
		try {
			FileOutputStream fos;
			// The path is recorded before the stream opens, so onSaveFinished receives it even
			// when opening or writing throws.
			savedPath = file.getAbsolutePath();
			fos = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
			saved = false;
		}
		// When every pixel was zero, trimBitmap returned the bitmap passed to the constructor, so
		// the caller's own bitmap is recycled here.
		if(bitmap!=null){
			bitmap.recycle();
			bitmap=null;
		}	
		return saved;
	}
}
