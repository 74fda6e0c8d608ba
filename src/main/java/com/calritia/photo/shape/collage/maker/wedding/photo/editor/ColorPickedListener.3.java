package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Fills the frame mask with the picked color and blurs its shadow before setting it.
 */
class ColorPickedListener implements yuku.ambilwarna.i {
    final FrameOptionListener owner;

    ColorPickedListener( FrameOptionListener owner ) {
        this.owner = owner;
    }

    @Override
    public void a( yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a( yuku.ambilwarna.a dialog, int color) {
        this.owner.activity.stickerView.set2( this.owner.activity.blurShadow( this.owner.activity.maskColor( color)));
    }
}
