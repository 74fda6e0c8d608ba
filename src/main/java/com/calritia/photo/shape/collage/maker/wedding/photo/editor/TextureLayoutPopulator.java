/*
 * Fills a row with one square, tappable image per drawable in AppPrefs.bigShapeDrawables, clearing
 * the row first so repeated calls rebuild it. Each cell's view id is its drawable id, which
 * TextureClickListener reports through onTextureSelected.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureLayoutPopulator {
    public static ArrayList stickers = new ArrayList<>();

    public static void populateLayout(Context context, LinearLayout layout, OnSelectionListener callback, int textureIndex) {
        // Pixels for the current density, truncated to an int.
        int cellSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        int[] ids = AppPrefs.bigShapeDrawables;

        for (int i = 0; i < ids.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellSize, cellSize);
            // Margins add 10 pixels to each cell along the row, so a 60-pixel cell occupies 70.
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(ids[i]);
            imageView.setId(ids[i]);
            imageView.setOnClickListener(new TextureClickListener(callback, imageView));
            layout.addView(imageView);
        }
    }
}
