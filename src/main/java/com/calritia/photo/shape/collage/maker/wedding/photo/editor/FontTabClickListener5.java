/*
 * Switches ActStickerPath5's text panel to the font tab. The typeface button is highlighted with
 * colors2 while the other five tab buttons get image_text_14. The soft keyboard is hidden,
 * fontGrid is shown, and both colour grids and colorsContainer are hidden.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FontTabClickListener5 implements View.OnClickListener {
    final ActStickerPath5 activity;

    FontTabClickListener5(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textKbView.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceView.setBackgroundResource(R.color.colors2);
        activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath5.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsContainer.setVisibility(View.GONE);
        // A new FontAdapter over fontFiles is built and attached to fontGrid on every tap,
        // replacing the previous one in fontAdapter.
        activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontFiles, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
