/*
 * Lists editor 0's twenty frame drawables in a fixed order. LayoutData finds editor 7's frames by
 * their position with CollageView.FrameData.indexOf, which shows how such a list is used.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 0, in the order of their thumbnails in FrameResourceIds0.
 */
public class StyleFrames0 {
    /**
     * Reordering or removing an entry shifts every later index, so any list kept in step with this
     * order must change with it.
     */
    public static final int[] frames = {
            R.drawable.frame0_1,
            R.drawable.frame0_2,
            R.drawable.frame0_3,
            R.drawable.frame0_4,
            R.drawable.frame0_5,
            R.drawable.frame0_6,
            R.drawable.frame0_7,
            R.drawable.frame0_8,
            R.drawable.frame0_9,
            R.drawable.frame0_10,
            R.drawable.frame0_11,
            R.drawable.frame0_12,
            R.drawable.frame0_13,
            R.drawable.frame0_14,
            R.drawable.frame0_15,
            R.drawable.frame0_16,
            R.drawable.frame0_17,
            R.drawable.frame0_18,
            R.drawable.frame0_19,
            R.drawable.frame0_20
    };
}
