/*
 * Switches the text dialog to its text-colour panel. colorButton is highlighted with colors2 while
 * the other five buttons get image_text_14, the keyboard is hidden, and only colorGrid is shown,
 * filled with a new TextColorGridAdapter over Category.colors.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FontTabClickListener2 implements View.OnClickListener {
    final ActStickerPath8 activity;

    FontTabClickListener2(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath8.hideKeyboard(this.activity, this.activity.textEditor);
        // Each tab click leaves exactly one of the three grids visible. The colorsLayout bar is
        // shown only together with colorGrid2.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        // A new adapter is made on every click, built from Category.colors.
        this.activity.textColorAdapter = new TextColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
