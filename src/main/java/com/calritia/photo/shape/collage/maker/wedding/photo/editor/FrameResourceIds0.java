/*
 * Holds twenty drawable resource ids in a fixed order, built once when the class loads.
 * FrameItemClickListener4 sends the whole array as its "type" extra.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public class FrameResourceIds0
{
    /**
     * final fixes only the reference, so any caller can still overwrite the elements.
     */
    public static final int[] resourceIds;
    
    static {
        resourceIds = new int[] { R.drawable.thumb_frame0_1, R.drawable.thumb_frame0_2, R.drawable.thumb_frame0_3, R.drawable.thumb_frame0_4, R.drawable.thumb_frame0_5, R.drawable.thumb_frame0_6, R.drawable.thumb_frame0_7, R.drawable.thumb_frame0_8, R.drawable.thumb_frame0_9, R.drawable.thumb_frame0_10, R.drawable.thumb_frame0_11, R.drawable.thumb_frame0_12, R.drawable.thumb_frame0_13, R.drawable.thumb_frame0_14, R.drawable.thumb_frame0_15, R.drawable.thumb_frame0_16, R.drawable.thumb_frame0_17, R.drawable.thumb_frame0_18, R.drawable.thumb_frame0_19, R.drawable.thumb_frame0_20 };
    }
}
