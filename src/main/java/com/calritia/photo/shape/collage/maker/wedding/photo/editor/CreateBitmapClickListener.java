/*
 * Dialog button handler that decodes the item's image sized to the screen, flips it, and hands the
 * flipped copy to SaveBitmapTask, which writes it out and then redraws it into the path.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class CreateBitmapClickListener implements View.OnClickListener  {
     final ActStickerPath3 activity;
	
	private final Dialog dialog;
	private final Object item;
	CreateBitmapClickListener(ActStickerPath3 activity,Dialog dialog,Object item){
	     this.activity=activity;
		this.dialog=dialog;
		this.item=item;
	}
	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Point model = activity.getScreenSize();
		
		// The cast needs item to be a StickerItem and sits outside the try, so any other type
		// throws here; a null decode skips the save.
		activity.editedBitmap=BitmapUtils.decodeSampledBitmap(activity, model.x, model.y, true, null, ((StickerItem) item).getImagePath().toString());
		
		try {
			if(activity.editedBitmap!=null){
				new SaveBitmapTask(activity,ActStickerPath3.flipBitmap(activity.editedBitmap,FlipMode.Aaadis)).execute(new String[]{activity.lastPath});
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	
	}

}
