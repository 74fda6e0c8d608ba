/*
 * Maps seek bar progress to the drawing stroke width, with 10 as the lowest width.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

// Sets the brush size from the seek bar.

class BrushSizeListener7 implements SeekBar.OnSeekBarChangeListener {
	final ActStickerPath7 owner;

	BrushSizeListener7(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress below 10 is raised to 10, so values 0 to 9 all give width 10, while 25 gives
		// 25.
		if (progress < 10) {
			progress = 10;
		}
		owner.brushSize = progress;
		owner.stickerView.setStrokeWidth(owner.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
