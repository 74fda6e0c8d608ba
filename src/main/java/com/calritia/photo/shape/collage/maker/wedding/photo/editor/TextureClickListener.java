/*
 * Sends a tap on a texture cell to the selection listener through onTextureSelected, using the
 * view id that TextureLayoutPopulator set to the cell's drawable resource.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements View.OnClickListener {
    private final OnSelectionListener listener;
    private final ImageView imageView;

    TextureClickListener(OnSelectionListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        this.listener.onTextureSelected(this.imageView.getId());
    }
}
