/*
 * Holds thirty-three drawable resource ids in a fixed order, built once when the class loads.
 * FrameItemClickListener5 sends the whole array as its "type" extra, so the receiving screen gets
 * all thirty-three ids.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public class FrameResourceIds2
{
    /**
     * final fixes only the reference, so any caller can still overwrite the elements. Every reader
     * of this shared static array then sees the change.
     */
    public static final int[] resourceIds;
    
    static {
        resourceIds = new int[] { R.drawable.thumb_frame2_1, R.drawable.thumb_frame2_2, R.drawable.thumb_frame2_3, R.drawable.thumb_frame2_4, R.drawable.thumb_frame2_5, R.drawable.thumb_frame2_6, R.drawable.thumb_frame2_7, R.drawable.thumb_frame2_8, R.drawable.thumb_frame2_9, R.drawable.thumb_frame2_10, R.drawable.thumb_frame2_11, R.drawable.thumb_frame2_12, R.drawable.thumb_frame2_13, R.drawable.thumb_frame2_14, R.drawable.thumb_frame2_15, R.drawable.thumb_frame2_16, R.drawable.thumb_frame2_17, R.drawable.thumb_frame2_18, R.drawable.thumb_frame2_19, R.drawable.thumb_frame2_20, R.drawable.thumb_frame2_21, R.drawable.thumb_frame2_22, R.drawable.thumb_frame2_23, R.drawable.thumb_frame2_24, R.drawable.thumb_frame2_25, R.drawable.thumb_frame2_26, R.drawable.thumb_frame2_27, R.drawable.thumb_frame2_28, R.drawable.thumb_frame2_29, R.drawable.thumb_frame2_30, R.drawable.thumb_frame2_31, R.drawable.thumb_frame2_32, R.drawable.thumb_frame2_33 };
    }
}
