/*
 * Fills a bitmap with the colour picked in the AmbilWarna dialog, blurs it through the activity
 * and sets it as the sticker canvas background; cancel does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class PalettePickedListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final PaletteClickListener parent;
  
  PalettePickedListener(PaletteClickListener listener) {
    parent = listener;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    parent.activity.stickerView.setBackgroundBitmap(parent.activity.blurShadow(parent.activity.fillBitmapColor(color)));
  }
}
