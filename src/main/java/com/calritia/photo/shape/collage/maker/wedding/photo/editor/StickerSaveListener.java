/*
 * Closes the dialog and decodes the chosen sticker's image, sampled to the screen size. The
 * activity flips the result, and a FlipSaveTask then saves it to the activity's savedPath.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

class StickerSaveListener
  implements View.OnClickListener
{
  private final Dialog dialog;
  private final Object item;
  final ActStickerPath2 activity;
  
  StickerSaveListener(ActStickerPath2 activity, Dialog dialog, Object item) {
    this.activity = activity;
    this.dialog = dialog;
    this.item = item;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.dismiss();
    Point point = activity.getScreenSize();
    activity.sourceBitmap = BitmapUtils.decodeSampledBitmap(activity, point.x, point.y, true, null, ((StickerItem)item).getImagePath().toString());
    try
    {
      // A null decode skips the save with no message; exceptions thrown while flipping or starting
      // the task are printed and not rethrown.
      if (activity.sourceBitmap != null)
      {
        new FlipSaveTask(activity, ActStickerPath2.flipBitmap(activity.sourceBitmap, FlipOrientation.Aaadis)).execute(new String[] { activity.savedPath });
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
