package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Builds a shadowed mask from the colour picked for the custom swatch and applies it.
 */
class ColorSwatchPickedListener implements yuku.ambilwarna.i {
    final ColorSwatchClickListener owner;

    ColorSwatchPickedListener(ColorSwatchClickListener owner) {
        this.owner = owner;
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.owner.activity.stickerView.set2(this.owner.activity.createShadow(this.owner.activity.createMaskWithColor(color)));
    }
}
