/*
 * Click handler for the sticker screen; each click hands Category.LOVE to the activity's shared
 * imageGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Shows the love stickers.
 */
class SelectLoveClickListener implements View.OnClickListener {
	final ActStickerPath4 activity;
	SelectLoveClickListener(ActStickerPath4 activity){
		this.activity=activity;
	}

	  @Override
	  public void onClick(View v) {
		  activity.imageGridAdapter.setImageIds(Category.LOVE);
	  }
	
}
