package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Frame data of editor 3, keyed by frame drawable (StyleFrames3.frames): each slot's anchor point
 * (the centre of its window, where its "+" handle sits) and its outline, in the frame bitmap's
 * pixels (600 x 600). Outlines are closed: the first point comes again last.
 */
public class FrameSlots3 {
    // Anchor points of each frame's slots
    public final float[][][] points = {
            {{300, 300}}, // 1
            {{177.5f, 300}, {422.5f, 300}}, // 2
            {{170, 300}, {300, 300}, {430, 300}}, // 3
            {{170, 170}, {430, 170}, {170, 430}, {430, 430}}, // 4
    };

    // Outline of each slot; the round window of frame 1 is covered by an octagon around it
    public static final float[][][][] paths = {
            {
                    {{526, 300}, {459.8f, 459.8f}, {300, 526}, {140.2f, 459.8f}, {74, 300}, {140.2f, 140.2f}, {300, 74}, {459.8f, 140.2f}, {526, 300}}},
            {
                    {{285, 470}, {285, 130}, {70, 130}, {70, 470}, {285, 470}},
                    {{530, 470}, {530, 130}, {315, 130}, {315, 470}, {530, 470}}},
            {
                    {{220, 450}, {220, 150}, {120, 150}, {120, 450}, {220, 450}},
                    {{350, 450}, {350, 150}, {250, 150}, {250, 450}, {350, 450}},
                    {{480, 450}, {480, 150}, {380, 150}, {380, 450}, {480, 450}}},
            {
                    {{290, 290}, {290, 50}, {50, 50}, {50, 290}, {290, 290}},
                    {{550, 290}, {550, 50}, {310, 50}, {310, 290}, {550, 290}},
                    {{290, 550}, {290, 310}, {50, 310}, {50, 550}, {290, 550}},
                    {{550, 550}, {550, 310}, {310, 310}, {310, 550}, {550, 550}}},
    };

    /** Position of the frame in StyleFrames3.frames; -1 for any other drawable. */
    private static int indexOf(int frameRes) {
        // Case order must match the rows of points and paths: frame3_1 is row 0.
        switch (frameRes) {
            case R.drawable.frame3_1:
                return 0;
            case R.drawable.frame3_2:
                return 1;
            case R.drawable.frame3_3:
                return 2;
            case R.drawable.frame3_4:
                return 3;
            // Any other drawable gives -1, which both getters turn into null.
            default:
                return -1;
        }
    }

    /** Slot anchors of the frame; null for a drawable that is not one of this editor's frames. */
    public final float[][] getPoints(int frameRes) {
        // frame3_2 gives row 1: anchors (177.5, 300) and (422.5, 300), the centres of x 70 to 285
        // and 315 to 530.
        int i = indexOf(frameRes);
        return i < 0 ? null : points[i];
    }

    /** Slot outlines of the frame; null for a drawable that is not one of this editor's frames. */
    public static float[][][] getPaths(int frameRes) {
        // Frame 1's octagon has radius 226 about (300, 300): 526 on the axes, and 300 ± 159.8 at
        // the diagonals, as 226 × 0.7071 ≈ 159.8.
        int i = indexOf(frameRes);
        return i < 0 ? null : paths[i];
    }
}
