/*
 * Forwards a tap on an image cell to the adapter's selection listener through onImageSelected,
 * passing the view id that ImageGridAdapter set to the drawable resource id shown.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    private final ImageView imageView;

    GridItemClickListener(ImageGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        this.adapter.listener.onImageSelected(this.imageView.getId());
    }
}
