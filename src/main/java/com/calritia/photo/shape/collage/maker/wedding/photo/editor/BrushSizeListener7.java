package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

// Sets the brush size from the seek bar.

class BrushSizeListener7 implements SeekBar.OnSeekBarChangeListener {
	final ActStickerPath7 owner;

	BrushSizeListener7(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	@Override
	public void onProgressChanged(SeekBar paramSeekBar, int paramInt,
			boolean paramBoolean) {
		// Values below 10 are raised to 10, so 3 becomes 10.
		if (paramInt < 10) {
			paramInt = 10;
		}
		owner.brushSize = paramInt;
		owner.stickerView.setStrokeWidth(owner.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar paramSeekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar paramSeekBar) {
	}
}
