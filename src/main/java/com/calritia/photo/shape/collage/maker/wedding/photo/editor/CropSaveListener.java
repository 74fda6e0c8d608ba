package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

/**
 * Decodes the sticker image at screen size, flips it, and saves it through FlipImageTask5.
 */
class CropSaveListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;
    private final Object item;

    CropSaveListener(ActStickerPath5 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point size = this.activity.getScreenMetrics();
        // This decode runs on the UI thread, and the bitmap is kept in pendingBitmap until
        // FlipImageTask5 recycles it.
        this.activity.pendingBitmap = BitmapUtils.decodeSampledBitmap(this.activity, size.x, size.y, true, null, ((StickerItem) this.item).getImagePath().toString());
        try {
            // If decoding returns null, nothing happens and no message is shown.
            if (this.activity.pendingBitmap != null) {
                new FlipImageTask5(this.activity, ActStickerPath5.flipBitmap(this.activity.pendingBitmap, FlipDirection2.Aaadis)).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
