/*
 * Pairs an adapter with the image view of one inflated row.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.ImageView;

class ViewHolder {
    final ImageIdAdapter adapter;
    public ImageView imageView;

    ViewHolder(ImageIdAdapter adapter) {
        this.adapter = adapter;
    }
}
