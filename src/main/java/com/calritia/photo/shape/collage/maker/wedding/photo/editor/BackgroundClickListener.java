package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped swatch's stored colour id to onShapeSelected.
 */
class BackgroundClickListener implements View.OnClickListener {
    final BackgroundGridAdapter adapter;
    private final ImageView imageView;

    BackgroundClickListener(BackgroundGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        // The value reported is the colour stored in the view id, sent through the shape callback.
        this.adapter.listener.onShapeSelected(this.imageView.getId());
    }
}
