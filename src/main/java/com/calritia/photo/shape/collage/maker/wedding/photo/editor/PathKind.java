package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Shape kind passed to buildPathBitmap.
 */
public enum PathKind
{
  Ubhais,  Aaadis;
}
