/*
 * Text colour tab handler; each click hides the keyboard and builds a new TextColorGridAdapter
 * over Category.colors, using the same item layout, R.layout.d01127, as the background grid.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the text colour tab and shows only the text colour grid, hiding the opacity bar.
 */
class ShowStylesClickListener  implements View.OnClickListener {
   final ActStickerPath4 activity;
	
   ShowStylesClickListener(ActStickerPath4 activity){
	      this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
		// Only colorButton gets the colors2 highlight; the other five tabs are reset to
		// image_text_14.
		activity.colorButton.setBackgroundResource(R.color.colors2);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

		
		ActStickerPath4.hideKeyboard(activity, activity.textEdit);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.colorGrid2.setVisibility(View.GONE);
		// colorsLayout, which the background tab shows, is hidden because this tab sets the text
		// colour only.
		activity.colorsLayout.setVisibility(View.GONE);
		activity.textColorAdapter = new TextColorGridAdapter(activity,R.layout.d01127, Category.colors,activity);

		activity.colorGrid.setAdapter(activity.textColorAdapter);
			}

}
