package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public enum FlipDirection3 {
    /**
     * Flip direction passed to ActStickerPath8.flipBitmap; FlipClickListener always passes Aaadis.
     */
    Ubhais, Aaadis;
}
