/*
 * On tap, closes the dialog and decodes the chosen sticker's image using the screen's width and
 * height. It then passes a flipped copy to SaveBitmapTask2, which writes it to a file and
 * continues the flip chain.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class ExportBitmapClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;
    private final Object item;

    ExportBitmapClickListener(ActStickerPath4 activity, Dialog dialog, Object object) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = object;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = this.activity.getScreenSize();
        // The item must be a StickerItem, or the cast throws before the try is reached.
        // pendingBitmap stays set so that SaveBitmapTask2 can recycle it after the write.
        this.activity.pendingBitmap = BitmapUtils.decodeSampledBitmap(this.activity, point.x, point.y, true, null, ((StickerItem) this.item).getImagePath().toString());
        try {
            if (this.activity.pendingBitmap != null) {
                // savePath is passed as a parameter but is not read by doInBackground.
                new SaveBitmapTask2(this.activity, ActStickerPath4.flipBitmap(this.activity.pendingBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
