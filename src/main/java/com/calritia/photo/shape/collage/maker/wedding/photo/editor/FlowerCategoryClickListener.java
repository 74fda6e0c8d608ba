package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Switches the sticker adapter to the flower stickers.
 */
class FlowerCategoryClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;

	FlowerCategoryClickListener(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}

	@Override
	public void onClick(View arg0) {
		owner.stickerAdapter.setImageIds(Category.FLOWER);
	 }
}
