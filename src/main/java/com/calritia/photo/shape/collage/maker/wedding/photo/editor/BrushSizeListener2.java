/*
 * Keeps the activity's brush size in step with a seek bar and passes it to the sticker canvas as
 * its stroke width.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

/**
 * Sets the brush size from the seek bar, with a minimum of 10.
 */
class BrushSizeListener2
  implements SeekBar.OnSeekBarChangeListener
{
  final ActStickerPath2 activity;
  
  BrushSizeListener2(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // For example, progress 4 becomes 10 while 25 stays 25; touch start and stop are ignored.
    if (progress < 10) {
      progress = 10;
    }
    activity.brushSize = progress;
    activity.stickerView.setStrokeWidth(activity.brushSize);
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
