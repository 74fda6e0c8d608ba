package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Switches the sticker adapter to the comic stickers.
 */
class ComicCategoryClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;

	ComicCategoryClickListener(ActStickerPath7 owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View view) {
		// Shows only the four COMIC stickers in place of the adapter's current set.
		owner.stickerAdapter.setImageIds(Category.COMIC);
	 }
}
