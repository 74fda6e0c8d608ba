/*
 * Applies a background to the sticker canvas from the clicked swatch. One special texture opens a
 * colour picker; any other texture is masked and blurred before being set.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  PaletteClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    // view.getId() is used as an index into textureDrawables, so swatch ids must be valid
    // positions in that array.
    if (AppPrefs.textureDrawables[view.getId()] == R.drawable.image_text_4)
    {
      new AmbilWarnaDialog(activity, Color.RED, true, new PalettePickedListener(this)).show();
    }
    else
    {
      activity.stickerView.setBackgroundBitmap(activity.blurShadow(activity.maskBitmapByImage(AppPrefs.textureDrawables[view.getId()])));
    }
  }
}
