package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The frame strip of an editor: one fixed-size tappable image per frame, which reports its
 * drawable id through onTextureSelected.
 */
public class FrameSelector {

    /** Editor 6's strip: the frames of StyleFrames6. */
    public static void showFrames(Context context, LinearLayout layout, OnSelectionListener callback, int type) {
        addFrames(context, layout, callback, StyleFrames6.frames);
    }

    /** Editor 7's strip: the frames of StyleFrames7. */
    public static void setup(Context context, LinearLayout layout, OnSelectionListener callback, int frameType) {
        addFrames(context, layout, callback, StyleFrames7.frames);
    }

    static void addFrames(Context context, LinearLayout layout, OnSelectionListener callback, int[] ids) {
        // getDimension gives pixels for this density; the cast drops any fraction.
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        // Earlier images are removed first, so repeat calls do not stack strips; an empty ids
        // array leaves the strip empty.
        layout.removeAllViewsInLayout();
        for (int id : ids) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Margins are 5 raw pixels, not scaled like size.
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(id);
            // The drawable id is stored as the view id so a click can report it.
            imageView.setId(id);
            imageView.setOnClickListener(new ShapeLayoutClickListener(callback, imageView));
            layout.addView(imageView);
        }
    }
}
