/*
 * Sorts AlbumInfo entries alphabetically by name, ignoring case; compare just delegates to
 * compareByName.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import java.util.Comparator;

class NameComparator
        implements Comparator<AlbumInfo>
{

    NameComparator(GalleryAdapter adapter)
    {
        picker = adapter;
    }

    @Override
    public int compare(AlbumInfo first, AlbumInfo second)
    {
        return compareByName(first, second);
    }

    public int compareByName(AlbumInfo first, AlbumInfo second)
    {
        // "beach" sorts before "Wedding", and "Summer" against "summer" gives 0, so the two tie; a
        // null name throws NullPointerException.
        return first.getName().compareToIgnoreCase(second.getName());
    }

    final GalleryAdapter picker;
}
