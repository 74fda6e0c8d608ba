/*
 * Removes the given item from the sticker canvas when clicked, redraws the canvas and closes the
 * confirmation dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DeleteConfirmListener
  implements View.OnClickListener
{
  private final Dialog dialog;
  private final Object item;
  final ActStickerPath2 activity;
  
  DeleteConfirmListener(ActStickerPath2 activity, Object item, Dialog dialog) {
    this.activity = activity;
    this.item = item;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.stickerView.removeItem(item);
    // invalidate makes the canvas redraw so the removed item disappears from the screen.
    activity.stickerView.invalidate();
    dialog.dismiss();
  }
}
