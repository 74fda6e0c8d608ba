package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class ColorPickCallback implements yuku.ambilwarna.i {
    final ColorButtonClickListener2 owner;

    ColorPickCallback(ColorButtonClickListener2 listener) {
        this.owner = listener;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        // Builds a mask from the picked color, blurs it, and applies it to stickPathView.
        this.owner.activity.stickPathView.set2(this.owner.activity.blurShadow(this.owner.activity.applyColorMask(color)));
    }
}
