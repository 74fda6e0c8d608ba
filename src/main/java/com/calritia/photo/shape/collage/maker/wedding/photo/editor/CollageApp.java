package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class CollageApp extends Application {
    /**
     * Sets up the global image loader once per process.
     */
    public static void initImageLoader(Context context) {
        com.a.a.b.h config = new com.a.a.b.j(context).a(3).a().a(new com.a.a.a.a.b.c()).b(52428800).a(com.a.a.b.a.h.LIFO)
                .b().c();
        // Must run before any image loading; onCreate guarantees this happens at startup.
        g_2.a().a(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }
}
