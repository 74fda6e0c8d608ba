/*
 * Shows the text-colour tab. It highlights colorButton, closes the keyboard, and leaves colorGrid
 * as the only visible grid. Its grid uses the same Category.colors list and layout as the textures
 * tab, but through a TextColorGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowTextTabListener implements View.OnClickListener {
	final ActStickerPath6 activity;

	ShowTextTabListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.color.colors2);
		activity.texturesButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		// Each tab handler other than the keyboard one hides the keyboard with hideKeyboard
		// against textEditText before changing grids.
		ActStickerPath6.hideKeyboard(activity, activity.textEditText);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.presetGrid.setVisibility(View.GONE);
		activity.colorsLayout.setVisibility(View.GONE);
		// A new adapter is created on each click, resetting the grid to Category.colors.
		activity.textColorAdapter = new TextColorGridAdapter(activity, R.layout.d01127, Category.colors, activity);
		activity.colorGrid.setAdapter(activity.textColorAdapter);
	}
}
