package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Frame data of editor 8, by frame drawable (StyleFrames8.frames): each slot's anchor point (the
 * centre of its window, where its "+" handle sits) and its outline, in the frame bitmap's pixels
 * (600 x 600). Outlines are closed: the first point comes again last.
 */
public class FrameSlots8 {
    /**
     * Anchors are outline box centres: frame 3's lower slot spans x 210 to 390 and y 310 to 490,
     * giving (300, 400).
     */
    private static final float[][][] frameCoords = {
            { {300, 300} }, // 1
            { {200, 300}, {400, 300} }, // 2
            { {200, 200}, {400, 200}, {300, 400} }, // 3
            { {200, 200}, {400, 200}, {200, 400}, {400, 400} }, // 4
    };

    /**
     * Frame 1's outline is a diamond whose corners sit 170 from (300, 300) along each axis.
     */
    private static final float[][][][] frameOutlines = {
            { // 1
                    { {300, 470}, {470, 300}, {300, 130}, {130, 300}, {300, 470} },
            },
            { // 2
                    { {290, 430}, {290, 170}, {110, 170}, {110, 430}, {290, 430} },
                    { {490, 430}, {490, 170}, {310, 170}, {310, 430}, {490, 430} },
            },
            { // 3
                    { {290, 290}, {290, 110}, {110, 110}, {110, 290}, {290, 290} },
                    { {490, 290}, {490, 110}, {310, 110}, {310, 290}, {490, 290} },
                    { {390, 490}, {390, 310}, {210, 310}, {210, 490}, {390, 490} },
            },
            { // 4
                    { {290, 290}, {290, 110}, {110, 110}, {110, 290}, {290, 290} },
                    { {490, 290}, {490, 110}, {310, 110}, {310, 290}, {490, 290} },
                    { {290, 490}, {290, 310}, {110, 310}, {110, 490}, {290, 490} },
                    { {490, 490}, {490, 310}, {310, 310}, {310, 490}, {490, 490} },
            },
    };

    /** Slot anchors of the frame; null for a drawable that is not one of this editor's frames. */
    public final float[][] getFrameCoords(int frameRes) {
        // Rows follow StyleFrames8.frames order; each index it can yield needs a row in both
        // tables.
        int i = CollageView.FrameData.indexOf(StyleFrames8.frames, frameRes);
        return i < 0 ? null : frameCoords[i];
    }

    /** Slot outlines of the frame; null for a drawable that is not one of this editor's frames. */
    public static float[][][] getFrameOutlines(int frameRes) {
        // Returns the table's own row, so a change by a caller shows in later calls.
        int i = CollageView.FrameData.indexOf(StyleFrames8.frames, frameRes);
        return i < 0 ? null : frameOutlines[i];
    }
}
