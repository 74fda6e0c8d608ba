package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Flip directions passed to flipBitmap; the photo flip uses Aaadis.
 */
public enum FlipDirection3 {
    Ubhais,
    Aaadis
}
