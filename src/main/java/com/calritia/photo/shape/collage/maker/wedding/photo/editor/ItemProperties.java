package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Where an item of the collage stands: its centre, its scale (one uniform value, or one per axis)
 * and its rotation in radians, each with a flag saying whether a gesture may change it.
 */
public class ItemProperties {
    private float x;
    private float y;
    private boolean scaleEnabled;
    /**
     * Scales start at 1, so a fresh instance multiplies as identity.
     */
    private float scale = 1.0f;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private boolean rotationEnabled;
    private float rotation;

    public ItemProperties() {
    }

    /**
     * A scale of 0 (an item not laid out at a size yet) counts as 1, so a pinch has something to
     * multiply. The views' items scale uniformly, so the per-axis flag is taken and not kept.
     */
    public void set(float x, float y, boolean scaleEnabled, float scale, boolean scaleXYEnabled, float scaleX,
            float scaleY, boolean rotationEnabled, float rotation) {
        this.x = x;
        this.y = y;
        this.scaleEnabled = scaleEnabled;
        this.scale = scale == 0.0f ? 1.0f : scale;
        // Only an exact 0 is replaced: scaleX 0 with scaleY 2 gives 1 and 2. Negative or tiny
        // values are kept.
        this.scaleX = scaleX == 0.0f ? 1.0f : scaleX;
        this.scaleY = scaleY == 0.0f ? 1.0f : scaleY;
        this.rotationEnabled = rotationEnabled;
        // Rotation is not wrapped, so turns can add up past a full circle.
        this.rotation = rotation;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getScale() {
        return this.scale;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getRotation() {
        return this.rotation;
    }

    boolean isScaleEnabled() {
        return this.scaleEnabled;
    }

    boolean isRotationEnabled() {
        return this.rotationEnabled;
    }
}
