/*
 * Click listener that switches the activity's sticker adapter to the Category.COMIC image set by
 * passing it to setImageIds on every click.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class SelectFourthCategoryListener implements View.OnClickListener {
        final ActStickerPath1 activity;

        SelectFourthCategoryListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onClick(View v) {
            activity.stickerAdapter.setImageIds(Category.COMIC);
        }
    }
