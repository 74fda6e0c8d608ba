package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Thumbnails of the frame chooser 9, passed whole as the "type" extra.
 */
public class FrameResourceIds9 {
    /**
     * Shares ShapeIds.shapeIds' array; an edit through either name shows in both.
     */
    public static final int[] resourceIds = ShapeIds.shapeIds;
}
