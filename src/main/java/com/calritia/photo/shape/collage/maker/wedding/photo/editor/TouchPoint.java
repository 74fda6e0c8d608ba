package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.MotionEvent;

/**
 * The pointers of one touch gesture as the collage view last saw them: their positions, touch
 * sizes and whether a finger is still down. getX/getY are the first pointer, or the midpoint of
 * the first two while two are down.
 */
public class TouchPoint {
    /** Only the first two pointers take part in a pinch; more are ignored. */
    private static final int MAX_POINTS = 2;

    private float[] xs = new float[MAX_POINTS];
    private float[] ys = new float[MAX_POINTS];
    private float[] radii = new float[MAX_POINTS];
    private int pointCount;
    private float x;
    private float y;
    private boolean active;

    public TouchPoint() {
    }

    /**
     * Reads the pointers that stay down: a lifted second finger is left out, and an UP or CANCEL
     * keeps the last point but marks the gesture over.
     */
    void set(MotionEvent event) {
        int action = event.getActionMasked();
        // The pointer being lifted is still in the event, so its index is skipped; -1 skips none.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int n = 0;
        for (int i = 0; i < event.getPointerCount() && n < MAX_POINTS; i++) {
            if (i != lifted) {
                this.xs[n] = event.getX(i);
                this.ys[n] = event.getY(i);
                this.radii[n] = event.getSize(i);
                n++;
            }
        }
        // Entries at pointCount and above keep values from earlier events; read xs, ys and radii
        // only below it.
        this.pointCount = n;
        // With two pointers this is their midpoint, e.g. x 100 and 300 give 200; with one it is
        // that pointer's own value.
        this.x = this.pointCount == 2 ? (this.xs[0] + this.xs[1]) / 2.0f : this.xs[0];
        this.y = this.pointCount == 2 ? (this.ys[0] + this.ys[1]) / 2.0f : this.ys[0];
        this.active = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    public void copyFrom(TouchPoint other) {
        this.pointCount = other.pointCount;
        // Whole arrays are copied, stale entries included, so both objects match element for
        // element.
        System.arraycopy(other.xs, 0, this.xs, 0, MAX_POINTS);
        System.arraycopy(other.ys, 0, this.ys, 0, MAX_POINTS);
        System.arraycopy(other.radii, 0, this.radii, 0, MAX_POINTS);
        this.x = other.x;
        this.y = other.y;
        this.active = other.active;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * The live array is returned, so a later set call changes what the caller holds.
     */
    public float[] getXs() {
        return this.xs;
    }

    public float[] getYs() {
        return this.ys;
    }

    /** Touch sizes as the event reports them, 0..1 of the device's largest touch. */
    public float[] getRadii() {
        return this.radii;
    }

    public int getPointCount() {
        return this.pointCount;
    }

    /** True while a finger is down. */
    public boolean isActive() {
        return this.active;
    }

    /** Distance between the first two pointers, 0 with one pointer. */
    float getSpan() {
        // Pointers at (0, 0) and (30, 40) give 50.
        return this.pointCount < 2 ? 0.0f : (float) Math.hypot(this.xs[1] - this.xs[0], this.ys[1] - this.ys[0]);
    }

    /** Angle in radians of the line from the first to the second pointer, 0 with one pointer. */
    float getAngle() {
        // A second pointer straight below the first gives pi/2, because screen y grows downward.
        return this.pointCount < 2 ? 0.0f : (float) Math.atan2(this.ys[1] - this.ys[0], this.xs[1] - this.xs[0]);
    }
}
