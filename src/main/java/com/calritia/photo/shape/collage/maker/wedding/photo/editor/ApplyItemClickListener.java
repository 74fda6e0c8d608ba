/*
 * Removes the given item from the sticker view, redraws the view so the item disappears at once,
 * and closes the dialog that offered the action.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;
	private final Dialog dialog;
	private final Object item;
	
	ApplyItemClickListener(ActStickerPath7 owner,Object item,Dialog dialog) {
		this.owner=owner;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View hv) {
		owner.stickerView.removeItem(item);
        owner.stickerView.invalidate();
        dialog.dismiss();
	}
	
	
}
