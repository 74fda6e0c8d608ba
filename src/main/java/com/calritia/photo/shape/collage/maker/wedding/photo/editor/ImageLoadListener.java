package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only passes the loaded bitmap on to the parent class; the adapter field is kept but never read.
 */
class ImageLoadListener extends com.a.a.b.f.c
{

    ImageLoadListener(PhotoGridAdapter gridadapter)
    {
        super();
        adapter = gridadapter;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
        super.a(s, view, bitmap);
    }

    final PhotoGridAdapter adapter;
}
