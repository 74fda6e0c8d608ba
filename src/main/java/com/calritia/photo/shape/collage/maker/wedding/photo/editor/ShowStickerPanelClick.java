/*
 * Switches the text tools to the color panel: highlights textColorButton, hides the keyboard,
 * shows colorGrid and hides fontGrid, colorGrid2 and colorsLayout. It then builds a
 * TextColorGridAdapter over Category.colors and attaches it to colorGrid.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowStickerPanelClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    ShowStickerPanelClick(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onClick(View view) {
        this.stickerPath.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textColorButton.setBackgroundResource(R.color.colors2);
        this.stickerPath.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath0.hideKeyboard(this.stickerPath, this.stickerPath.textEditText);
        this.stickerPath.fontGrid.setVisibility(View.GONE);
        this.stickerPath.colorGrid.setVisibility(View.VISIBLE);
        this.stickerPath.colorGrid2.setVisibility(View.GONE);
        this.stickerPath.colorsLayout.setVisibility(View.GONE);
        // A new adapter replaces the previous one on each tap, so colorGrid is rebuilt from
        // Category.colors every time the panel opens.
        this.stickerPath.textColorAdapter = new TextColorGridAdapter(this.stickerPath, R.layout.d01127, Category.colors, this.stickerPath);
        this.stickerPath.colorGrid.setAdapter(this.stickerPath.textColorAdapter);
    }
}
