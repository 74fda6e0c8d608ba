package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Thumbnails of frame chooser 7: each frame shows as itself, so thumbnail i is frame i.
 */
public class FrameIdList7 {
    /**
     * Same array as StyleFrames7.frames, not a copy; edits show in both.
     */
    public static final int[] frameIds = StyleFrames7.frames;
}
