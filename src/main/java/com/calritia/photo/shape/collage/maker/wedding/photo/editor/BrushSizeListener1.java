/*
 * Seek-bar listener that turns the slider position into the collage's drawing stroke width, kept
 * in the activity's brushSize.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.widget.SeekBar;

class BrushSizeListener1 implements SeekBar.OnSeekBarChangeListener {
        final ActStickerPath1 activity;

        BrushSizeListener1(ActStickerPath1 activity) {
            this.activity  = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            // Brush sizes below 10 are raised to 10.
            activity.brushSize = progress;
            if (activity.brushSize < 10) {
                activity.brushSize = 10;
            }

            // For example, progress 4 gives width 10 and progress 25 gives 25. The field is set
            // before the view, so both hold the same value.
            activity.collageView.setStrokeWidth(activity.brushSize);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
