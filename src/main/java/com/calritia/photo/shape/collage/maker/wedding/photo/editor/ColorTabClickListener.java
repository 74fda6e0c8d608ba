/*
 * Switches the ActStickerPath9 text editor to its text colour tab. It highlights the colour
 * button, hides the keyboard and makes colorGrid the only visible panel among the font grid, the
 * two colour grids and colorsPanel.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    ColorTabClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All tab buttons are reset and then colorButton alone gets colors2, so exactly one tab
        // looks selected.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath9.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsPanel.setVisibility(View.GONE);
        // A new TextColorGridAdapter over Category.colors is built on each tap and replaces
        // textColorAdapter on the activity. The activity is passed both as the context and as the
        // last argument.
        this.activity.textColorAdapter = new TextColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
