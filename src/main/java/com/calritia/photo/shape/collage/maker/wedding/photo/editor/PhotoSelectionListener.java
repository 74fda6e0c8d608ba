/*
 * Callback contract that reports a selected item along with its touch point and index.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public abstract interface PhotoSelectionListener
{
  public abstract void onItemSelected(Object item, TouchPoint point, int index);
}
