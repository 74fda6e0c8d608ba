/*
 * On a tap in the photo grid, looks up the tapped position in the GalleryAdapter's photoPaths and
 * hands that path to its pathCallback.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class PathItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
{

    PathItemClickListener(GalleryAdapter picker)
    {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i lines up with PhotoGridAdapter's cells, which are counted and drawn from this
        // same list.
        picker.pathCallback.onPathPicked(picker.photoPaths.get(i));
    }

    final GalleryAdapter picker;
}
