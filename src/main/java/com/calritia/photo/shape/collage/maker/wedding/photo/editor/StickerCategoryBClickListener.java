/*
 * Switches ActStickerPath9's sticker grid to the Category.LOVE images by passing them to
 * stickerAdapter.setImageIds.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StickerCategoryBClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    StickerCategoryBClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setImageIds(Category.LOVE);
    }
}
