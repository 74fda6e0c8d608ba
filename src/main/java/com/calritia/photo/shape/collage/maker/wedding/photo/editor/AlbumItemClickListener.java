/*
 * Handles a tap on an album list entry. When the GalleryAdapter's multiChoice flag is set, it
 * selects that album, shows it by name and clears the scrolling flag; otherwise the tap does
 * nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
{

    AlbumItemClickListener(GalleryAdapter picker)
    {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(picker.multiChoice)
        {
            picker.selectAlbum(i);
            // The click position i is used directly as an index into picker.albums.
            picker.showAlbum(picker.albums.get(i).name);
            // ScrollStateListener sets this flag on every scroll-state change, and an album click
            // clears it again.
            picker.scrolling = false;
        }
    }

    final GalleryAdapter picker;
}
