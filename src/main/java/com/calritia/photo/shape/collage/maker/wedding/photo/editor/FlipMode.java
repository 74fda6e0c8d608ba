/*
 * A two-value mode passed to ActStickerPath4.flipBitmap; the export path uses Aaadis.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public enum FlipMode {
    Ubhais,
    Aaadis
}
