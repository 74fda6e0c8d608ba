/*
 * Closes the dialog it was built with and does nothing else; the ActStickerPath7 reference is
 * stored but not read.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class ItemDialogNoListener implements View.OnClickListener{
	final ActStickerPath7 owner;
	private final Dialog dialog;

	ItemDialogNoListener(ActStickerPath7 owner,Dialog dialog) {
		this.owner=owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View hv) {
		dialog.dismiss();
	}
}
