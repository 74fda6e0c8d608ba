/*
 * Writes a bitmap to a temporary PNG file and then hands its path to FlipPhotoTask3. onPreExecute
 * puts a loading dialog in activity.flipDialog. doInBackground saves the file, records savedPath
 * and flipSaved, and frees sourceBitmap. onPostExecute then starts the second task, which
 * dismisses that same dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipSaveTask extends AsyncTask<String, Void, Bitmap>
{
	private final Bitmap bitmap;
	final ActStickerPath2 activity;
	
	FlipSaveTask(ActStickerPath2 activity, Bitmap bitmap)
	{
		this.activity=activity;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		this.activity.flipDialog = new LoadingDialog(this.activity);
		this.activity.flipDialog.setMessage("Fliping Photo...");
		this.activity.flipDialog.show();
	}
	
	protected Bitmap doInBackground(String... photoPath) {
		// The folder is dcim/AppConfig.folderName/temp under external storage and is created when
		// missing; the current time in milliseconds keeps each file name distinct.
		File dir = new File(Environment.getExternalStorageDirectory()+ "/dcim/"+ AppConfig.folderName + "/temp");
	    String imageName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File imageFile = new File(dir, imageName + "."+".png");
		
		try {
			
			activity.savedPath = imageFile.getAbsolutePath();
			try (FileOutputStream fos = new FileOutputStream(imageFile)) {
				// PNG is lossless, so the quality value of 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			}
			this.activity.flipSaved=true;
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.flipSaved=false;
		}
		// This runs after the write whether it succeeded or failed, so sourceBitmap is released
		// and cleared on both paths.
		if (activity.sourceBitmap != null) {
			activity.sourceBitmap.recycle();
			activity.sourceBitmap = null;
		}
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		startFlipTask(result);
	}
	
	protected void startFlipTask(Bitmap result) {
		try
		{
			// Only savedPath is checked here; flipSaved is not consulted.
			if(this.activity.savedPath!=null){
			new FlipPhotoTask3(this.activity, this.activity.savedPath).execute(new String[] {this.activity.savedPath });
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
