/*
 * Opens the textures tab of the text tool. The textures button is highlighted and the keyboard
 * hidden. presetGrid and colorsLayout become visible while fontGrid and colorGrid are hidden, and
 * presetGrid is filled by a BackgroundColorGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowStickerTabListener implements View.OnClickListener {
	final ActStickerPath6 activity;

	ShowStickerTabListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton.setBackgroundResource(R.color.colors2);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		ActStickerPath6.hideKeyboard(activity, activity.textEditText);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		// Unlike the font and text-colour tabs, this handler sets colorsLayout visible alongside
		// its grid.
		activity.presetGrid.setVisibility(View.VISIBLE);
		activity.colorsLayout.setVisibility(View.VISIBLE);
		// A fresh adapter is built on every click, so the grid always starts from the
		// Category.colors swatches.
		activity.backgroundColorAdapter = new BackgroundColorGridAdapter(activity,
				R.layout.d01127, Category.colors, activity);
		activity.presetGrid.setAdapter(activity.backgroundColorAdapter);
	}
}
