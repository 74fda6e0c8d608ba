/*
 * Sets up the shared Universal Image Loader once per process. onCreate passes the application
 * context to initImageLoader, so the loader is configured before any activity runs.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class CollageApp extends Application {
    public static void initImageLoader(Context context) {
        // Requests are taken newest first (LIFO), and disk-cached files are named by MD5. 52428800
        // bytes is 50 × 1024 × 1024, a 50 MB disk cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(52428800).tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs().build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }
}
