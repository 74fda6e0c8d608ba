/*
 * Click handler for the sticker screen; each click hands Category.FLOWER to the activity's shared
 * imageGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Shows the flower stickers.
 */
class SelectFlowerClickListener implements View.OnClickListener {
     final ActStickerPath4 activity;
     
     SelectFlowerClickListener(ActStickerPath4 activity){
     this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	    activity.imageGridAdapter.setImageIds(Category.FLOWER);
	  }
	
}
