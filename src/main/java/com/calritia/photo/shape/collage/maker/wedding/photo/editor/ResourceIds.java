package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Frame data of editor 8, by frame drawable (StyleFrames8.frames): each slot's anchor point (the
 * centre of its window, where its "+" handle sits) and its outline, in the frame bitmap's pixels
 * (600 x 600). Outlines are closed: the first point comes again last.
 */
public class ResourceIds {
    private static final float[][][] frameCoords = {
            { {300, 300} }, // 1
            { {206, 300}, {394, 300} }, // 2
            { {171.5f, 300}, {300, 300}, {428.5f, 300} }, // 3
            { {211, 211}, {389, 211}, {211, 389}, {389, 389} }, // 4
    };

    private static final float[][][][] frameOutlines = {
            { // 1
                    { {300, 470}, {470, 300}, {300, 130}, {130, 300}, {300, 470} },
            },
            { // 2
                    { {292, 430}, {292, 170}, {120, 170}, {120, 430}, {292, 430} },
                    { {480, 430}, {480, 170}, {308, 170}, {308, 430}, {480, 430} },
            },
            { // 3
                    { {233, 450}, {233, 150}, {110, 150}, {110, 450}, {233, 450} },
                    { {361, 450}, {361, 150}, {239, 150}, {239, 450}, {361, 450} },
                    { {490, 450}, {490, 150}, {367, 150}, {367, 450}, {490, 450} },
            },
            { // 4
                    { {292, 292}, {292, 130}, {130, 130}, {130, 292}, {292, 292} },
                    { {470, 292}, {470, 130}, {308, 130}, {308, 292}, {470, 292} },
                    { {292, 470}, {292, 308}, {130, 308}, {130, 470}, {292, 470} },
                    { {470, 470}, {470, 308}, {308, 308}, {308, 470}, {470, 470} },
            },
    };

    /** Position of frameRes in StyleFrames8.frames, or -1 for another drawable. */
    private static int indexOf(int frameRes) {
        for (int i = 0; i < StyleFrames8.frames.length; i++) {
            if (StyleFrames8.frames[i] == frameRes) {
                return i;
            }
        }
        return -1;
    }

    /** Slot anchors of the frame; null for a drawable that is not one of this editor's frames. */
    public final float[][] getFrameCoords(int frameRes) {
        int i = indexOf(frameRes);
        return i < 0 ? null : frameCoords[i];
    }

    /** Slot outlines of the frame; null for a drawable that is not one of this editor's frames. */
    public static float[][][] getFrameOutlines(int frameRes) {
        int i = indexOf(frameRes);
        return i < 0 ? null : frameOutlines[i];
    }
}
