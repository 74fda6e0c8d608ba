package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Shows the flower stickers.
 */
class SelectOptionBClickListener implements View.OnClickListener {
     final ActStickerPath4 activity;
     
     SelectOptionBClickListener(ActStickerPath4 activity){
     this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	    activity.imageGridAdapter.setImageIds(Category.FLOWER);
	  }
	
}
