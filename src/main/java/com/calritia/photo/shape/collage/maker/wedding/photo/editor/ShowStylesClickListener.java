package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the styles tab and shows only the styles grid, hiding font options.
 */
class ShowStylesClickListener  implements View.OnClickListener {
   final ActStickerPath4 activity;
	
   ShowStylesClickListener(ActStickerPath4 activity){
	      this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorsButton.setBackgroundResource(R.drawable.image_text_14);
		activity.stylesButton.setBackgroundResource(R.color.colors2);
		activity.fontsButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

		
		ActStickerPath4.hideKeyboard(activity, activity.editText);
		activity.colorsGrid.setVisibility(View.GONE);
		activity.stylesGrid.setVisibility(View.VISIBLE);
		activity.fontsGrid.setVisibility(View.GONE);
		activity.fontsOptions.setVisibility(View.GONE);
		// The adapter is rebuilt from the shared grid items on each click.
		activity.stylesAdapter = new BackgroundGridAdapter(activity,R.layout.d01127, Category.gridItems,activity);

		activity.stylesGrid.setAdapter(activity.stylesAdapter);
			}

}
