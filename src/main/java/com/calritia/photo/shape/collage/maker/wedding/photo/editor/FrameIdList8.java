package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Thumbnails of frame chooser 8: each frame shows as itself, so thumbnail i is frame i.
 */
public class FrameIdList8 {
    /**
     * Same array as StyleFrames8.frames, not a copy; edits show in both.
     */
    public static final int[] frameIds = StyleFrames8.frames;
}
