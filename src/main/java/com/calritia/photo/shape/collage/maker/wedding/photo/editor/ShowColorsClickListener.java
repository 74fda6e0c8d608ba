package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the colors tab and shows only the colors grid built from the activity's color list.
 */
class ShowColorsClickListener implements View.OnClickListener {
    
	  final ActStickerPath4 activity;
	ShowColorsClickListener(ActStickerPath4 activity){
	    this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorsButton.setBackgroundResource(R.color.colors2);
		activity.stylesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.fontsButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		 
		ActStickerPath4.hideKeyboard(activity, activity.editText);
		activity.colorsGrid.setVisibility(View.VISIBLE);
		activity.stylesGrid.setVisibility(View.GONE);
		activity.fontsGrid.setVisibility(View.GONE);
		activity.fontsOptions.setVisibility(View.GONE);
		// The adapter is rebuilt on each click, so changes to the color list appear next time.
		activity.colorsAdapter = new FontAdapter(activity, R.layout.d01726, activity.colorList,activity);
		
		activity.colorsGrid.setAdapter(activity.colorsAdapter);
			
	}

}
