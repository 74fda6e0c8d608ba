package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.os.Environment;

/**
 * The folders an editor makes sure exist when it opens, and the flag it sets once it has.
 */
public class AppPaths {
    public static boolean initialized = false;
    /** The app's folder under DCIM, named by AppConfig.folderName. */
    public static String appFolder = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName;
    /** Where flipped photos are written; the editors delete it when they close. */
    public static String tempFolder = appFolder + "/temp";
}
