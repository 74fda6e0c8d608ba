/*
 * Finishes the custom-colour path started by ColorButtonClickListener. The picked colour is turned
 * into a mask with buildColorMask, shadowed with createShadowBitmap, and set as the collage
 * background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class CustomColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        /**
         * The activity is reached through this listener's activity field.
         */
        final ColorButtonClickListener colorButtonClickListener;

        CustomColorPickListener(ColorButtonClickListener colorButtonClickListener) {
            this.colorButtonClickListener = colorButtonClickListener;
        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int i) {
            colorButtonClickListener.activity.collageView.setBackgroundBitmap(colorButtonClickListener.activity.createShadowBitmap(colorButtonClickListener.activity.buildColorMask(i)));
        }
    }
