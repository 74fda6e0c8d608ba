package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Frame data of editor 5, by frame drawable (StyleFrames5.frames): each slot's anchor point (the
 * centre of its window, where its "+" handle sits) and its outline, in the frame bitmap's pixels
 * (300 x 300). The frames take the window layouts below in turn.
 */
public class FrameTemplates {
    // Windows of each layout as {left, top, right, bottom}
    private static final float[][][] layouts = {
            { {70, 70, 230, 230} },
            { {60, 80, 145, 220}, {155, 80, 240, 220} },
            { {80, 60, 220, 145}, {80, 155, 220, 240} },
            { {60, 90, 115, 210}, {122, 90, 178, 210}, {185, 90, 240, 210} },
            { {90, 60, 210, 115}, {90, 122, 210, 178}, {90, 185, 210, 240} },
            { {65, 65, 145, 145}, {155, 65, 235, 145}, {65, 155, 145, 235}, {155, 155, 235, 235} },
            { {60, 70, 150, 230}, {160, 70, 240, 145}, {160, 155, 240, 230} },
    };

    /** The windows of the frame; null for a drawable that is not one of this editor's frames. */
    private static float[][] windowsOf(int frameRes) {
        int i = CollageView.FrameData.indexOf(StyleFrames5.frames, frameRes);
        // Frames cycle through the seven layouts: the frame at index 9 takes layout 9 % 7 = 2, the
        // two windows stacked one above the other.
        return i < 0 ? null : layouts[i % layouts.length];
    }

    /** Slot anchors of the frame, or null. */
    public final float[][] getOrigins(int frameRes) {
        float[][] windows = windowsOf(frameRes);
        if (windows == null) {
            return null;
        }
        // One anchor per window and in window order, so anchor i and outline i from getPaths
        // describe the same slot.
        float[][] origins = new float[windows.length][];
        for (int i = 0; i < windows.length; i++) {
            float[] w = windows[i];
            // The anchor is the window's centre: {70, 70, 230, 230} gives (150, 150).
            origins[i] = new float[]{(w[0] + w[2]) / 2, (w[1] + w[3]) / 2};
        }
        return origins;
    }

    /** Slot outlines of the frame, closed (the first point comes again last), or null. */
    public static float[][][] getPaths(int frameRes) {
        float[][] windows = windowsOf(frameRes);
        if (windows == null) {
            return null;
        }
        float[][][] paths = new float[windows.length][][];
        for (int i = 0; i < windows.length; i++) {
            float[] w = windows[i];
            // Five points for four corners: bottom-right, up to top-right, left to top-left, down
            // to bottom-left, then bottom-right again to close.
            paths[i] = new float[][]{{w[2], w[3]}, {w[2], w[1]}, {w[0], w[1]}, {w[0], w[3]}, {w[2], w[3]}};
        }
        return paths;
    }
}
