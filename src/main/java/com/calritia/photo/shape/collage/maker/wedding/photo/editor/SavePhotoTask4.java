/*
 * Saves a bitmap to the gallery in the background. A progress dialog shows first. The bitmap is
 * then cropped to its non-zero pixels and saved under a name built from the app name and the
 * current time. On success the task opens ActShareImage and asks the owner to show an
 * interstitial, and on failure it shows a toast.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

public class SavePhotoTask4 extends AsyncTask<Void, Void, Void> {

	private Context context;
	/**
	 * Taken from the bitmap at construction. A zero width or height skips the save and leaves
	 * saved false.
	 */
	private int width,height;
	private boolean saved;
	private Bitmap bitmap;
	private ProcessDialog progressDialog;
	
	final ActStickerPath6 owner;

	public SavePhotoTask4(ActStickerPath6 owner,Context context,Bitmap bitmap){
		this.owner=owner;
		this.context = context;
		width=bitmap.getWidth();
		height=bitmap.getHeight();
		this.bitmap = bitmap;
	}
	
	/**
	 * Returns the bounding box of every pixel whose value is not 0 (fully transparent black). When
	 * no such pixel exists, the input is returned unchanged.
	 */
	private Bitmap cropToContent(Bitmap bitmap){
	    // Starting the minimums at the size and the maximums at 0 makes w and h at most 0 when no
	    // pixel matches. For example, width 100 with no match gives w = 0 - 100 + 1 = -99.
	    int minX=bitmap.getWidth();
	    int minY=bitmap.getHeight();
	    int maxX = 0;
	    int maxY = 0;
	    
	    // Scans column by column with getPixel, so the cost grows with width times height.
	    for(int i=0;i<bitmap.getWidth();i++){
	        for(int j=0;j<bitmap.getHeight();j++){
	            if(bitmap.getPixel(i, j)!=0){
	                if(minY>j) minY=j;
	                if(maxY<j) maxY=j;
	                if(minX>i) minX=i;
	                if(maxX<i) maxX=i;
	            }
	        }
	    }
	    
	    // Example: content found from x 10 to 60 and y 5 to 45 gives w = 51 and h = 41.
	    int w = maxX-minX+1;
	    int h = maxY-minY+1;
	    
	    if(w>0&&h>0){
	        return Bitmap.createBitmap(bitmap,minX,minY,w,h);
	    } else {
	        return bitmap;
	    }
	}
	
	protected Void saveImage(Void... p) {
		if(width!=0 && height!=0){
			bitmap = cropToContent(bitmap);
			// The file name is kept in the shared AppPrefs.savedImagePath rather than passed to
			// saveBitmapToGallery, which receives an empty string and 100.
			AppPrefs.savedImagePath = context.getString(R.string.app_name) + "_"+ Calendar.getInstance().getTimeInMillis();
			saved=owner.saveBitmapToGallery("", 100, bitmap);
		}
		return null;
	}

	protected void onSaveFinished(Void p) {
		if (progressDialog != null) {
			progressDialog.dismiss();
			}
		if (saved){
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
	        AppConfig.mode = 2;
	        Intent intent = new Intent(context,
	                ActShareImage.class);
	        ScreenUtils.adType=0;
	        context.startActivity(intent);
	        owner.showInterstitialAd();
		}
		else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		
		super.onPostExecute(p);
	}
	

	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProcessDialog(context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();
	}
}
