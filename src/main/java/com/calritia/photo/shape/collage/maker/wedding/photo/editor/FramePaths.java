package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Frame data of editor 6, by frame drawable (StyleFrames6.frames): each slot's anchor point (the
 * centre of its window, where its "+" handle sits) and its outline, in the frame bitmap's pixels
 * (600 x 600). Outlines are closed: the first point comes again last.
 */
public class FramePaths {
    /**
     * Each anchor is its outline's box centre: frame 2's first slot spans x 115 to 295 and y 75 to
     * 290, giving (205, 182.5).
     */
    private static final float[][][] points = {
            { {300, 182.5f} }, // 1
            { {205, 182.5f}, {395, 182.5f} }, // 2
            { {300, 125}, {300, 245} }, // 3
            { {170, 185}, {300, 185}, {430, 185} }, // 4
            { {207.5f, 127.5f}, {392.5f, 127.5f}, {207.5f, 242.5f}, {392.5f, 242.5f} }, // 5
            { {300, 127.5f}, {227.5f, 255}, {372.5f, 255} }, // 6
    };

    /**
     * Outline i belongs to anchor i, and rows follow StyleFrames6.frames order, so a new frame
     * needs a row in both tables.
     */
    private static final float[][][][] paths = {
            { // 1
                    { {470, 290}, {470, 75}, {130, 75}, {130, 290}, {470, 290} },
            },
            { // 2
                    { {295, 290}, {295, 75}, {115, 75}, {115, 290}, {295, 290} },
                    { {485, 290}, {485, 75}, {305, 75}, {305, 290}, {485, 290} },
            },
            { // 3
                    { {470, 180}, {470, 70}, {130, 70}, {130, 180}, {470, 180} },
                    { {470, 300}, {470, 190}, {130, 190}, {130, 300}, {470, 300} },
            },
            { // 4
                    { {225, 290}, {225, 80}, {115, 80}, {115, 290}, {225, 290} },
                    { {365, 290}, {365, 80}, {235, 80}, {235, 290}, {365, 290} },
                    { {485, 290}, {485, 80}, {375, 80}, {375, 290}, {485, 290} },
            },
            { // 5
                    { {295, 180}, {295, 75}, {120, 75}, {120, 180}, {295, 180} },
                    { {480, 180}, {480, 75}, {305, 75}, {305, 180}, {480, 180} },
                    { {295, 295}, {295, 190}, {120, 190}, {120, 295}, {295, 295} },
                    { {480, 295}, {480, 190}, {305, 190}, {305, 295}, {480, 295} },
            },
            { // 6
                    { {480, 180}, {480, 75}, {120, 75}, {120, 180}, {480, 180} },
                    { {295, 320}, {295, 190}, {160, 190}, {160, 320}, {295, 320} },
                    { {440, 320}, {440, 190}, {305, 190}, {305, 320}, {440, 320} },
            },
    };

    /** Slot anchors of the frame; null for a drawable that is not one of this editor's frames. */
    public final float[][] getPoints(int frameRes) {
        // Every index StyleFrames6.frames can yield must have a row here, or the lookup throws.
        int i = CollageView.FrameData.indexOf(StyleFrames6.frames, frameRes);
        return i < 0 ? null : points[i];
    }

    /** Slot outlines of the frame; null for a drawable that is not one of this editor's frames. */
    public static float[][][] getPaths(int frameRes) {
        // Returns the table's own row, so a change by a caller shows in later calls.
        int i = CollageView.FrameData.indexOf(StyleFrames6.frames, frameRes);
        return i < 0 ? null : paths[i];
    }
}
