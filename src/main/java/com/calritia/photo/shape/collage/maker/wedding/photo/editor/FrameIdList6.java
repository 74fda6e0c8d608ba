package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The thumbnails of ActStyleChooser6's grid: the frames themselves, so thumbnail i is frame i.
 */
public class FrameIdList6 {
    /**
     * Same array as StyleFrames6.frames, not a copy; edits show in both.
     */
    public static final int[] frameIds = StyleFrames6.frames;
}
