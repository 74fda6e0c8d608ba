/*
 * Click handler for the sticker screen; each click hands Category.COMIC to the activity's shared
 * imageGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Shows the comic stickers.
 */
class SelectComicClickListener implements View.OnClickListener {
     final ActStickerPath4 activity;
       
       SelectComicClickListener(ActStickerPath4 activity){
       this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	    activity.imageGridAdapter.setImageIds(Category.COMIC);
	  }
	
}
