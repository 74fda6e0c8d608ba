/*
 * Lists the drawable ids of editor 2's frames as one array read by position: index i holds
 * frame2_(i+1). Editor2Test checks that it has as many entries as FrameResourceIds2 has
 * thumbnails, and that chooser position 32 opens frame2_33.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 2, in the order of their thumbnails in FrameResourceIds2.
 */
public class StyleFrames2 {
    /**
     * Adding, removing or reordering an entry shifts which frame every later thumbnail opens, so
     * keep it in step with the thumbnail list.
     */
    public static final int[] frames = {
            R.drawable.frame2_1,
            R.drawable.frame2_2,
            R.drawable.frame2_3,
            R.drawable.frame2_4,
            R.drawable.frame2_5,
            R.drawable.frame2_6,
            R.drawable.frame2_7,
            R.drawable.frame2_8,
            R.drawable.frame2_9,
            R.drawable.frame2_10,
            R.drawable.frame2_11,
            R.drawable.frame2_12,
            R.drawable.frame2_13,
            R.drawable.frame2_14,
            R.drawable.frame2_15,
            R.drawable.frame2_16,
            R.drawable.frame2_17,
            R.drawable.frame2_18,
            R.drawable.frame2_19,
            R.drawable.frame2_20,
            R.drawable.frame2_21,
            R.drawable.frame2_22,
            R.drawable.frame2_23,
            R.drawable.frame2_24,
            R.drawable.frame2_25,
            R.drawable.frame2_26,
            R.drawable.frame2_27,
            R.drawable.frame2_28,
            R.drawable.frame2_29,
            R.drawable.frame2_30,
            R.drawable.frame2_31,
            R.drawable.frame2_32,
            R.drawable.frame2_33
    };
}
