/*
 * Sets the text field's background to textBackgroundColor, with the seek bar's progress used as
 * alpha, so moving the bar changes only the transparency. For example, progress 0 makes the
 * background fully transparent while keeping its red, green and blue.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class TextColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath0 stickerPath;

    TextColorSeekListener(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.stickerPath.textEditText.setBackgroundColor(Color.argb(progress, Color.red(this.stickerPath.textBackgroundColor), Color.green(this.stickerPath.textBackgroundColor), Color.blue(this.stickerPath.textBackgroundColor)));
    }
}
