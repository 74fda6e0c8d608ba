/*
 * Each tap switches the ActStickerPath3 sticker adapter to the Category.EMOJI image set.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ModeAClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    ModeAClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setImageIds(Category.EMOJI);
    }

}
