/*
 * Click handler that only dismisses the dialog given to its constructor; onClick never reads the
 * stored activity reference.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener   {
   final ActStickerPath3 activity;
	
	private final Dialog dialog;
	CancelClickListener(ActStickerPath3 activity,Dialog dialog){
	    this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
