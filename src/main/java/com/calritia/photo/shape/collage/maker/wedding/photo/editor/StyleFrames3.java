package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 3, in the order of the chooser's grid.
 */
public class StyleFrames3 {
    /**
     * Four frames, picked by grid position.
     */
    public static final int[] frames = {
            R.drawable.frame3_1,
            R.drawable.frame3_2,
            R.drawable.frame3_3,
            R.drawable.frame3_4
    };
}
