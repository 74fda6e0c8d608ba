/*
 * Switches the text dialog to the font panel. The typeface button is highlighted and the keyboard
 * hidden. fontGrid is shown while both colour grids and colorsLayout are hidden, and a new
 * FontAdapter built from the activity's fontPaths is attached.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FrameTabClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        FrameTabClickListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onClick(View v) {
            activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.color.colors2);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ActStickerPath1.hideKeyboard(activity, activity.textEdit);
            // All four panels get a visibility, so whatever panel an earlier tab opened is closed.
            activity.fontGrid.setVisibility(View.VISIBLE);
            activity.colorGrid.setVisibility(View.GONE);
            activity.colorGrid2.setVisibility(View.GONE);
            activity.colorsLayout.setVisibility(View.GONE);
            // The adapter is rebuilt on each click and stored in fontAdapter.
            activity.fontAdapter = new FontAdapter(
                    activity, R.layout.d01726,
                    activity.fontPaths,
                    activity);
            activity.fontGrid.setAdapter(activity.fontAdapter);
        }
    }
