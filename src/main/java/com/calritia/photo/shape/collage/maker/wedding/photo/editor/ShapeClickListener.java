package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped swatch's colour, stored as its view id, to onColorSelected.
 */
class ShapeClickListener implements View.OnClickListener {
    final ShapeGridAdapter adapter;
    private final ImageView imageView;

    ShapeClickListener(ShapeGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        // Despite the class name, this reports a colour selection.
        this.adapter.listener.onColorSelected(this.imageView.getId());
    }
}
