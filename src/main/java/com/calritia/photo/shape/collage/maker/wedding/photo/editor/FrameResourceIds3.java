package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Thumbnails of the frame chooser 3: each frame shows as itself, so thumbnail i is frame i.
 */
public class FrameResourceIds3 {
    /**
     * Same array as StyleFrames3.frames, not a copy; edits show in both.
     */
    public static final int[] resourceIds = StyleFrames3.frames;
}
