/*
 * Turns seek bar movement into the stroke width of the sticker view, storing the clamped value in
 * the activity's brushSize before applying it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

/**
 * Maps seek bar progress to the brush size, with a floor of 10.
 */
class BrushSizeListener6 implements SeekBar.OnSeekBarChangeListener {
	final ActStickerPath6 activity;

	BrushSizeListener6(ActStickerPath6 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Worked case: progress 3 is raised to 10 and gives a stroke width of 10, while progress
		// 25 passes through unchanged as 25.
		if (progress < 10) {
			progress = 10;
		}
		this.activity.brushSize = progress;
		this.activity.stickerView.setStrokeWidth(this.activity.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
