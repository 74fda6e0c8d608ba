package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The thumbnails of frame chooser 7, as FrameResourceIds0 holds chooser 0's; sent as the editor's
 * "type" extra.
 */
public class FrameResourceIds7 {
    /**
     * Same array as StyleFrames7.frames, through FrameIdList7; not a copy.
     */
    public static final int[] resourceIds = FrameIdList7.frameIds;
}
