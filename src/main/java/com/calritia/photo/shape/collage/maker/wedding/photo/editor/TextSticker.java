/*
 * Holds one piece of movable text: its string, colour, font, base size, centre, scale, rotation
 * and screen-space edges. layoutInRect places it inside a rect and applyTouchInfo moves, scales
 * and rotates it from gesture data; both go through an edge test that rejects any position leaving
 * less than 100 pixels of the box on screen. draw paints the text rotated about its box centre and
 * clipped to a rect, and contains hit-tests the unrotated box. The right edge always follows the
 * measured text width, while top and bottom come from the layout box.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import static java.lang.Math.max;
import static java.lang.Math.min;

public class TextSticker {
    private int screenHeight;
    private int screenWidth;

    /**
     * Only bit 2 is read, by applyTouchInfo; at 1 that bit is clear and nothing here changes it,
     * so the uniform scale is used on both axes.
     */
    private int flags = 1;
    private boolean flipped;
    private float left;
    private float right;
    private float top;
    private float centerX;
    public String text;
    public String tag;
    private float centerY;
    private float bottom;
    private String fontPath = null;
    private Paint paint = new Paint();
    private float baseTextSize = 30;
    private float scaleX;
    private float scaleY;
    private float rotation;
    private boolean visible;
    private int default_width = 150;
    /**
     * Size of the last layout rect, truncated to whole pixels; both place methods halve it with
     * integer division.
     */
    private int boundsWidth;
    private int boundsHeight;
    private boolean bln__first_time_layout;
    private Context context;
    public int color;

    public TextSticker(String text, String fontPath, int textSize, int color, String tag, Resources res, Context context) {
        setFontPath(fontPath);
        this.color = color;
        this.text = text;
        // The first layoutInRect uses the rect centre as given, and later calls clamp it first.
        this.bln__first_time_layout = true;
        this.context = context;
        this.tag = tag;
        this.baseTextSize = textSize;
        updateScreenSize(res);
    }

    private void updateScreenSize(Resources res) {
        DisplayMetrics dm = res.getDisplayMetrics();

        // Width and height are taken from the larger or smaller display side according to
        // orientation, so a 1080 by 2400 display gives width 1080 and height 2400 in portrait and
        // the reverse in landscape.
        this.screenWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? max(dm.widthPixels, dm.heightPixels) : min(dm.widthPixels, dm.heightPixels);
        this.screenHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? min(dm.widthPixels, dm.heightPixels) : max(dm.widthPixels, dm.heightPixels);
    }

    private boolean placeAt(float centerX, float centerY, float scaleX, float scaleY, float angle) {
        // Integer halving drops an odd pixel before scaling, so a 301-pixel width at scale 2 gives
        // 300, not 301.
        float halfWidth = (boundsWidth / 2) * scaleX;
        float halfHeight = (boundsHeight / 2) * scaleY;

        float left = centerX - halfWidth;
        float top = centerY - halfHeight;
        float bottom = centerY + halfHeight;

        // Rejects the move when less than 100 pixels would remain on screen and leaves every field
        // as it was; on a 1080-pixel-wide screen with halfWidth 200, centerX 1190 gives left 990,
        // which is over 980, so the move fails.
        if ((left > screenWidth - 100) || (centerX + halfWidth < 100) || (top > screenHeight - 100) || (bottom < 100)) {
            return false;
        }

        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = angle;
        this.left = left;
        this.top = top;

        // A zero scale falls back to the other axis, or to 1, for the text size only
        if (scaleX == 0.0F) {
            scaleX = (scaleY == 0.0F ? 1.0F : scaleY);
        }
        getPaint().setTextSize(this.baseTextSize * scaleX);
        // right tracks the drawn text width at the new size rather than the scaled box edge, so
        // contains and draw use the text extent horizontally.
        this.right = (this.left + getPaint().measureText(this.text));
        this.bottom = bottom;

        return true;
    }

    private boolean placeWithBounds(float centerX, float centerY, float scaleX, float scaleY, float rotation, float left, float right, float top, float bottom) {
        float halfWidth = (boundsWidth / 2) * scaleX;
        float halfHeight = (boundsHeight / 2) * scaleY;

        // Edges that are all zero mean none were given, so they are derived from the centre and
        // the scaled bounds.
        if ((left == 0.0f) && (right == 0.0f) && (top == 0.0f) && (bottom == 0.0f)) {
            left = centerX - halfWidth;
            top = centerY - halfHeight;
            right = centerX + halfWidth;
            bottom = centerY + halfHeight;
        }
        if ((left > screenWidth - 100) || (right < 100) || (top > screenHeight - 100) || (bottom < 100)) {
            return false;
        }

        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.left = left;
        this.top = top;

        if (scaleX == 0.0F) {
            scaleX = (scaleY == 0.0F ? 1.0F : scaleY);
        }
        getPaint().setTextSize(this.baseTextSize * scaleX);
        this.right = (this.left + getPaint().measureText(this.text));
        this.bottom = bottom;

        // Unlike placeAt, this also reapplies colour and typeface, so a layout picks up any change
        // to color or the font path.
        getPaint().setColor(color);
        getPaint().setTypeface(TypefaceLoader.loadTypeface(context, getFontPath()));

        return true;
    }

    public float getCenterX() {
        return centerX;
    }

    public void layoutInRect(Resources res, RectF rect) {
        updateScreenSize(res);

        float posX = rect.centerX();
        float posY = rect.centerY();
        boundsWidth = (int) rect.width();
        boundsHeight = (int) rect.height();

        if (this.bln__first_time_layout) {
            this.bln__first_time_layout = false;
        } else {
            // The clamps use the previous edges: a sticker whose right edge had gone left of 100
            // is recentred at x 100, and one whose left edge passed screenWidth minus 100 is
            // recentred on that line.
            if (this.right < 100) {
                posX = +100;
            } else if (this.left > this.screenWidth - 100) {
                posX = this.screenWidth - 100;
            }
            if (this.bottom < 100) {
                posY = 100;
            } else if (this.top > this.screenHeight - 100) {
                posY = this.screenHeight - 100;
            }
        }

        // The rect's edges move with its clamped center. Scale and rotation are reset to zero on
        // every layout, so the text size falls back to baseTextSize.
        float dx = posX - rect.centerX();
        float dy = posY - rect.centerY();
        // The result is ignored, so if the shifted rect still fails the edge test the sticker
        // keeps its previous position and size.
        placeWithBounds(posX, posY, 0.0F, 0.0F, 0.0F, rect.left + dx, rect.right + dx, rect.top + dy, rect.bottom + dy);

    }

    public void draw(Canvas canvas, Rect rect) {
        canvas.save();
        canvas.clipRect(rect);

        // Rotation pivots on the midpoint of the stored box, which is taken before right is
        // refreshed below.
        float midX = (this.right + this.left) / 2.0F;
        float midY = (this.bottom + this.top) / 2.0F;

        getPaint().setColor(this.color);
        // Remeasured because text is public and may have changed since the last placement.
        this.right = (this.left + getPaint().measureText(this.text));
        canvas.translate(midX, midY);
        // Rotation is stored in radians, so pi over 2 becomes 90 degrees.
        canvas.rotate(180.0F * this.rotation / (float) Math.PI);
        canvas.translate(-midX, -midY);
        // Text is drawn with its baseline on bottom, so descenders extend below the box.
        canvas.drawText(this.text, this.left, this.bottom, getPaint());

        // restore undoes the clip and rotation, so later drawing on the canvas is unaffected.
        canvas.restore();
    }

    public void setFontPath(String path) {
        this.fontPath = path;

        // Swaps the typeface at once, so the next measure or draw uses the new font.
        getPaint().setTypeface(TypefaceLoader.loadTypeface(this.context, path));
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean contains(float x, float y) {
        // The test uses the unrotated edges, so a rotated sticker is hit-tested by its
        // axis-aligned box, and points on an edge count as inside.
        return ((x >= this.left)
                && (x <= this.right)
                && (y >= this.top)
                && (y <= this.bottom));
    }

    public boolean applyTouchInfo(ItemProperties properties) {
        // Returns false when placeAt rejects the move, and in that case the sticker is unchanged.
        return placeAt(properties.getX(),
                properties.getY(),
                ((this.flags & 2) != 0 ? properties.getScaleX() : properties.getScale()),
                ((this.flags & 2) != 0 ? properties.getScaleY() : properties.getScale()),
                properties.getRotation());
    }

    public float getCenterY() {
        return centerY;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public String getFontPath() {
        return this.fontPath;
    }
}
