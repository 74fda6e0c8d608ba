/*
 * Lets a seek bar set how opaque the text editor's background is, while keeping the RGB of
 * activity.textBackgroundColor.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener{
	final ActStickerPath3 activity;

	BackgroundAlphaListener(ActStickerPath3 activity)
	{
		this.activity=activity;
	}
	
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		 // Progress is used directly as the alpha channel, from 0 (transparent) to 255 (opaque),
		 // and the stored color's own alpha is dropped; textBackgroundColor itself is not changed.
		 this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
	}
	
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
