package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Fills editor 3's frame strip with one tappable image per frame of StyleFrames3.frames; a tap
 * reports the frame's drawable id through onTextureSelected.
 */
public class FrameLoader {

    /**
     * frameType changes nothing: every call shows StyleFrames3.frames, replacing earlier strip
     * views.
     */
    public static void load(Context context, LinearLayout layout, OnSelectionListener callback, int frameType) {
        FrameSelector.addFrames(context, layout, callback, StyleFrames3.frames);
    }
}
