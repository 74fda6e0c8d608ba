/*
 * Switches the ActStickerPath3 text tool to its font panel. The typeface button is highlighted,
 * the soft keyboard is hidden, fontGrid is shown while both color grids and colorsLayout are
 * hidden, and a FontAdapter over activity.fontPaths is attached to fontGrid.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ColorPanelClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    ColorPanelClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        // Each tap builds a new adapter and stores it in activity.fontAdapter, replacing the
        // previous one; the activity is passed both as the context and as a further argument.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.d01726, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }

}
