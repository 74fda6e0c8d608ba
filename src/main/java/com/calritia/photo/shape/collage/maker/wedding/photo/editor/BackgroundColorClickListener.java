/*
 * Each swatch gets its own handler, holding the grid adapter whose listener it calls and the
 * swatch view whose id it reports; the view handed to onClick is not used.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped swatch's colour, stored as its view id, to onBackgroundColorSelected.
 */
class BackgroundColorClickListener implements View.OnClickListener {
    final BackgroundColorGridAdapter adapter;
    private final ImageView imageView;

    BackgroundColorClickListener(BackgroundColorGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        this.adapter.listener.onBackgroundColorSelected(this.imageView.getId());
    }
}
