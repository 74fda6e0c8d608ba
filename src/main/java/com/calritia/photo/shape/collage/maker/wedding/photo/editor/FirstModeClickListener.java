/*
 * Switches the sticker grid to the emoji category by passing Category.EMOJI to the activity's
 * adapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FirstModeClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  FirstModeClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.stickerAdapter.setImageIds(Category.EMOJI);
  }
}
