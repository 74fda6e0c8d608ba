/*
 * Closes the dialog and opens ActGallery for a result; request code 105 is how the activity tells
 * this result apart from the editor's 101.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener2 implements View.OnClickListener {
      final ActStickerPath3 activity;
	
	private final Dialog dialog;
	OpenGalleryClickListener2(ActStickerPath3 activity,Dialog dialog){
	    this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		
		dialog.dismiss();
		Intent intent = new Intent(activity, ActGallery.class);
		activity.startActivityForResult(intent, 105);

	}

}
