package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Switches the sticker adapter to the love stickers.
 */
class LoveCategoryClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;

	LoveCategoryClickListener(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}

	@Override
	public void onClick(View arg0) {
		owner.stickerAdapter.setImageIds(Category.LOVE);
	 }
}
