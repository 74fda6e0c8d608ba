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

/**
 * The activity passed in must implement ResultCallback, or the constructor throws
 * ClassCastException.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void>{
	private ResultCallback callback;
	private Bitmap bitmap;
	private String savedPath;
	private boolean saved;
	private LoadingDialog progressDialog;
	/**
	 * Static, so the most recently constructed task replaces the activity for every task still
	 * running.
	 */
	private static Activity activity;
	public SaveBitmapTask(Activity acti, Bitmap mBitmap) {
		activity = acti;
		bitmap = mBitmap;
		callback = (ResultCallback)activity;
	}
	// Crops away the fully transparent border around the content.
	private Bitmap trimBitmap(Bitmap bitmap2) {
		int trimStart = 0;
		int trimTop = 0;
		// Despite the names, startTop and startBottom begin at width and height as minimums for x
		// and y; trimTop and trimStart track maximums.
		int startTop = bitmap2.getWidth();
		int startBottom = bitmap2.getHeight();
		for (int x = 0; x < bitmap2.getWidth(); x++) {
			for (int y = 0; y < bitmap2.getHeight(); y++) {
				// Only a pixel value of exactly 0, fully transparent black, counts as empty.
				if (bitmap2.getPixel(x, y) != 0) {
					if (startBottom > y) {
						startBottom = y;
					}
					if (trimStart < y) {
						trimStart = y;
					}
					if (startTop > x) {
						startTop = x;
					}
					if (trimTop < x) {
						trimTop = x;
					}
				}
			}
		}
		// Bounds are inclusive, hence the +1, so the last opaque column and row are kept.
		int width = trimTop - startTop + 1;
		int height = trimStart - startBottom + 1;
		// A fully transparent bitmap leaves min > max, so the original is returned unchanged.
		if (width > 0 && height > 0) {
			bitmap2 = Bitmap.createBitmap(bitmap2, startTop, startBottom, width, height);
		}
		return bitmap2;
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
	protected Void saveInBackground(Void... paramArrayOfVoid) {
		saved = saveBitmap();
		return null;
	}
	@SuppressLint("ShowToast") 
	protected void onSaveFinished(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (saved) {
			callback.onFinished(savedPath);
		} else {		
			// The callback runs on failure too, possibly with a null path, before the toast is
			// shown.
			callback.onFinished(savedPath);
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
	public boolean saveBitmap() {
		// The trimmed bitmap, or the original, is recycled after saving, so the caller's bitmap
		// must not be used afterwards.
		bitmap = trimBitmap(bitmap);	
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
		// A millisecond timestamp keeps names unique unless two saves happen in the same
		// millisecond.
		String name = "temp_"+Calendar.getInstance().getTimeInMillis();
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// The name gets a doubled dot, for example "temp_123..png".
		File file = new File(dir, name + "." + ".png");
		try {
			FileOutputStream fos;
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
		if(bitmap!=null){
			// Recycling happens even when compress failed.
			bitmap.recycle();
			bitmap=null;
		}	
		return saved;
	}
}
