/*
 * Maps the brush-size seek bar to the stroke width of ActStickerPath4's stickerView and also
 * records the value in brushSize.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath4 activity;

    BrushSizeListener(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The brush never gets thinner than 10
        if (progress < 10) {
            progress = 10;
        }
        // Because of the floor, progress 3 stores 10 while progress 25 passes through unchanged.
        // brushSize and the stroke width always receive the same value.
        this.activity.brushSize = progress;
        this.activity.stickerView.setStrokeWidth(this.activity.brushSize);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
