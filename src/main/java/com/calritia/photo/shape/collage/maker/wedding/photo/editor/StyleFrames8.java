package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 8, in the order of their thumbnails in FrameIdList8.
 */
public class StyleFrames8 {
    /**
     * Four entries, kept in step with FrameIdList8's order.
     */
    public static final int[] frames = {
            R.drawable.frame8_1,
            R.drawable.frame8_2,
            R.drawable.frame8_3,
            R.drawable.frame8_4
    };
}
