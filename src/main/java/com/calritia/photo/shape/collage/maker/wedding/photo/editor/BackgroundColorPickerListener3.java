/*
 * Applies a colour chosen in the AmbilWarna picker as the text view's background and stores it in
 * bgColor; cancelling changes nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final ActStickerPath2 activity;
  
  BackgroundColorPickerListener3(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    activity.bgColor = color;
    activity.textEdit.setBackgroundColor(color);
  }
}
