/*
 * Switches the text tool to its font tab. It highlights the typeface button, hides the keyboard,
 * and shows fontGrid while colorGrid, presetGrid and colorsLayout are hidden. It then fills
 * fontGrid from activity.fontFiles.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowFontTabListener implements View.OnClickListener {
	final ActStickerPath6 activity;

	ShowFontTabListener(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton.setBackgroundResource(R.color.colors2);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		ActStickerPath6.hideKeyboard(activity, activity.textEditText);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.presetGrid.setVisibility(View.GONE);
		activity.colorsLayout.setVisibility(View.GONE);
		// A FontAdapter is rebuilt on every click, so the grid reloads from fontFiles each time
		// this tab is opened.
		activity.fontAdapter = new FontAdapter(activity,
				R.layout.d01726,
				activity.fontFiles, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
