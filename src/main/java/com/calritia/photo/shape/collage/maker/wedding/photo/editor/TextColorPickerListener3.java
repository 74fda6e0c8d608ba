/*
 * Sets the text view's colour to the one picked in the AmbilWarna dialog; cancelling leaves the
 * current colour unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener3
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final ActStickerPath2 activity;
  
  TextColorPickerListener3(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    activity.textEdit.setTextColor(color);
  }
}
