/*
 * Closes the dialog and opens EditActivity for a result with request code 101, passing the item's
 * image path as the "inputpath" extra; item must be a StickerItem or the cast throws.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartEditorClickListener implements View.OnClickListener {
       final ActStickerPath3 activity;
	
	private final Dialog dialog;
	private final Object item;
	StartEditorClickListener(ActStickerPath3 activity,Dialog dialog,Object item){
	    this.activity=activity;
		this.dialog=dialog;
		this.item=item;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, EditActivity.class);
		intent.putExtra("inputpath", ((StickerItem) item).getImagePath());
		activity.startActivityForResult(intent, 101);
	}

}
