package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills editor 3's frame strip with one tappable image per frame of StyleFrames3.frames; a tap
 * reports the frame's drawable id through onTextureSelected.
 */
public class FrameLoader {

    public static void load(Context context, LinearLayout layout, OnSelectionListener callback, int frameType) {
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        layout.removeAllViewsInLayout();
        for (int frameRes : StyleFrames3.frames) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(frameRes);
            imageView.setOnClickListener(v -> callback.onTextureSelected(frameRes));
            layout.addView(imageView);
        }
    }
}
