/*
 * Keeps the activity's brushSize field and the sticker view's stroke width in step with the seek
 * bar on every progress change, whether it comes from the user or from code.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

/**
 * Maps seek bar progress to the brush size with a floor of 10.
 */
class BrushSizeListener9 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath9 activity;

    BrushSizeListener9( ActStickerPath9 activity ) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 4 becomes 10, while progress 25 passes through unchanged.
        if ( progress < 10) {
            progress = 10;
        }
        // The clamped value is stored on the activity first, and that stored value is what reaches
        // the view.
        this.activity.brushSize = progress;
        this.activity.stickerView.setStrokeWidth( this.activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch( SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch( SeekBar seekBar) {
    }
}
