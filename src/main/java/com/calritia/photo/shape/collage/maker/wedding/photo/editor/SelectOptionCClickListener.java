package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Selects the third category group in the selector.
 */
class SelectOptionCClickListener implements View.OnClickListener {
       final ActStickerPath4 activity;
      
       SelectOptionCClickListener(ActStickerPath4 activity){
       this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	    activity.categorySelector.select(Category.thirdGroup);
	  }
	
}
