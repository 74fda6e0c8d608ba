/*
 * When the view is clicked, switches the sticker grid to the FLOWER image set by passing
 * Category.FLOWER to the activity's stickerAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class CategoryThreeClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;

    CategoryThreeClickListener(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setImageIds(Category.FLOWER);
    }
}
