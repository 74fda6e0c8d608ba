/*
 * Starts flipping the tapped photo sticker. It closes the options dialog, decodes the sticker's
 * image scaled to the window size into the activity's baseBitmap, and flips it with
 * BitmapMode.Aaadis. The result goes to SaveFlipBitmapTask, which writes it and then chains into
 * FlipPhotoTask2.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class FlipPhotoClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;
        private final Dialog dialog;
        private final Object item;

        FlipPhotoClickListener(ActStickerPath1 activity, Dialog dialog, Object item) {
            this.activity  = activity;
            this.dialog    = dialog;
            this.item      = item;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();

            Point point = activity.getWindowSize();

            // item must be a StickerItem; any other object throws ClassCastException here, outside
            // the try.
            activity.baseBitmap = BitmapUtils.decodeSampledBitmap(activity, point.x, point.y, true, null,
                    ((StickerItem) item).getImagePath().toString());
            try {
                // If decoding fails, baseBitmap is null and no task starts.
                if (activity.baseBitmap != null) {
                    new SaveFlipBitmapTask(activity,
                            ActStickerPath1.flipBitmap(activity.baseBitmap, BitmapMode.Aaadis)).execute(new String[]{activity.pendingPath});
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
