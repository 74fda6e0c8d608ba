/*
 * Switches the text tools to the font panel: gives the font button the colors2 background, resets
 * the other five to image_text_14, hides the keyboard, shows fontGrid and hides the color grids
 * and colors layout. A new FontAdapter over fontPaths is built and attached on every click.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowFramePanelClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    ShowFramePanelClick(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onClick(View view) {
        this.stickerPath.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textFontButton.setBackgroundResource(R.color.colors2);
        this.stickerPath.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath0.hideKeyboard(this.stickerPath, this.stickerPath.textEditText);
        this.stickerPath.fontGrid.setVisibility(View.VISIBLE);
        this.stickerPath.colorGrid.setVisibility(View.GONE);
        this.stickerPath.colorGrid2.setVisibility(View.GONE);
        this.stickerPath.colorsLayout.setVisibility(View.GONE);
        // Recreated on each tap, so fontGrid is rebuilt from the current fontPaths whenever the
        // panel opens.
        this.stickerPath.fontAdapter = new FontAdapter(this.stickerPath, R.layout.d01726, this.stickerPath.fontPaths, this.stickerPath);
        this.stickerPath.fontGrid.setAdapter(this.stickerPath.fontAdapter);
    }
}
