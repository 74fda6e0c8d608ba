package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public class FrameResourceIds4
{
    /**
     * Shares FrameResourceIds2's array; an edit through either name shows in both.
     */
    public static final int[] resourceIds;

    static {
        // Handed with a chosen frame of screen 2 as the "type" extra: that screen's thumbnails.
        resourceIds = FrameResourceIds2.resourceIds;
    }
}
