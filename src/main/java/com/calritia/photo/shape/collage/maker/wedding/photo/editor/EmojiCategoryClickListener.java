package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Switches the sticker adapter to the emoji stickers.
 */
class EmojiCategoryClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;

	EmojiCategoryClickListener(ActStickerPath7 owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View view) {
		// Every click sets the emoji category again, even when it is already showing.
		owner.stickerAdapter.setImageIds(Category.EMOJI);
	 }
}
