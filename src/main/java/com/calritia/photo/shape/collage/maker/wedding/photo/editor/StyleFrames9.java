package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The frames of editor 9, in the order of their thumbnails in ShapeIds: the first fifteen big
 * shapes, each a window of its thumbnail's shape (their slots are in AppPrefs).
 */
public class StyleFrames9 {
    /**
     * These are big_shape_type1 shapes one to fifteen. A thumbnail's index in ShapeIds picks its
     * frame here and its slots in AppPrefs, so all three orders must match.
     */
    public static final int[] frames = {
            R.drawable.big_shape_type1_1,
            R.drawable.big_shape_type1_2,
            R.drawable.big_shape_type1_3,
            R.drawable.big_shape_type1_4,
            R.drawable.big_shape_type1_5,
            R.drawable.big_shape_type1_6,
            R.drawable.big_shape_type1_7,
            R.drawable.big_shape_type1_8,
            R.drawable.big_shape_type1_9,
            R.drawable.big_shape_type1_10,
            R.drawable.big_shape_type1_11,
            R.drawable.big_shape_type1_12,
            R.drawable.big_shape_type1_13,
            R.drawable.big_shape_type1_14,
            R.drawable.big_shape_type1_15
    };
}
