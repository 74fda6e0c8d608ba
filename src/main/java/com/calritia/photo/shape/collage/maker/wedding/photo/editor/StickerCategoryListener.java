package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

/**
 * Switches the sticker adapter to the comic stickers when the button is tapped.
 */
class StickerCategoryListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    StickerCategoryListener( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        this.activity.stickerAdapter.setImageIds( Category.COMIC );
    }
}
