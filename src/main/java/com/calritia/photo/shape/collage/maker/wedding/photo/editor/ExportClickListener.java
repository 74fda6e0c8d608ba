/*
 * Closes the dialog, decodes the item's image into owner.photoBitmap with the display size as the
 * target, and, when decoding succeeds, starts FlipSaveTask2 on the result of flipBitmap with
 * owner.lastPath as the argument.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class ExportClickListener implements View.OnClickListener{
	final ActStickerPath7 owner;
	private final Dialog dialog ;
	private final Object item;
	
	ExportClickListener(ActStickerPath7 owner,Dialog dialog,Object item) {
		this.owner=owner;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View hv) {
		dialog.dismiss();
        Point size = owner.getDisplaySize();
        owner.photoBitmap = BitmapUtils.decodeSampledBitmap(owner, size.x,
        		size.y, true, null, ((StickerItem) item).getImagePath().toString());
        // Any exception from flipping or from starting the task is printed and not rethrown, so
        // the click ends quietly.
        try {
            // A null decode skips the save.
            if (owner.photoBitmap != null)
                new FlipSaveTask2(owner,ActStickerPath7.flipBitmap(owner.photoBitmap,FlipAxis.Aaadis))
                        .execute(new String[] { owner.lastPath });
        } catch (Exception e) {
			e.printStackTrace();
		}
	}
}
