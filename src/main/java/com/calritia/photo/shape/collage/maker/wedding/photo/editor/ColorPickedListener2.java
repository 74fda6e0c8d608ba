package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Turns a picked color into a solid-color bitmap, wraps it as a brush shader and applies it
 * through setBackgroundBitmap.
 */
class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ToolColorClickListener parent;

    ColorPickedListener2(ToolColorClickListener toolColorClickListener) {
        this.parent = toolColorClickListener;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.stickerView.setBackgroundBitmap(this.parent.activity.createShadow(this.parent.activity.maskWithColor(color)));
    }
}
