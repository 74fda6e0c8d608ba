package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped swatch's stored colour id to onTextColorSelected.
 */
class TextColorClickListener implements View.OnClickListener {
    final TextColorGridAdapter adapter;
    private final ImageView imageView;

    TextColorClickListener(TextColorGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    /**
     * The id is the colour itself, so it may be any int, including values that are not resource
     * ids.
     */
    public void onClick(View view) {
        // The value reported is the colour stored in the view id.
        this.adapter.listener.onTextColorSelected(this.imageView.getId());
    }
}
