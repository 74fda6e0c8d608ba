/*
 * Turns the seek bar position into the alpha of the ActStickerPath5 text box background, keeping
 * the red, green and blue of the activity's backgroundColor.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener3 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath5 activity;

    BackgroundAlphaListener3(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        // Color.argb takes alpha from 0 to 255, and the alpha of backgroundColor itself is
        // dropped. For example, progress 128 with backgroundColor 0xFFFF0000 gives 0x80FF0000.
        this.activity.textEditText.setBackgroundColor(Color.argb(alpha, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
