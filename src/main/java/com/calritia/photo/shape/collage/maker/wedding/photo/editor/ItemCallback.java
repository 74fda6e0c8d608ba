/*
 * Callback that receives the selected item as an Object, a TouchPoint and an int index.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface ItemCallback {
    void onItemSelected(Object item, TouchPoint points, int index);
}
