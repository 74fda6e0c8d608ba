/*
 * Opens the font tab of ActStickerPath9's text editor. It highlights the font button, hides the
 * keyboard, shows fontGrid alone among the font and colour panels, and fills fontGrid with a
 * FontAdapter over the activity's fontPaths.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TextFontClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextFontClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reset-all-then-mark-one, as in every tab listener; adding a tab button means updating
        // each of them.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.color.colors2);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath9.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsPanel.setVisibility(View.GONE);
        // A new adapter is built on each tap and replaces fontAdapter on the activity; the
        // activity is passed as the context and as the last argument.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.d01726, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
