package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Highlights the style button and shows the style grid. It hides the options, font grid and font
 * panel.
 */
class StyleClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    StyleClickListener(ActStickerPath5 path5) {
        this.activity = path5;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.styleButton.setBackgroundResource(R.color.colors2);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath5.hideKeyboard(this.activity, this.activity.editText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.optionsLayout.setVisibility(8);
        this.activity.styleGrid.setVisibility(0);
        this.activity.fontGrid.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        // Uses the same layout and Category.items as the font grid, but with
        // BackgroundGridAdapter.
        this.activity.styleAdapter = new BackgroundGridAdapter(this.activity, R.layout.d01127, Category.items, this.activity);
        this.activity.styleGrid.setAdapter(this.activity.styleAdapter);
    }
}
