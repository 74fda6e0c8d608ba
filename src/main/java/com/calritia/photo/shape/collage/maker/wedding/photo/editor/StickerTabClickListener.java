/*
 * Opens the text-colour panel of the text dialog. After the keyboard is hidden, colorGrid gets a
 * TextColorGridAdapter over Category.colors. It uses the same layout, R.layout.d01127, that
 * FontTabClickListener uses for its background grid.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StickerTabClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        StickerTabClickListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // All six tab buttons are set on every click, so the one highlighted before is reset.
            activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            // The colour tab is highlighted, and only colorGrid is shown with a new
            // TextColorGridAdapter.
            activity.colorButton.setBackgroundResource(R.color.colors2);
            activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ActStickerPath1.hideKeyboard(activity, activity.textEdit);
            activity.fontGrid.setVisibility(View.GONE);
            activity.colorGrid.setVisibility(View.VISIBLE);
            activity.colorGrid2.setVisibility(View.GONE);
            activity.colorsLayout.setVisibility(View.GONE);
            // The new adapter is stored in textColorAdapter and replaces any earlier one.
            activity.textColorAdapter = new TextColorGridAdapter(
                    activity, R.layout.d01127, Category.colors,
                    activity);
            activity.colorGrid.setAdapter(activity.textColorAdapter);
        }
    }
