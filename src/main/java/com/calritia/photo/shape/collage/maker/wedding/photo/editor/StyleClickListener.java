/*
 * Opens the text colour panel of the ActStickerPath5 text editor. It highlights textColorView,
 * hides the keyboard, shows only colorGrid, and fills colorGrid with a new TextColorGridAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StyleClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    StyleClickListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textKbView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
        // Only textColorView gets the highlight colour, so this tab alone looks selected.
        this.activity.textColorView.setBackgroundResource(R.color.colors2);
        this.activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath5.hideKeyboard(this.activity, this.activity.textEditText);
        // fontGrid, colorGrid2 and colorsContainer are hidden so only the text colour grid is
        // visible. This is the reverse of what FontButtonClickListener shows.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsContainer.setVisibility(View.GONE);
        // Uses the same layout and Category.colors as the background colour grid, but with
        // TextColorGridAdapter.
        this.activity.textColorAdapter = new TextColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
