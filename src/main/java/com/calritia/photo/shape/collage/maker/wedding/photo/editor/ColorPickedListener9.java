/*
 * Applies a colour picked in the dialog that FrameOptionListener opens: the colour goes through
 * the activity's maskColor and then blurShadow, and the result becomes the sticker view
 * background.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class ColorPickedListener9 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameOptionListener owner;

    ColorPickedListener9( FrameOptionListener owner ) {
        this.owner = owner;
    }

    /**
     * Cancelling leaves the current background as it is.
     */
    @Override
    public void onCancel( yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk( yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.owner.activity.stickerView.setBackgroundBitmap( this.owner.activity.blurShadow( this.owner.activity.maskColor( color)));
    }
}
