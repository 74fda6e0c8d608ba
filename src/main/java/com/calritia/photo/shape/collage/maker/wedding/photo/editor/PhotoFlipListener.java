/*
 * Handles the flip choice for a sticker. It closes the dialog and decodes the sticker's image into
 * activity.sourceBitmap, sampled to the display size. It flips that bitmap with
 * ActStickerPath9.flipBitmap and hands the flipped copy to FlipImageTask9 for saving.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class PhotoFlipListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;
    private final Object item;

    PhotoFlipListener( ActStickerPath9 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick( View v) {
        this.dialog.dismiss();
        // The display size bounds the decode, so the bitmap is no larger than needed on screen.
        Point point = this.activity.getDisplaySize();
        // The decoded bitmap is recycled by FlipImageTask9 once the flipped copy is written.
        this.activity.sourceBitmap = BitmapUtils.decodeSampledBitmap( this.activity, point.x, point.y, true, null, ((StickerItem) this.item).getImagePath().toString());
        try {
            // If decoding yields null, nothing further happens and no dialog is shown.
            if ( this.activity.sourceBitmap != null) {
                // The currentPath argument is not read by FlipImageTask9, which takes the flipped
                // bitmap from its constructor.
                new FlipImageTask9( this.activity, ActStickerPath9.flipBitmap( this.activity.sourceBitmap, FlipDirection3.Aaadis)).execute(new String[]{this.activity.currentPath});
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }
}
