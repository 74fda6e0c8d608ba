/*
 * Colour-picker callback that stores the chosen colour as the text background and paints the edit
 * field with it; cancelling changes nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ActStickerPath1 activity;

        BackgroundColorPickerListener2(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int color) {
            // Kept so the transparency seek bar can rebuild this colour with a new alpha.
            activity.textBackgroundColor = color;
            activity.textEdit.setBackgroundColor(color);
        }
    }
