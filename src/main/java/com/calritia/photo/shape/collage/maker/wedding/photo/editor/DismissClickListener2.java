/*
 * Closes the dialog given at construction whenever its view is clicked.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
	final ActStickerPath7 owner;
	private final Dialog dialog;
	DismissClickListener2(ActStickerPath7 owner,Dialog dialog) {
		this.owner=owner;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
