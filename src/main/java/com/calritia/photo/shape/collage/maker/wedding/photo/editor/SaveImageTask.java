/*
 * Saves the edited picture: in the background it trims fully transparent margins and passes the
 * bitmap to the activity's saveImageToGallery, then on the UI thread closes the progress dialog
 * and either opens the share screen with an ad or shows a failure toast.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.dialog.ProcessDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void>{
	
	private Bitmap bitmap;
	private boolean saved;
	private int width;
	private int height;
	final ActStickerPath3 activity;
	private Context context;
	private ProcessDialog progressDialog;

	public SaveImageTask(ActStickerPath3 activity,Context context,Bitmap bitmap){
		this.activity=activity;
		this.context = context;
		
		// Size is read here, so bitmap must not be null; a zero width or height makes
		// doInBackground skip the save.
		width=bitmap.getWidth();
		height=bitmap.getHeight();
		this.bitmap=bitmap;
	}
	
	private Bitmap cropTransparent(Bitmap bmp){
		// top/bottom end up as the first and last non-transparent columns, left/right as the first and last rows
		int top = 0, bottom = 0, left = 0, right = 0;
		int widthFound = 0;
		topRow: for (int row = 0; row < bmp.getWidth(); row ++){
			for (int col = 0; col < bmp.getHeight(); col++){
				// Only pixels exactly equal to Color.TRANSPARENT count as empty, so a nearly clear
				// pixel stops the scan; getPixel takes x first, so row walks columns.
				if (bmp.getPixel(row, col) != Color.TRANSPARENT){
					widthFound = row;
					break topRow;
				}
			}
		}
		top = widthFound;
		bottomRow: for (int row = bmp.getWidth() -1; row >= 0; row --){
			for (int col = 0; col < bmp.getHeight(); col++){
				if (bmp.getPixel(row, col) != Color.TRANSPARENT){
					widthFound = row;
					break bottomRow;
				}
			}
		}
		bottom = widthFound;

		leftCol: for (int col = 0; col < bmp.getHeight(); col ++){
			for (int row = 0; row < bmp.getWidth(); row++){
				if (bmp.getPixel(row, col) != Color.TRANSPARENT){
					widthFound = col;
					break leftCol;
				}
			}
		}
		left = widthFound;
		rightCol: for (int col = bmp.getHeight()-1; col >= 0; col --){
			for (int row = 0; row < bmp.getWidth(); row++){
				if (bmp.getPixel(row, col) != Color.TRANSPARENT){
					widthFound = col;
					break rightCol;
				}
			}
		}
		right = widthFound;
		// A 100-wide image with content in x 10..89 gives 79; the crop adds 1 to take the last
		// column and row as well.
		int xCrop = (bottom-top);
		int yCrop = right-left;
		// If every pixel is transparent all four bounds stay 0, and content one pixel wide or tall
		// also gives a zero span, so in these cases the bitmap is returned uncropped.
		if (xCrop >0 && yCrop>0)
		{
			return Bitmap.createBitmap(bmp, top, left, bottom-top+1, right-left+1);
		}
		return bmp;
	}



	@Override
	protected Void doInBackground(Void... params) {
		if(width!=0 && height!=0){
			bitmap=cropTransparent(bitmap);
			
			
			AppPrefs.savedImagePath = context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis();

			
			// saved stays false when the size was zero, which sends onPostExecute to the failure
			// toast.
			saved = activity.	saveImageToGallery("",100,bitmap);
			

		}

		return null;
	}
	
	@Override
	protected void onPostExecute(Void void1) {
		
		if (progressDialog !=  null)
			progressDialog.dismiss();
		
		if(saved){
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT)
					.show();
			AppConfig.mode=2;
			
			Intent i = new Intent(context, ActShareImage.class);
			ScreenUtils.adType = 0;
			context.startActivity(i);
			
			// The interstitial comes only after the share screen is started.
			activity.showAdOrLoad();
		}else{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
			.show();
		}
		 super.onPostExecute(void1);
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new ProcessDialog(context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();
	}
	
	
}
