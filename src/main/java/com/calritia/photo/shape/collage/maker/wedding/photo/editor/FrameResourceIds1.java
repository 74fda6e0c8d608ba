/*
 * Holds twenty-five drawable resource ids in a fixed order, built once when the class loads.
 * FrameItemClickListener0 sends the whole array as its "type" extra.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public class FrameResourceIds1
{
    /**
     * final fixes only the reference, so any caller can still overwrite the elements. Every reader
     * then sees the change.
     */
    public static final int[] resourceIds;
    
    static {
        resourceIds = new int[] { R.drawable.thumb_frame1_1, R.drawable.thumb_frame1_2, R.drawable.thumb_frame1_3, R.drawable.thumb_frame1_4, R.drawable.thumb_frame1_5, R.drawable.thumb_frame1_6, R.drawable.thumb_frame1_7, R.drawable.thumb_frame1_8, R.drawable.thumb_frame1_9, R.drawable.thumb_frame1_10, R.drawable.thumb_frame1_11, R.drawable.thumb_frame1_12, R.drawable.thumb_frame1_13, R.drawable.thumb_frame1_14, R.drawable.thumb_frame1_15, R.drawable.thumb_frame1_16, R.drawable.thumb_frame1_17, R.drawable.thumb_frame1_18, R.drawable.thumb_frame1_19, R.drawable.thumb_frame1_20, R.drawable.thumb_frame1_21, R.drawable.thumb_frame1_22, R.drawable.thumb_frame1_23, R.drawable.thumb_frame1_24, R.drawable.thumb_frame1_25 };
    }
}
