/*
 * Tab handler in the text dialog; each click hides the keyboard, swaps grid visibility and builds
 * a new background colour adapter over Category.colors, so the grid starts fresh every time.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the background tab and shows the background colour grid and its opacity bar,
 * hiding the other grids.
 */
class  ShowFontsClickListener implements View.OnClickListener {
      final ActStickerPath4 activity;
	
	ShowFontsClickListener(ActStickerPath4 activity){
	     this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity. keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		// The tab highlighted here is texturesButton, set to colors2, while the other five get the
		// image_text_14 background.
		activity.texturesButton.setBackgroundResource(R.color.colors2);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

	
		ActStickerPath4.hideKeyboard(activity, activity.textEdit);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.VISIBLE);
		// colorsLayout is shown only on this tab; the font and text colour tabs hide it.
		activity.colorsLayout.setVisibility(View.VISIBLE);
		activity.backgroundColorAdapter = new BackgroundColorGridAdapter(activity,R.layout.d01127, Category.colors,activity);

		activity.colorGrid2.setAdapter(activity.backgroundColorAdapter);
	}

}
