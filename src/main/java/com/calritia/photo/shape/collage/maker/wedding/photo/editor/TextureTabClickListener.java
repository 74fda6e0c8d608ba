/*
 * Opens the background tab of ActStickerPath9's text editor. It highlights the texture button,
 * hides the keyboard, shows colorGrid2 together with colorsPanel, and fills colorGrid2 with a
 * BackgroundColorGridAdapter over Category.colors.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TextureTabClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextureTabClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textureButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath9.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.VISIBLE);
        // This is the only tab that shows colorsPanel; the colour and font tabs hide it again.
        this.activity.colorsPanel.setVisibility(View.VISIBLE);
        // Same layout and colour list as the text colour tab, but a different adapter class,
        // stored in backgroundColorAdapter and set on colorGrid2.
        this.activity.backgroundColorAdapter = new BackgroundColorGridAdapter(this.activity, R.layout.d01127, Category.colors, this.activity);
        this.activity.colorGrid2.setAdapter(this.activity.backgroundColorAdapter);
    }
}
