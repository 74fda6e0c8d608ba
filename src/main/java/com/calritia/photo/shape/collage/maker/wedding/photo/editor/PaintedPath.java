/*
 * Pairs a Path with the Paint used to draw it, plus an int height and width; only the path and
 * paint have getters. The stored references are the caller's own objects, so changing them later
 * also changes this entry.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {

    private Path path;

    private Paint paint;

    private int  height;
    private int  width;

    /**
     * Parameter order is height then width, so passing width first silently swaps the two.
     */
    public PaintedPath(Path path, int height, int width, Paint paint) {
        this.path = path;
        this.height = height;
        this.paint = paint;
        this.width = width;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() {
        return path;
    }

}
