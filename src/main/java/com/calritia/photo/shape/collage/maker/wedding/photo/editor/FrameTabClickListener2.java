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
        // This listener highlights the font button and shows the font list.
        this.activity.fontButton.setBackgroundResource(R.color.colors2);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.shapeButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath8.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(0);
        this.activity.backgroundGrid.setVisibility(8);
        this.activity.shapeGrid.setVisibility(8);
        this.activity.shapeCategoryBar.setVisibility(8);
        // A new FontAdapter over the activity's fonts is attached on every click.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.d01726, this.activity.fonts, this.activity);
        this.activity.fontListView.setAdapter(this.activity.fontAdapter);
    }
}
