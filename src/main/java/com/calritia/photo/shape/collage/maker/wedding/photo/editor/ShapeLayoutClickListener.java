/*
 * Forwards a tap on a shape cell to the selection listener, passing the view id that
 * ShapeLayoutPopulator set to the drawable resource id of that cell.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

class ShapeLayoutClickListener implements View.OnClickListener {
    private final OnSelectionListener listener;
    private final ImageView imageView;

    ShapeLayoutClickListener(OnSelectionListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        // Shape picks are reported through the texture callback.
        this.listener.onTextureSelected(this.imageView.getId());
    }
}
