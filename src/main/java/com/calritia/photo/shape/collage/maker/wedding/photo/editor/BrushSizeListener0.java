package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

/**
 * Passes the seek bar value to the collage view as its brush size, with a lower limit.
 */
class BrushSizeListener0
implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath0 stickerPath;

    BrushSizeListener0(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    /**
     * Runs on every change, from the user or from code, since fromUser is not checked.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Clamps the value to at least 10, so a progress of 3 is applied as 10.
        if (progress < 10) {
            progress = 10;
        }
        // The field and the view's stroke width are set together, so both always hold the same
        // size.
        this.stickerPath.brushSize = progress;
        this.stickerPath.collageView.setStrokeWidth(this.stickerPath.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
