/*
 * Switches the text dialog to the background-colour panel. The textures button gets the highlight
 * and the keyboard is hidden. Only colorGrid2 and colorsLayout stay visible, and a new
 * BackgroundColorGridAdapter over Category.colors is attached to colorGrid2.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        FontTabClickListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Each tab listener resets all six buttons and highlights one, so exactly one shows
            // R.color.colors2 after a click.
            activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.texturesButton.setBackgroundResource(R.color.colors2);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ActStickerPath1.hideKeyboard(activity, activity.textEdit);
            activity.fontGrid.setVisibility(View.GONE);
            activity.colorGrid.setVisibility(View.GONE);
            activity.colorGrid2.setVisibility(View.VISIBLE);
            activity.colorsLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every click and kept in backgroundColorAdapter.
            activity.backgroundColorAdapter = new BackgroundColorGridAdapter(
                    activity, R.layout.d01127, Category.colors,
                    activity);
            activity.colorGrid2.setAdapter(activity.backgroundColorAdapter);
        }
    }
