/*
 * Click handler that switches the sticker adapter's image set to Category.COMIC, replacing
 * whichever category was shown before.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class CategoryFourthClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    CategoryFourthClick(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onClick(View view) {
        this.stickerPath.stickerAdapter.setImageIds(Category.COMIC);
    }
}
