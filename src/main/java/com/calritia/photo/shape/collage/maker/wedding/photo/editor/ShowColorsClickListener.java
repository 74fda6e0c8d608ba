package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the font tab and shows only the font grid built from the activity's font list.
 */
class ShowColorsClickListener implements View.OnClickListener {
    
	  final ActStickerPath4 activity;
	ShowColorsClickListener(ActStickerPath4 activity){
	    this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.fontButton.setBackgroundResource(R.color.colors2);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		 
		ActStickerPath4.hideKeyboard(activity, activity.textEdit);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorsLayout.setVisibility(View.GONE);
		// The adapter is rebuilt on each click, so changes to the font list appear next time.
		activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontFiles,activity);
		
		activity.fontGrid.setAdapter(activity.fontAdapter);
			
	}

}
