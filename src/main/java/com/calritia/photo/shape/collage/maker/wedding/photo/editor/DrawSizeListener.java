/*
 * Maps a SeekBar's progress to the brush width of ActStickerPath5's drawing. The value is stored
 * in brushSize and passed to stickPathView.setStrokeWidth; touch start and stop are ignored.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

class DrawSizeListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath5 activity;

    DrawSizeListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 are raised to 10, so a progress of 3 gives a width of 10 while 25 stays
        // 25.
        if (progress < 10) {
            progress = 10;
        }
        this.activity.brushSize = progress;
        this.activity.stickPathView.setStrokeWidth(this.activity.brushSize);
    }
}
