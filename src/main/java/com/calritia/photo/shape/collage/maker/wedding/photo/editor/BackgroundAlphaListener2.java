/*
 * Opacity bar listener for the text field's background; each progress change repaints the field
 * with the stored background colour at that alpha.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {

	 final ActStickerPath4 activity;
	
	BackgroundAlphaListener2(ActStickerPath4 activity){
	     this.activity=activity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Progress is the alpha and the colour's own alpha is dropped, e.g. progress 128 with
		// 0xFFFF0000 gives 0x80FF0000.
		activity.textEdit.setBackgroundColor(Color.argb(progress,
				Color.red(activity.textBackgroundColor),
				Color.green(activity.textBackgroundColor),
				Color.blue(activity.textBackgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
