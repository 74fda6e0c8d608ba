package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the row views for one album entry, so they can be looked up once and reused.
 */
class AlbumHolder {
    final ViewHolderOwner owner;

    public LinearLayout container;
    public TextView title;
    public ImageView thumbnail;

    AlbumHolder(ViewHolderOwner owner) {
        this.owner = owner;
    }
}
