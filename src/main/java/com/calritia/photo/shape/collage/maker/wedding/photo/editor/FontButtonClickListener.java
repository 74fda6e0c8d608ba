/*
 * Handles the tab tap in the ActStickerPath5 text editor that opens the background colour panel.
 * It highlights textTexturesView, hides the keyboard, and shows colorGrid2 with its container,
 * filled by a new BackgroundColorGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FontButtonClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    FontButtonClickListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textKbView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesView.setBackgroundResource(R.color.colors2);
        this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath5.hideKeyboard(this.activity, this.activity.textEditText);
        // Hiding fontGrid and colorGrid keeps only the background colour panel on screen.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.VISIBLE);
        this.activity.colorsContainer.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every tap and stored on the activity before being attached
        // to colorGrid2.
        this.activity.backgroundColorAdapter = new BackgroundColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid2.setAdapter(this.activity.backgroundColorAdapter);
    }
}
