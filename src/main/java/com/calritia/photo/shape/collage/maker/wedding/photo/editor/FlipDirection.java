/*
 * Two constants passed to ActStickerPath0.flipBitmap as its direction; SaveAndFlipClick passes
 * Aaadis.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public enum FlipDirection {
    Ubhais,
    Aaadis;
}
