/*
 * Uses a SeekBar as the alpha of ActStickerPath6's text background. Each change repaints
 * textEditText with textBackgroundColor's red, green and blue and the progress as alpha.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath6 activity;

    OpacitySeekBarListener(ActStickerPath6 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha byte directly, so textBackgroundColor 0xFF336699 with
        // progress 128 gives 0x80336699. The stored colour's own alpha is discarded.
        this.activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor),
                Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }
}
