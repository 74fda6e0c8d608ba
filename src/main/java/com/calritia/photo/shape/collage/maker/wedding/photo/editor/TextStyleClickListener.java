/*
 * Switches the text dialog to the background-color panel. It gives the texture button the colors2
 * background, resets the other five buttons, and hides the keyboard. It then hides the font grid
 * and the first color grid and shows the second grid with the colors layout. Finally it fills that
 * grid with a new BackgroundColorGridAdapter over Category.colors.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TextStyleClickListener implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    TextStyleClickListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onClick(View view) {
        this.stickerPath.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textTextureButton.setBackgroundResource(R.color.colors2);
        this.stickerPath.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath0.hideKeyboard(this.stickerPath, this.stickerPath.textEditText);
        this.stickerPath.fontGrid.setVisibility(View.GONE);
        this.stickerPath.colorGrid.setVisibility(View.GONE);
        this.stickerPath.colorGrid2.setVisibility(View.VISIBLE);
        this.stickerPath.colorsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored on the activity, replacing any earlier
        // one.
        this.stickerPath.backgroundColorAdapter = new BackgroundColorGridAdapter(this.stickerPath, R.layout.d01127, Category.colors, this.stickerPath);
        this.stickerPath.colorGrid2.setAdapter(this.stickerPath.backgroundColorAdapter);
    }
}
