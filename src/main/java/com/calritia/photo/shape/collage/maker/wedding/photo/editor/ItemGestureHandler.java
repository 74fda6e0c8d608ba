package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns the touches the collage view hands it into item gestures: one finger drags the item it
 * went down on, two fingers pinch (scale) and turn (rotate) it, and a touch that neither moved
 * nor took a second finger is reported as a click on the item.
 */
public class ItemGestureHandler {
    private final CollageListener listener;
    private final float touchSlop;

    private Object item;
    private TouchPoint touch = new TouchPoint();
    /** The item's place when the current one- or two-finger phase began. */
    private ItemProperties start = new ItemProperties();
    private ItemProperties moved = new ItemProperties();
    private float startX;
    private float startY;
    private float startSpan;
    private float startAngle;
    private boolean isClick;

    public ItemGestureHandler(CollageView view) {
        this.listener = view;
        // Touch slop in pixels, scaled for the screen; one finger moving less than this stays a
        // click.
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /**
     * Returns true while a gesture is under way, so the view keeps getting its moves.
     */
    public boolean handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A fresh point per gesture: a screen may keep the one a click reported.
            this.touch = new TouchPoint();
        }
        this.touch.set(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // findItemAt may give null. The down is still claimed, but later moves do nothing
                // and no click is reported.
                this.item = this.listener.findItemAt(this.touch);
                this.listener.selectItem(this.item, this.touch);
                this.isClick = this.item != null;
                // Anchored after the item is found, so start holds that item's place.
                anchor();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A finger more or less starts a new phase from where the item stands now.
                this.isClick = false;
                anchor();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.item != null) {
                    // Distance is measured from the phase start, not from the last move. With a
                    // slop of 8, two 6 px steps make 12 and end the click. Once false it stays
                    // false until the next down.
                    if (Math.hypot(this.touch.getX() - this.startX, this.touch.getY() - this.startY) > this.touchSlop) {
                        this.isClick = false;
                    }
                    // While still a click, the item is not moved, so jitter before lifting leaves
                    // it where it was.
                    if (!this.isClick) {
                        move();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The item is cleared before the callbacks. Both up and cancel deselect, but only
                // an up can report a click.
                Object done = this.item;
                this.item = null;
                this.listener.selectItem(null, this.touch);
                if (action == MotionEvent.ACTION_UP && this.isClick && done != null) {
                    this.listener.notifyItemClick(done, this.touch);
                }
                // Returns true only if an item was being handled, so an up over empty space is not
                // claimed.
                return done != null;
            default:
                return false;
        }
    }

    /** Starts a phase: the item's place and the fingers' place now are what later moves compare with. */
    private void anchor() {
        this.startX = this.touch.getX();
        this.startY = this.touch.getY();
        this.startSpan = this.touch.getSpan();
        this.startAngle = this.touch.getAngle();
        if (this.item != null) {
            this.listener.fillItemProperties(this.item, this.start);
        }
    }

    private void move() {
        // Positions are computed from the phase start rather than added step by step, so rounding
        // does not build up over a long drag.
        float x = this.start.getX() + this.touch.getX() - this.startX;
        float y = this.start.getY() + this.touch.getY() - this.startY;
        float ratio = 1.0f;
        float rotation = this.start.getRotation();
        // The span check guards the division. With three or more fingers the item is only dragged.
        if (this.touch.getPointCount() == 2 && this.startSpan > 0.0f) {
            if (this.start.isScaleEnabled()) {
                // A span going from 100 to 150 gives 1.5, so a scale of 2 becomes 3. With scaling
                // disabled the ratio stays 1.
                ratio = this.touch.getSpan() / this.startSpan;
            }
            if (this.start.isRotationEnabled()) {
                rotation += this.touch.getAngle() - this.startAngle;
            }
        }
        // The per-axis flag is always passed as false. Both axes take the same ratio.
        this.moved.set(x, y, this.start.isScaleEnabled(), this.start.getScale() * ratio, false,
                this.start.getScaleX() * ratio, this.start.getScaleY() * ratio, this.start.isRotationEnabled(), rotation);
        this.listener.applyItemProperties(this.item, this.moved, this.touch);
    }
}
