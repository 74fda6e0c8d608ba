/*
 * Closes the dialog, decodes the item's image scaled to the screen size into
 * stickerPath.sourceBitmap, flips it with FlipDirection.Aaadis and starts FlipPhotoTask to save
 * the flipped copy and reload it into the sticker.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class SaveAndFlipClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;
    private final Dialog dialog;
    private final Object item;

    SaveAndFlipClick(ActStickerPath0 stickerPath, Dialog dialog, Object object) {
        this.stickerPath = stickerPath;
        this.dialog = dialog;
        this.item = object;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = this.stickerPath.getScreenSize();
        // The decoded bitmap is kept on stickerPath so FlipPhotoTask can recycle it after saving;
        // the item must be a StickerItem.
        this.stickerPath.sourceBitmap = BitmapUtils.decodeSampledBitmap(this.stickerPath, point.x, point.y, true, null, ((StickerItem)this.item).getImagePath().toString());
        try {
            if (this.stickerPath.sourceBitmap != null) {
                Bitmap flipped = ActStickerPath0.flipBitmap(this.stickerPath.sourceBitmap, FlipDirection.Aaadis);
                // The file path argument is ignored by the task, which reads lastPath
                // itself.
                new FlipPhotoTask(this.stickerPath, flipped).execute(new String[]{this.stickerPath.lastPath});
                return;
            }
            // A null decode ends the click with no task started and no message shown.
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
