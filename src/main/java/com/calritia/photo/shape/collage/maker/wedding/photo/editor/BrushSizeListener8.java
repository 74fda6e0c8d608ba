/*
 * Keeps the activity's brushSize and the sticker canvas stroke width in step with the seek bar,
 * with a lower bound of 10.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

class BrushSizeListener8 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath8 activity;

    BrushSizeListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sizes below 10 are raised to 10, so a progress of 3 gives brush size 10.
        if (progress < 10)
            progress = 10;

        // brushSize is written first and then passed to setStrokeWidth. fromUser is not checked,
        // so programmatic changes also resize the brush.
        this.activity.brushSize = progress;
        this.activity.stickerCanvas.setStrokeWidth(this.activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
