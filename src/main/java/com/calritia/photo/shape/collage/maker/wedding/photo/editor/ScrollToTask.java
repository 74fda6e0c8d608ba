/*
 * Behaves like ScrollToRunnable: when run, it smoothly scrolls the picker's listView to the stored
 * position.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class ScrollToTask
        implements Runnable
{

    ScrollToTask(GalleryAdapter picker, int i)
    {
        this.picker = picker;
        position = i;
    }

    @Override
    public void run()
    {
        picker.listView.smoothScrollToPosition(position);
    }

    final GalleryAdapter picker;
    private final int position;
}
