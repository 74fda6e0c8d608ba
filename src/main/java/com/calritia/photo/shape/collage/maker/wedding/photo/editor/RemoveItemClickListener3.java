/*
 * Deletes the given item from the sticker view and redraws the view at once so it disappears, then
 * closes the dialog that offered the action.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener3 implements View.OnClickListener {
	final ActStickerPath6 activity;
	private final Object item;
	private final Dialog dialog;

	RemoveItemClickListener3(ActStickerPath6 activity, Object item, Dialog dialog) {
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.activity.stickerView.removeItem(this.item);
		this.activity.stickerView.invalidate();
		this.dialog.dismiss();
	}
}
