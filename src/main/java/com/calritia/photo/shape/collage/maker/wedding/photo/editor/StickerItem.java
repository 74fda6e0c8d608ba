package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

import static java.lang.Math.max;
import static java.lang.Math.min;

/**
 * Movable, scalable and rotatable bitmap item of the collage: a photo seated in a frame slot
 * (clipped to the slot's outline), a sticker, or text captured as a bitmap. Like TextSticker, it
 * refuses a move that would take it within 100 px of leaving the screen.
 */
public class StickerItem {
    /**
     * Items must reach this far onto the screen. On a 1080-wide screen, an item 400 px wide may be
     * centred up to x 1180, where its left edge is at 980.
     */
    private static final float SCREEN_MARGIN = 100.0f;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int screenWidth;
    private int screenHeight;
    private boolean firstLayout = true;

    private float centerX;
    private float centerY;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    /** In radians, as the touch controller measures it. */
    private float rotation;

    /** The slot outline a photo is clipped to, in view coordinates; null for a free item. */
    private Path frame;
    private RectF bounds;
    private String imagePath;
    private ItemProperties properties;
    /**
     * A new item is a free one (a sticker or text): drawn over the frame, removed on tap, left out
     * when the photos are seated again. A slot photo is marked with setVisible(false) and
     * setLocked(false).
     */
    private boolean visible = true;
    private boolean locked = true;
    private boolean editable = true;

    public StickerItem(Bitmap bitmap, Resources res) {
        this.bitmap = bitmap;
        readScreenSize(res);
    }

    /**
     * Sides are assigned by orientation rather than as reported, so metrics of 1080 by 1920 in
     * landscape give width 1920 and height 1080.
     */
    private void readScreenSize(Resources res) {
        DisplayMetrics dm = res.getDisplayMetrics();
        boolean landscape = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.screenWidth = landscape ? max(dm.widthPixels, dm.heightPixels) : min(dm.widthPixels, dm.heightPixels);
        this.screenHeight = landscape ? min(dm.widthPixels, dm.heightPixels) : max(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Lays out a free item: the first time at the centre of the screen, at most half the screen
     * wide; afterwards where it stands, pulled back inside the screen margin.
     */
    public void updateScreenSize(Resources res) {
        readScreenSize(res);
        if (this.firstLayout) {
            this.firstLayout = false;
            // An item is shrunk but never enlarged. On a 1080-wide screen, an 800 by 600 bitmap
            // gets 540 / 800 = 0.675, and a 300 px one stays at 1.
            float scale = min(1.0f, this.screenWidth / 2.0f / max(this.bitmap.getWidth(), this.bitmap.getHeight()));
            placeAt(this.screenWidth / 2.0f, this.screenHeight / 2.0f, scale, scale, 0.0f);
        } else {
            // The centre is clamped to the range 100 to size - 100, where placeAt cannot refuse
            // it. After turning from 1920 to 1080 wide, x 1500 becomes 980.
            float x = min(max(this.centerX, SCREEN_MARGIN), this.screenWidth - SCREEN_MARGIN);
            float y = min(max(this.centerY, SCREEN_MARGIN), this.screenHeight - SCREEN_MARGIN);
            placeAt(x, y, this.scaleX, this.scaleY, this.rotation);
        }
    }

    /**
     * Seats a photo in a slot: centred on the slot's anchor (the centre of rect) and just large
     * enough to cover the outline from there; the photo is drawn clipped to the outline.
     */
    public void layoutInPath(Resources res, RectF rect, Path path) {
        readScreenSize(res);
        this.firstLayout = false;
        this.frame = path;
        RectF outline = new RectF();
        path.computeBounds(outline, true);
        float x = rect.centerX();
        float y = rect.centerY();
        // Extents run from the anchor to the outline's farthest edge, so an off-centre anchor
        // still covers it. With anchor x 200 and outline 100 to 400, halfWidth is 200.
        float halfWidth = max(x - outline.left, outline.right - x);
        float halfHeight = max(y - outline.top, outline.bottom - y);
        // The larger ratio makes the photo cover both axes. A 1000 by 500 bitmap with half-extents
        // 200 and 150 gets max(0.4, 0.6) = 0.6 and is drawn 600 by 300.
        float scale = max(2.0f * halfWidth / this.bitmap.getWidth(), 2.0f * halfHeight / this.bitmap.getHeight());
        placeAt(x, y, scale, scale, 0.0f);
    }

    /** Places the item centred in rect, as large as fits. */
    public void layoutInRect(Resources res, RectF rect) {
        readScreenSize(res);
        this.firstLayout = false;
        // The smaller ratio keeps the whole bitmap inside rect with its aspect; a 600 by 400
        // bitmap in a 300 by 300 rect gets 0.5 and is drawn 300 by 200.
        float scale = min(rect.width() / this.bitmap.getWidth(), rect.height() / this.bitmap.getHeight());
        placeAt(rect.centerX(), rect.centerY(), scale, scale, 0.0f);
    }

    /**
     * All five values are set together or not at all. A move is refused when the unrotated box
     * lies wholly beyond the 100 px line on any side.
     */
    private boolean placeAt(float centerX, float centerY, float scaleX, float scaleY, float rotation) {
        float halfWidth = this.bitmap.getWidth() / 2.0f * scaleX;
        float halfHeight = this.bitmap.getHeight() / 2.0f * scaleY;
        if ((centerX - halfWidth > this.screenWidth - SCREEN_MARGIN) || (centerX + halfWidth < SCREEN_MARGIN)
                || (centerY - halfHeight > this.screenHeight - SCREEN_MARGIN) || (centerY + halfHeight < SCREEN_MARGIN)) {
            return false;
        }
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        return true;
    }

    /** Moves the item as a gesture asks; false when the move is refused. */
    public boolean applyTouchInfo(ItemProperties p) {
        // The gesture's single scale is used for both axes.
        return placeAt(p.getX(), p.getY(), p.getScale(), p.getScale(), p.getRotation());
    }

    public void draw(Canvas canvas) {
        canvas.save();
        // The clip is set before the transform, so the outline stays in view coordinates while the
        // bitmap turns and scales.
        if (this.frame != null) {
            canvas.clipPath(this.frame);
        }
        canvas.translate(this.centerX, this.centerY);
        // Canvas.rotate takes degrees, while rotation is kept in radians.
        canvas.rotate((float) Math.toDegrees(this.rotation));
        canvas.scale(this.scaleX, this.scaleY);
        canvas.drawBitmap(this.bitmap, -this.bitmap.getWidth() / 2.0f, -this.bitmap.getHeight() / 2.0f, this.paint);
        canvas.restore();
    }

    /**
     * True when (x, y) falls on the drawn bitmap, rotation included, and, for a photo, inside its
     * slot's outline.
     */
    public boolean contains(float x, float y) {
        // The point is turned by the negative angle into the bitmap's own axes, where a box test
        // suffices. At 90 degrees, a point 50 px right of centre becomes local (0, -50).
        double cos = Math.cos(-this.rotation);
        double sin = Math.sin(-this.rotation);
        float dx = x - this.centerX;
        float dy = y - this.centerY;
        double localX = dx * cos - dy * sin;
        double localY = dx * sin + dy * cos;
        if (Math.abs(localX) > this.bitmap.getWidth() / 2.0f * this.scaleX
                || Math.abs(localY) > this.bitmap.getHeight() / 2.0f * this.scaleY) {
            return false;
        }
        if (this.frame == null) {
            return true;
        }
        // The clip rectangle is rounded outward so the region covers every pixel of the outline.
        // The region is rebuilt on each call.
        RectF outline = new RectF();
        this.frame.computeBounds(outline, true);
        Region region = new Region();
        Rect clip = new Rect();
        outline.roundOut(clip);
        region.setPath(this.frame, new Region(clip));
        // Coordinates are truncated to whole pixels for the region test.
        return region.contains((int) x, (int) y);
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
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

    /** The slot outline a photo is clipped to. */
    public Path getFrame() {
        return this.frame;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    /** Places the item where p says; a replaced photo takes its predecessor's place this way. */
    public void setProperties(ItemProperties p) {
        this.properties = p;
        applyTouchInfo(p);
    }

    /** The place last given through setProperties, or null. */
    public ItemProperties getProperties() {
        return this.properties;
    }

    /** False for a slot photo: drawn under the frame. */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * True means the item is drawn over the frame.
     */
    public boolean isOverlay() {
        return this.visible;
    }

    /** False for a slot photo: tapping it offers the photo dialog, and a new frame re-seats it. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
