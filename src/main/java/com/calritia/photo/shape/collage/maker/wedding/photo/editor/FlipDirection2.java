package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Flip axis passed to ActStickerPath5.flipBitmap.
 */
public enum FlipDirection2 {
    Ubhais,
    Aaadis
}
