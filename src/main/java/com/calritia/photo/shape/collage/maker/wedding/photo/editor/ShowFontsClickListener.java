package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the fonts tab and shows the fonts grid and options, hiding the other grids.
 */
class  ShowFontsClickListener implements View.OnClickListener {
      final ActStickerPath4 activity;
	
	ShowFontsClickListener(ActStickerPath4 activity){
	     this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity. keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorsButton.setBackgroundResource(R.drawable.image_text_14);
		activity.stylesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.fontsButton.setBackgroundResource(R.color.colors2);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

	
		ActStickerPath4.hideKeyboard(activity, activity.editText);
		activity.colorsGrid.setVisibility(View.GONE);
		activity.stylesGrid.setVisibility(View.GONE);
		activity.fontsGrid.setVisibility(View.VISIBLE);
		activity.fontsOptions.setVisibility(View.VISIBLE);
		// A fresh adapter is built on every click from the shared grid items.
		activity.fontsAdapter = new ShapeGridAdapter(activity,R.layout.d01127, Category.gridItems,activity);

		activity.fontsGrid.setAdapter(activity.fontsAdapter);
	}

}
