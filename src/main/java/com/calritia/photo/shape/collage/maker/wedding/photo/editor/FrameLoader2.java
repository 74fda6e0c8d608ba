package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Fills editor 5's frame strip with one fixed-size tappable image per frame in StyleFrames5.frames;
 * a tap reports the frame's drawable id through onTextureSelected.
 */
public class FrameLoader2 {
    /**
     * frameType changes nothing: every call shows StyleFrames5.frames, replacing views already in
     * the strip.
     */
    public static void load(Context context, LinearLayout layout, OnSelectionListener callback, int frameType) {
        FrameSelector.addFrames(context, layout, callback, StyleFrames5.frames);
    }
}
