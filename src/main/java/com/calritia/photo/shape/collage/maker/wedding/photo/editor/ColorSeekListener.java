/*
 * Uses the seek bar position as the alpha of the text view's background, keeping the red, green
 * and blue of bgColor.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final ActStickerPath2 activity;
  
  ColorSeekListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Progress 0 makes the background fully transparent and 255 fully opaque, whatever alpha
    // bgColor itself had.
    activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.bgColor), Color.green(activity.bgColor), Color.blue(activity.bgColor)));
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
