/*
 * Callback that receives an action as an Object, a TouchPoint and an int index.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface ItemActionListener {
    void onItemAction(Object action, TouchPoint point, int index);
}
