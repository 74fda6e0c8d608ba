/*
 * Represents a bitmap placed at a point, with public fields that callers read and change directly.
 * The constructor derives hit-test bounds, a centred draw offset and a translation matrix from the
 * point. contains tests a touch against those bounds, and draw paints the bitmap at the offset,
 * not through the matrix.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class ImageSticker {
    public Bitmap bitmap;
    public float bottom;
    public float centerX;
    public float centerY;
    private Paint paint = new Paint();
    public float left;
    public boolean flipped = false;
    public RectF bounds = new RectF();
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public float scale = 1.0f;
    public int mode = 0;
    public float drawX;
    public float drawY;
    public Boolean selected = false;
    public int tag = 0;
    public float top;
    public float right;

    public ImageSticker(Bitmap bitmap, float x, float y) {
        this.bitmap = bitmap;
        this.centerX = x;
        this.centerY = y;
        // Bounds extend a full bitmap width and height on each side of the point: a 100x50 bitmap
        // at (200,200) gives 100..300 by 150..250.
        this.left = x - ((float)bitmap.getWidth());
        this.top = y - ((float)bitmap.getHeight());
        this.right = ((float)bitmap.getWidth()) + x;
        this.bottom = y + ((float)bitmap.getHeight());
        this.bounds.set(this.left, this.top, this.right, this.bottom);
        // Draw position places the bitmap centered on the given point
        this.drawX = x - (((float)bitmap.getWidth()) / 2.0f);
        this.drawY = y - (((float)bitmap.getHeight()) / 2.0f);
        // This runs last because resetMatrix reads left and top, which must already be set.
        resetMatrix();
    }

    public Boolean contains(float x, float y) {
        return this.bounds.contains(x, y);
    }

    public void resetMatrix() {
        this.matrix.reset();
        this.matrix.postTranslate(this.left, this.top);
    }

    public void draw(Canvas canvas) {
        this.paint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(this.bitmap, this.drawX, this.drawY, this.paint);
        canvas.restore();
    }
}
