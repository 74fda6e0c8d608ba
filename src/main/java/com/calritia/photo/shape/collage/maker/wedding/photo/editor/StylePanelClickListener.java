/*
 * Switches the ActStickerPath3 text tool to its text-color panel. colorButton is highlighted and
 * the keyboard is hidden. colorGrid is shown while fontGrid, colorGrid2 and colorsLayout are
 * hidden, and a TextColorGridAdapter over Category.colors is attached to colorGrid.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StylePanelClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    StylePanelClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        // It uses the same d01127 layout and Category.colors list as the background grid, but a
        // separate adapter and grid, and a new adapter is built on each tap.
        this.activity.textColorAdapter = new TextColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
    }

}
