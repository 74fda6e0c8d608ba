/*
 * Adds a sticker from a path off the main thread while a loading dialog shows. The dialog opens
 * before the work, addSticker runs in the background with the first argument, and afterwards the
 * dialog closes and the sticker view redraws.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask7 extends AsyncTask<String, Void, Bitmap>{
	LoadingDialog progressDialog;
	final ActStickerPath6 owner;


	LoadPictureTask7(ActStickerPath6 owner) {
		this.owner=owner;
	}
	  
	@Override
	protected Bitmap doInBackground(String... paramArgs){
		return loadPicture(paramArgs);
	 }
	@Override
	protected void onPostExecute(Bitmap paramBitmap){
		onPictureLoaded(paramBitmap);
	 }
	@Override
	protected void onPreExecute(){
		this.progressDialog = new LoadingDialog(owner);
	    this.progressDialog.setMessage("Loading picture in frame");
	    this.progressDialog.show();
	 }

	protected Bitmap loadPicture(String... paramArgs) {
		owner.addSticker(paramArgs[0]);
				return null;
	 }
	   
	protected void onPictureLoaded(Bitmap paramBitmap){
		this.progressDialog.dismiss();
	   owner.stickerView.invalidate();
	 }
	}
