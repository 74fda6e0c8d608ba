/*
 * Each call clears the row first, so calling it again rebuilds the same cells instead of appending
 * new ones, and every cell reports its drawable id through PatternClickListener.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Fills a row with one fixed-size tappable image for each id in StyleFrames2.frames.
 */
public class PatternLayoutPopulator {
    public static ArrayList stickers = new ArrayList<>();

    public static void populateLayout(Context context, LinearLayout layout, OnSelectionListener callback, int patternIndex) {
        // getDimension returns pixels for the current density, and the cast drops the fraction.
        int cellSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        int[] ids = StyleFrames2.frames;

        for (int i = 0; i < ids.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellSize, cellSize);
            // Each cell takes cellSize plus 10 pixels along the row, so with a 60-pixel size, 20
            // frames need 1400 pixels.
            params.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(ids[i]);
            // The view id is the drawable id, which is the value reported on tap.
            imageView.setId(ids[i]);
            imageView.setOnClickListener(new PatternClickListener(callback, imageView));

            layout.addView(imageView);
        }
    }
}
