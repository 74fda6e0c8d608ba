/*
 * Tapping the view points ActStickerPath5's stickerAdapter at the comic stickers by passing
 * Category.COMIC to setImageIds.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ComicClickListener2 implements View.OnClickListener {
    final ActStickerPath5 activity;

    ComicClickListener2(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(Category.COMIC);
    }
}
