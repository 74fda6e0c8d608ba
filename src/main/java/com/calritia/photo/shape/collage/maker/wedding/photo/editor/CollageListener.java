package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * What the touch controller asks of the view whose items it moves: which item lies under a
 * touch, where an item stands, and to move, raise or report one.
 */
public interface CollageListener {
    Object findItemAt(TouchPoint touchPoint);

    /**
     * Writes the item's current placement into properties, the state a gesture starts from.
     */
    void fillItemProperties(Object item, ItemProperties properties);

    /** item is null when a gesture starts on no item or ends. */
    void selectItem(Object item, TouchPoint touchPoint);

    boolean applyItemProperties(Object item, ItemProperties properties, TouchPoint touchPoint);

    void notifyItemClick(Object item, TouchPoint touchPoint);
}
