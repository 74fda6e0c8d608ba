/*
 * Switches the sticker grid to the love category by passing Category.LOVE to the activity's
 * adapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class SecondModeClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  SecondModeClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.stickerAdapter.setImageIds(Category.LOVE);
  }
}
