/*
 * Accepts file names ending in .png whatever their case, so a.png and B.PNG pass and a.jpg does
 * not; the directory is not checked.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final ActCreation creation;

    PngFileFilter(ActCreation creation) {
        this.creation = creation;
    }

    @SuppressLint({"DefaultLocale"})
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
