package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The thumbnails of frame chooser 8, as FrameResourceIds0 holds chooser 0's; sent as the editor's
 * "type" extra.
 */
public class FrameResourceIds8 {
    /**
     * Same array as StyleFrames8.frames, through FrameIdList8; not a copy.
     */
    public static final int[] resourceIds = FrameIdList8.frameIds;
}
