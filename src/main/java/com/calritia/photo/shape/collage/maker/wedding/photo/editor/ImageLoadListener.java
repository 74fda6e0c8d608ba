/*
 * Loading listener that PhotoGridAdapter.getView passes to each displayImage call; completion
 * falls through to the SimpleImageLoadingListener default.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener
{

    /**
     * A new instance is built for every getView call, each holding the grid adapter that made it.
     */
    ImageLoadListener(PhotoGridAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        super.onLoadingComplete(s, view, bitmap);
    }

    final PhotoGridAdapter adapter;
}
