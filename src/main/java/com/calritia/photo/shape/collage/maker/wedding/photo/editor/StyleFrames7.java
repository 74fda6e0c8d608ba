package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 7, in the order of their thumbnails in FrameIdList7.
 */
public class StyleFrames7 {
    /**
     * The index follows FrameIdList7's thumbnail order, so the two lists must change together.
     */
    public static final int[] frames = {
            R.drawable.frame7_1,
            R.drawable.frame7_2,
            R.drawable.frame7_3,
            R.drawable.frame7_4,
            R.drawable.frame7_5,
            R.drawable.frame7_6
    };
}
