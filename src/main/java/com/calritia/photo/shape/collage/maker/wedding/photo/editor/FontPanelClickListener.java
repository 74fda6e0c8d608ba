/*
 * Switches the ActStickerPath3 text tool to its background-color panel. texturesButton is
 * highlighted and the keyboard is hidden. colorGrid2 and colorsLayout are shown while fontGrid and
 * colorGrid are hidden, and a BackgroundColorGridAdapter over Category.colors is attached to
 * colorGrid2.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FontPanelClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    FontPanelClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.VISIBLE);
        // Of the three panel listeners, only this one shows colorsLayout; the font and text-color
        // panels hide it.
        this.activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on each tap and replaces activity.backgroundColorAdapter.
        this.activity.backgroundColorAdapter = new BackgroundColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid2.setAdapter(this.activity.backgroundColorAdapter);
    }
}
