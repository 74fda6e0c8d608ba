/*
 * Closes the dialog passed in at construction when its button is clicked, with no other effect on
 * the activity or its views.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener3 implements View.OnClickListener {
	final ActStickerPath6 activity;
	private final Dialog dialog;

	CancelDialogClickListener3(ActStickerPath6 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
