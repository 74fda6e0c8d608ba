/*
 * Turns seek bar progress into the stroke width of the sticker path view.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener{
	final ActStickerPath3 activity;

	SizeSeekBarListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		int size = progress;
        // Values below 10 are raised to 10, so progress 4 gives width 10 and 25 stays 25; the
        // value is stored in brushSize before it is applied.
        if (progress < 10 ) {
        	size = 10;
        }
        this.activity.brushSize=size;
        this.activity.stickPathView.setStrokeWidth(this.activity.brushSize);
	}
	
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
