/*
 * Holds the 15 shape-template thumbnail drawable ids in order, so index i holds
 * shape_template_thumb_(i+1). The reference is final, but any code can still reassign the array's
 * elements.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public class ShapeIds {

    public final static int[] shapeIds =
            {
                    R.drawable.shape_template_thumb_1,
                    R.drawable.shape_template_thumb_2,
                    R.drawable.shape_template_thumb_3,
                    R.drawable.shape_template_thumb_4,
                    R.drawable.shape_template_thumb_5,
                    R.drawable.shape_template_thumb_6,
                    R.drawable.shape_template_thumb_7,
                    R.drawable.shape_template_thumb_8,
                    R.drawable.shape_template_thumb_9,
                    R.drawable.shape_template_thumb_10,
                    R.drawable.shape_template_thumb_11,
                    R.drawable.shape_template_thumb_12,
                    R.drawable.shape_template_thumb_13,
                    R.drawable.shape_template_thumb_14,
                    R.drawable.shape_template_thumb_15
            };
}
