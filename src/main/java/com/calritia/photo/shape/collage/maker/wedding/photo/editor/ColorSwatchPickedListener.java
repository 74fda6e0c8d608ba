/*
 * Finishes the swatch flow begun by ColorSwatchClickListener. A confirmed colour goes through
 * applyColorMask and createShadow, and the result becomes stickPathView's background bitmap.
 * Cancel does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorSwatchClickListener owner;

    ColorSwatchPickedListener(ColorSwatchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.activity.stickPathView.setBackgroundBitmap(this.owner.activity.createShadow(this.owner.activity.applyColorMask(color)));
    }
}
