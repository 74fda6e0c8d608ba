/*
 * Handles a tap on a texture swatch. One special drawable opens a colour picker; any other
 * drawable becomes a masked, shadowed background for the collage.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        ColorButtonClickListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onClick(View v) {
            // the view id is used as the index into the texture list
            if (AppPrefs.textureDrawables[v.getId()] == R.drawable.image_text_4) {
                // Picking a colour continues in CustomColorPickListener, which builds the
                // background from buildColorMask instead of from a drawable.
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(activity, Color.RED, true, new CustomColorPickListener(this));
                colorPickerDialog.show();
                return;
            }
            // The drawable goes through buildMaskBitmap and then createShadowBitmap before it
            // reaches the collage.
            activity.collageView.setBackgroundBitmap(activity.createShadowBitmap(activity.buildMaskBitmap(AppPrefs.textureDrawables[v.getId()])));
        }
    }
