/*
 * Callback for a tapped item, carrying its touch point and index.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public abstract interface OnItemClickListener {
    public abstract void onItemClick(Object item, TouchPoint touchPoint, int index);
}
