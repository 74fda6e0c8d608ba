/*
 * Single-method callback that receives a new width and height as ints.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface DimensionListener {
    void onDimensionChanged(int width,int height);
}
