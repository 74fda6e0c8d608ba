package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Flip axis passed to flipBitmap (ActStickerPath5, ActStickerPath6): Ubhais flips top to bottom,
 * Aaadis left to right; Aaadis is the one the flip action uses.
 */
public enum FlipDirection2 {
    Ubhais,
    Aaadis
}
