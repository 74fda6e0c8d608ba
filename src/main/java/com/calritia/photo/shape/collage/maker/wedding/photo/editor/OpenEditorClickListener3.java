/*
 * Closes the dialog and opens EditActivity with the item's image path under the "inputpath" extra,
 * using request code 101 so the result comes back through the activity's onActivityResult.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener{
	final ActStickerPath7 owner;
	private final Dialog dialog;
	private final Object item;
	
	OpenEditorClickListener3(ActStickerPath7 owner,Dialog dialog,Object item) {
		this.owner=owner;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View hv) {
		dialog.dismiss();
		Intent intent = new Intent(owner, EditActivity.class);
        intent.putExtra("inputpath", ((StickerItem) item).getImagePath());
        owner.startActivityForResult(intent, 101);
	}
}
