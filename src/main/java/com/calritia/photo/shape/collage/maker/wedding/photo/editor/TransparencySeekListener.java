/*
 * Seek-bar listener that keeps the RGB of the stored text background colour and replaces only its
 * alpha with the slider position.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
        final ActStickerPath1 activity;

        TransparencySeekListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // progress is used unchanged as the alpha, and Color.argb expects 0 to 255. The stored
            // colour's own alpha is dropped: red 0x33, green 0x66, blue 0xCC at progress 128 gives
            // 0x803366CC.
            activity.textEdit.setBackgroundColor(Color.argb(progress,
                    Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor),
                    Color.blue(activity.textBackgroundColor)));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
