package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Flip direction passed to flipBitmap (ActStickerPath2): Ubhais flips top to bottom, Aaadis left
 * to right.
 */
public enum FlipOrientation
{
  /**
   * Same names as FlipAxis, which serves ActStickerPath7's flipBitmap.
   */
  Ubhais,  Aaadis;
}
