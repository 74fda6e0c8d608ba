package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import java.util.Comparator;

class NameComparator
        implements Comparator
{

    NameComparator(GalleryAdapter gridadapter)
    {
        super();
        picker = gridadapter;
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareByName((AlbumInfo)obj, (AlbumInfo)obj1);
    }

    public int compareByName(AlbumInfo albuminfo, AlbumInfo albuminfo1)
    {
        // Case is ignored, so "beach" and "Beach" compare equal and keep no fixed order between
        // them.
        return albuminfo.getName().compareToIgnoreCase(albuminfo1.getName());
    }

    final GalleryAdapter picker;
}
