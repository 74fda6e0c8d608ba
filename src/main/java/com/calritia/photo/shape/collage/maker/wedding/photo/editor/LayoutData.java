package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Frame data of editor 7, by frame drawable (StyleFrames7.frames): each slot's anchor point (the
 * centre of its window, where its "+" handle sits) and its outline, in the frame bitmap's pixels
 * (600 x 600). Outlines are closed: the first point comes again last.
 */
public class LayoutData {
    /**
     * Both tables are indexed by the frame's position in StyleFrames7.frames, so they must keep
     * the same order and one row per frame. Rectangle anchors are box centres: (120 + 292) / 2 =
     * 206, (170 + 430) / 2 = 300.
     */
    private static final float[][][] anchors = {
            { {300, 300} }, // 1
            { {206, 300}, {394, 300} }, // 2
            { {300, 300} }, // 3
            { {110, 300}, {300, 300}, {490, 300} }, // 4
            { {206, 206}, {394, 206}, {206, 394}, {394, 394} }, // 5
            { {300, 246.7f}, {300, 445} }, // 6
    };

    /**
     * Frame 6's first slot is a triangle: three corners, four points. Its anchor y, 246.7, is the
     * corner average (140 + 300 + 300) / 3, not the box centre.
     */
    private static final float[][][][] segments = {
            { // 1
                    { {470, 470}, {470, 130}, {130, 130}, {130, 470}, {470, 470} },
            },
            { // 2
                    { {292, 430}, {292, 170}, {120, 170}, {120, 430}, {292, 430} },
                    { {480, 430}, {480, 170}, {308, 170}, {308, 430}, {480, 430} },
            },
            { // 3
                    { {300, 430}, {430, 300}, {300, 170}, {170, 300}, {300, 430} },
            },
            { // 4
                    { {190, 500}, {190, 100}, {30, 100}, {30, 500}, {190, 500} },
                    { {380, 500}, {380, 100}, {220, 100}, {220, 500}, {380, 500} },
                    { {570, 500}, {570, 100}, {410, 100}, {410, 500}, {570, 500} },
            },
            { // 5
                    { {292, 292}, {292, 120}, {120, 120}, {120, 292}, {292, 292} },
                    { {480, 292}, {480, 120}, {308, 120}, {308, 292}, {480, 292} },
                    { {292, 480}, {292, 308}, {120, 308}, {120, 480}, {292, 480} },
                    { {480, 480}, {480, 308}, {308, 308}, {308, 480}, {480, 480} },
            },
            { // 6
                    { {300, 140}, {370, 300}, {230, 300}, {300, 140} },
                    { {450, 510}, {450, 380}, {150, 380}, {150, 510}, {450, 510} },
            },
    };

    /** Slot anchors of the frame; null for a drawable that is not one of this editor's frames. */
    public final float[][] getAnchors(int frameRes) {
        int i = CollageView.FrameData.indexOf(StyleFrames7.frames, frameRes);
        // The index is used directly, with no wrapping as in FrameTemplates, so each frame in
        // StyleFrames7.frames needs a row in both tables.
        return i < 0 ? null : anchors[i];
    }

    /** Slot outlines of the frame; null for a drawable that is not one of this editor's frames. */
    public static float[][][] getSegments(int frameRes) {
        int i = CollageView.FrameData.indexOf(StyleFrames7.frames, frameRes);
        return i < 0 ? null : segments[i];
    }
}
