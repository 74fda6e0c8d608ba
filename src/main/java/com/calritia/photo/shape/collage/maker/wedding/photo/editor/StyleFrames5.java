/*
 * Holds the drawable ids of editor 5's frames in one array of 33 entries, where index i holds
 * frame5_(i+1): position 0 is frame5_1 and position 32 is frame5_33.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 5, in the order of their thumbnails in FrameResourceIds2.
 */
public class StyleFrames5 {
    /**
     * Entries are found by position, not by name: an insertion or reorder changes which frame each
     * later position yields, and the thumbnail list must hold the same count in the same order.
     */
    public static final int[] frames = {
            R.drawable.frame5_1,
            R.drawable.frame5_2,
            R.drawable.frame5_3,
            R.drawable.frame5_4,
            R.drawable.frame5_5,
            R.drawable.frame5_6,
            R.drawable.frame5_7,
            R.drawable.frame5_8,
            R.drawable.frame5_9,
            R.drawable.frame5_10,
            R.drawable.frame5_11,
            R.drawable.frame5_12,
            R.drawable.frame5_13,
            R.drawable.frame5_14,
            R.drawable.frame5_15,
            R.drawable.frame5_16,
            R.drawable.frame5_17,
            R.drawable.frame5_18,
            R.drawable.frame5_19,
            R.drawable.frame5_20,
            R.drawable.frame5_21,
            R.drawable.frame5_22,
            R.drawable.frame5_23,
            R.drawable.frame5_24,
            R.drawable.frame5_25,
            R.drawable.frame5_26,
            R.drawable.frame5_27,
            R.drawable.frame5_28,
            R.drawable.frame5_29,
            R.drawable.frame5_30,
            R.drawable.frame5_31,
            R.drawable.frame5_32,
            R.drawable.frame5_33
    };
}
