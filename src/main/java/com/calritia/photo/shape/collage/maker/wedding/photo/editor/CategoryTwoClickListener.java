/*
 * When the view is clicked, switches the sticker grid to the LOVE image set by passing
 * Category.LOVE to the activity's stickerAdapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class CategoryTwoClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;

    CategoryTwoClickListener(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setImageIds(Category.LOVE);
    }
}
