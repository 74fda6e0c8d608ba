/*
 * Handles the flip action for a sticker. It decodes the sticker's image at screen size and flips
 * it with FlipDirection2.Aaadis. The result goes to SaveBitmapTask3, which writes it and then
 * starts FlipImageTask2.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class FlipPhotoClickListener2 implements View.OnClickListener {
	final ActStickerPath6 activity;
	private final Dialog dialog;
	private final Object item;

	FlipPhotoClickListener2(ActStickerPath6 activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		Point point = this.activity.getScreenSize();
		// Stored in activity.pendingBitmap, which SaveBitmapTask3 recycles and clears after its
		// write, whether or not the write succeeded.
		this.activity.pendingBitmap = BitmapUtils.decodeSampledBitmap(
				this.activity, point.x, point.y, true, null,
				((StickerItem) this.item).getImagePath().toString());
		try {
			// If decoding yields null, no task starts and the menu dialog simply stays closed.
			if (this.activity.pendingBitmap != null) {
				new SaveBitmapTask3(this.activity,
						ActStickerPath6.flipBitmap(this.activity.pendingBitmap,
								FlipDirection2.Aaadis)).execute(new String[] {
						this.activity.lastPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
