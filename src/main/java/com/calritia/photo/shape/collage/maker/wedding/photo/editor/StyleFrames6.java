package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 6 (hearts with 1 to 4 windows), in the order of the chooser's grid.
 */
public class StyleFrames6 {
    /**
     * Six entries, picked by the grid position of the tapped cell.
     */
    public static final int[] frames = {
            R.drawable.frame6_1,
            R.drawable.frame6_2,
            R.drawable.frame6_3,
            R.drawable.frame6_4,
            R.drawable.frame6_5,
            R.drawable.frame6_6
    };
}
