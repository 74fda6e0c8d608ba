/*
 * Switches ActStickerPath9's sticker grid to the Category.EMOJI image set by handing those ids to
 * stickerAdapter.setImageIds.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StickerCategoryAClickListener implements View.OnClickListener {

    final ActStickerPath9 activity;

    StickerCategoryAClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setImageIds(Category.EMOJI);
    }
}
