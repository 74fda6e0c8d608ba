/*
 * Dialog button handler that removes the given item from the path view, redraws the view and then
 * closes the dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener2  implements View.OnClickListener   {
    final ActStickerPath3 activity;
	
	private final Object item;
	private final Dialog dialog;
	RemoveItemClickListener2(ActStickerPath3 activity,Object item,Dialog dialog){
	     this.activity=activity;
		this.item=item;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		activity.stickPathView.removeItem(item);
		activity.stickPathView.invalidate();
		dialog.dismiss();
	}

}
