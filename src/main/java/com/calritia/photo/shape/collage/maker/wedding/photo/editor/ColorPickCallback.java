/*
 * Takes a custom color from the picker that ColorButtonClickListener2 opens and applies it as the
 * sticker path view's background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorButtonClickListener2 owner;

    ColorPickCallback(ColorButtonClickListener2 listener) {
        this.owner = listener;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color goes through applyColorMask and then blurShadow, the same blur step that
        // drawable textures use.
        this.owner.activity.stickPathView.setBackgroundBitmap(this.owner.activity.blurShadow(this.owner.activity.applyColorMask(color)));
    }
}
