/*
 * Single-method callback that receives an x and y offset as ints.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface OffsetListener {
    void onOffsetChanged(int offsetX, int offsetY);
}
