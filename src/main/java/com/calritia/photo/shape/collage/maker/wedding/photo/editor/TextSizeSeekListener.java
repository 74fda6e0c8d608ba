package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        final ActStickerPath1 activity;

        TextSizeSeekListener(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            // Sizes below 10 are raised to 10, so the item never shrinks to nothing.
            activity.brushSize = progress;
            if (activity.brushSize < 10) {
                activity.brushSize = 10;
            }

            activity.collageView.setStrokeWidth(activity.brushSize);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
