package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public enum FlipDirection3 {
    /**
     * Flip direction passed to flipBitmap (ActStickerPath8, ActStickerPath9): Ubhais flips top to
     * bottom, Aaadis left to right; the photo flip (FlipClickListener, PhotoFlipListener) passes
     * Aaadis.
     */
    Ubhais, Aaadis;
}
