/*
 * Applies the seek bar's progress as the alpha of the text editor's background, keeping the red,
 * green and blue of the activity's textBackgroundColor.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath8 activity;

    AlphaSeekListener(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any alpha already in textBackgroundColor is dropped: with red and a progress of 128 the
        // background becomes argb(128, 255, 0, 0). fromUser is not checked, so programmatic
        // changes apply too.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
