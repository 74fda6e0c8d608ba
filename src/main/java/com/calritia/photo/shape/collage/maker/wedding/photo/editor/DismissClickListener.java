/*
 * Click handler whose only action is dismissing the dialog it was built with; the activity field
 * is stored but not read.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
       final ActStickerPath3 activity;
	
	private final Dialog dialog;
	DismissClickListener(ActStickerPath3 activity,Dialog dialog){
	    this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
