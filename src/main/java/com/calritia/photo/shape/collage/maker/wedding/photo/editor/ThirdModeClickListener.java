/*
 * Switches the sticker grid to the flower category by passing Category.FLOWER to the activity's
 * adapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ThirdModeClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  ThirdModeClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.stickerAdapter.setImageIds(Category.FLOWER);
  }
}
