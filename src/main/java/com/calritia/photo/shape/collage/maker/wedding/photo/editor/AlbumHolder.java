/*
 * Groups a LinearLayout, a TextView and an ImageView as public fields, along with the
 * AlbumListAdapter handed in at construction.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumHolder {
    final AlbumListAdapter owner;

    public LinearLayout container;
    public TextView title;
    public ImageView thumbnail;

    AlbumHolder(AlbumListAdapter owner) {
        this.owner = owner;
    }
}
