/*
 * Colour-picker callback that sets the chosen colour as the edit field's text colour. Unlike the
 * background picker it stores nothing on the activity, and cancel does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ActStickerPath1 activity;

        TextColorPickerListener2(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int color) {
            activity.textEdit.setTextColor(color);
        }
    }
