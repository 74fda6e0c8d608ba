/*
 * Stores a colour picked in the AmbilWarna dialog in shared preferences. It goes under color_2
 * when the activity's secondaryColor flag is set and under color_1 otherwise.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSaveListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final ActStickerPath2 activity;
  private final SharedPreferences preferences;
  
  ColorSaveListener(ActStickerPath2 activity, SharedPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    if (activity.secondaryColor)
    {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("color_2", color);
      editor.commit();
    }
    else
    {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("color_1", color);
      editor.commit();
      // Only the color_1 branch also applies the colour as the sticker canvas stroke; commit
      // writes synchronously in both branches.
      activity.stickerView.setStrokeColor(color);
    }
  }
}
