/*
 * Switches the text dialog to its font panel. typefaceButton is highlighted with colors2 while the
 * other buttons get image_text_14, the keyboard is hidden, and only fontGrid is shown.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FrameTabClickListener2 implements View.OnClickListener {
    final ActStickerPath8 activity;

    FrameTabClickListener2(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath8.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        // A new FontAdapter is built from the activity's fontFiles on each click, so changes to
        // that list appear the next time this tab is opened.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.d01726, this.activity.fontFiles, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
