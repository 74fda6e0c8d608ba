/*
 * Points the sticker adapter at the Category.LOVE image ids when this option is clicked.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
	final ActStickerPath6 activity;

	SecondOptionClickListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setImageIds(Category.LOVE);
	}
}
