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
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        // This listener highlights the background button, not the font button.
        this.activity.backgroundButton.setBackgroundResource(R.color.colors2);
        this.activity.shapeButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath8.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(8);
        // Only the background grid shows; the font list and shape views are hidden.
        this.activity.backgroundGrid.setVisibility(0);
        this.activity.shapeGrid.setVisibility(8);
        this.activity.shapeCategoryBar.setVisibility(8);
        // A new adapter is made on every click, built from Category.defaultItems.
        this.activity.backgroundAdapter = new BackgroundGridAdapter(this.activity, R.layout.d01127, Category.defaultItems, this.activity);
        this.activity.backgroundGrid.setAdapter(this.activity.backgroundAdapter);
    }
}
