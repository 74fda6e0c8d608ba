package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Sent as the "type" extra of editor 6, which reads it with getInt and so gets 0.
 */
public class FrameResourceIds6 {
    /**
     * Same array as StyleFrames6.frames, through FrameIdList6; not a copy.
     */
    public static final int[] resourceIds = FrameIdList6.frameIds;
}
