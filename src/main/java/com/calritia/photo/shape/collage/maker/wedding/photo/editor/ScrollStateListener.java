/*
 * Marks the GalleryAdapter as scrolling whenever the list's scroll state changes; per-frame
 * onScroll callbacks are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.AbsListView;

class ScrollStateListener
        implements android.widget.AbsListView.OnScrollListener
{

    ScrollStateListener(GalleryAdapter picker)
    {
        this.picker = picker;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // This is set for any new state, including idle, and AlbumItemClickListener resets it
        // after an album click.
        picker.scrolling = true;
    }

    final GalleryAdapter picker;
}
