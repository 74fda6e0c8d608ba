package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the font button and shows the font grid and panel. It hides the options and style
 * grid.
 */
class FontButtonClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    FontButtonClickListener(ActStickerPath5 path5) {
        this.activity = path5;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.styleButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath5.hideKeyboard(this.activity, this.activity.editText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.optionsLayout.setVisibility(8);
        this.activity.styleGrid.setVisibility(8);
        this.activity.fontGrid.setVisibility(0);
        this.activity.fontPanel.setVisibility(0);
        // Builds a new adapter on each click instead of reusing the previous one.
        this.activity.fontAdapter = new ShapeGridAdapter(this.activity, R.layout.d01127, Category.items, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
