package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills editor 5's frame strip with one fixed-size tappable image per frame in StyleFrames5.frames;
 * a tap reports the frame's drawable id through onTextureSelected.
 */
public class FrameLoader2 {
    public static void load(Context context, LinearLayout layout, OnSelectionListener callback, int frameType) {
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        layout.removeAllViewsInLayout();
        for (int id : StyleFrames5.frames) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(id);
            imageView.setId(id);
            imageView.setOnClickListener(v -> callback.onTextureSelected(v.getId()));
            layout.addView(imageView);
        }
    }
}
