/*
 * Flip action from an ActStickerPath8 item dialog. It decodes the item's image at display size,
 * mirrors it with FlipDirection3.Aaadis and hands the result to SaveTempBitmapTask. That task
 * writes a temp file and starts FlipPhotoTask8 to load the file into the pending item.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class FlipClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Dialog dialog;
    private final Object sticker;

    FlipClickListener( ActStickerPath8 activity, Dialog dialog, Object sticker)
    {
        this.activity=activity;
        this.dialog=dialog;
        this.sticker=sticker;
    }
    @Override
    public void onClick(View view) {

        // The dialog closes before decoding, so it is gone even if decoding fails.
        dialog.dismiss();
        Point point = activity.getDisplaySize();
        // pendingBitmap is kept on the activity so SaveTempBitmapTask can recycle it after saving.
        activity.pendingBitmap = BitmapUtils.decodeSampledBitmap(activity, point.x, point.y, true, null, ((StickerItem) sticker).getImagePath().toString());
        try {
            // A null decode skips the flip without any message to the user.
            if (activity.pendingBitmap != null) {
                // lastPath is passed to execute, but SaveTempBitmapTask ignores its params and
                // overwrites lastPath with the new temp file.
                new SaveTempBitmapTask(activity, ActStickerPath8.flipBitmap(activity.pendingBitmap, FlipDirection3.Aaadis)).execute(new String[]{activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
