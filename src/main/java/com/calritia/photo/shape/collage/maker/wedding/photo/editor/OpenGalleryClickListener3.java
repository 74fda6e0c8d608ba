/*
 * Dismisses the dialog and launches ActGallery with startActivityForResult under request code 105.
 * The picked result returns to the ActStickerPath6 activity, not to this listener.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener3 implements View.OnClickListener {
	final ActStickerPath6 activity;
	private final Dialog dialog;

	OpenGalleryClickListener3(ActStickerPath6 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		this.activity.startActivityForResult(
				new Intent(this.activity, ActGallery.class), 105);
	}
}
