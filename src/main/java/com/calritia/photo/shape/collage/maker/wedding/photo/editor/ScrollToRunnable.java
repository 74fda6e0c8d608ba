/*
 * Runnable that smoothly scrolls the picker's listView to a position fixed at construction, so the
 * scroll can be posted to run later.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class ScrollToRunnable
        implements Runnable
{

    ScrollToRunnable(GalleryAdapter picker, int i)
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
