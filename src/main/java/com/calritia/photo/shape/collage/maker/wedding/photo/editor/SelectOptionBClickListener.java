package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Selects the second category group.
 */
class SelectOptionBClickListener implements View.OnClickListener {
     final ActStickerPath4 activity;
     
     SelectOptionBClickListener(ActStickerPath4 activity){
     this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	    activity.categorySelector.select(Category.secondGroup);
	  }
	
}
