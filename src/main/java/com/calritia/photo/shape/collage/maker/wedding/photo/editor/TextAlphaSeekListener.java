/*
 * Sets the editor background to owner.textBgColor, using the seek bar progress as its alpha.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
	final ActStickerPath7 owner;

	TextAlphaSeekListener(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only the red, green and blue parts of textBgColor are kept. With a red textBgColor,
		// progress 128 gives argb(128, 255, 0, 0), a half-transparent red, and textBgColor itself
		// does not change.
		owner.textEditor.setBackgroundColor(Color.argb(
				progress, Color.red(owner.textBgColor), Color.green(owner.textBgColor),
				Color.blue(owner.textBgColor))); 
		}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
