package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Callback for a new width and height.
 */
public abstract interface OnSizeChangedListener
{
    public abstract void onSizeChanged(int paramInt1, int paramInt2);
}
