package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Selects the fourth category group in the selector.
 */
class SelectOptionDClickListener implements View.OnClickListener {
     final ActStickerPath4 activity;
       
       SelectOptionDClickListener(ActStickerPath4 activity){
       this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	    activity.categorySelector.select(Category.fourthGroup);
	  }
	
}
