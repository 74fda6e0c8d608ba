/*
 * Each tap switches the ActStickerPath3 sticker adapter to the Category.COMIC images.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ModeDClickListener implements View.OnClickListener{
	final ActStickerPath3 activity;

	ModeDClickListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onClick(View v) {
        this.activity.stickerAdapter.setImageIds(Category.COMIC);
	}
}
