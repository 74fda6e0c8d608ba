/*
 * Closes the dialog and opens EditActivity for the clicked sticker, passing its image path as the
 * inputpath extra. Request code 101 routes the result back to the activity's onActivityResult.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {
	final ActStickerPath6 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener2(ActStickerPath6 activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		Intent intent = new Intent(this.activity, EditActivity.class);
		intent.putExtra("inputpath", ((StickerItem) this.item).getImagePath());
		this.activity.startActivityForResult(intent, 101);
	}
}
