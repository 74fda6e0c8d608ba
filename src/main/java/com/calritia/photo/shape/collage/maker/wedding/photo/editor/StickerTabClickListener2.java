/*
 * Switches the text dialog to its shape panel. texturesButton is highlighted with colors2 while
 * the other buttons get image_text_14, and the keyboard is hidden.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StickerTabClickListener2 implements View.OnClickListener {
    final ActStickerPath8 activity;

    StickerTabClickListener2(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath8.hideKeyboard(this.activity, this.activity.textEditor);
        // Only the shape grid and its category bar show.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new BackgroundColorGridAdapter over Category.colors is built on each click and
        // replaces the one held by the activity.
        this.activity.backgroundColorAdapter = new BackgroundColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid2.setAdapter(this.activity.backgroundColorAdapter);
    }
}
