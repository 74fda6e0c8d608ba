/*
 * Robolectric tests, with native graphics so bitmaps and paths really render, for the pieces all
 * editors share. StickerItem answers hit tests from its slot outline or its turned bounds, and
 * accepts or refuses moves given as ItemProperties. CollageView turns synthetic MotionEvents into
 * drags, taps and two-finger scale-and-turn, and fits a background image to its laid-out size. The
 * colour picker reports OK or cancel to its listener. Each test builds its own items and views
 * from the activity field, since JUnit makes a new test instance for every test.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The editors' shared parts: item hit-testing and moves, the touch controller, the colour picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPartsTest {
    /**
     * Set up fully so it can serve as the context for views; its Resources are what the
     * StickerItem constructor and layout calls take.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Resources res = activity.getResources();

    /**
     * Only the size matters here: the bitmap is left blank, so these tests depend on dimensions
     * alone.
     */
    private StickerItem sticker(int width, int height) {
        return new StickerItem(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), res);
    }

    @Test
    public void aPhotoIsHitOnlyInsideItsSlotOutline() {
        StickerItem photo = sticker(100, 100);
        // A right triangle with corners (100,100), (200,100) and (100,200); its long side is the
        // line x + y = 300.
        Path slot = new Path();
        slot.moveTo(100, 100);
        slot.lineTo(200, 100);
        slot.lineTo(100, 200);
        slot.close();
        photo.layoutInPath(res, new RectF(150, 150, 150, 150), slot);
        // 120 + 120 = 240, under 300, so the point is inside the triangle.
        assertTrue(photo.contains(120, 120));
        // (190,190) lies in the triangle's 100..200 bounding box, but x + y = 380 is past the long
        // side, so a hit must follow the outline, not the box.
        assertFalse(photo.contains(190, 190));
        // Left of the x = 100 edge, so outside.
        assertFalse(photo.contains(90, 150));
    }

    @Test
    public void aTurnedStickerIsHitWhereItIsDrawn() {
        StickerItem item = sticker(200, 40);
        item.updateScreenSize(res);
        // Read after updateScreenSize, because the checks below are built on the centre and scale
        // that call leaves.
        float x = item.getCenterX(), y = item.getCenterY(), scale = item.getScaleX();
        // The 200×40 bitmap reaches 100 source pixels either side of centre across, but only 20 up
        // and down, so 80 scaled pixels to the right is inside it.
        assertTrue(item.contains(x + 80 * scale, y));
        ItemProperties turned = new ItemProperties();
        // Same centre and scale, turned a quarter turn (π/2 radians).
        turned.set(x, y, true, scale, false, scale, scale, true, (float) (Math.PI / 2));
        assertTrue(item.applyTouchInfo(turned));
        // Once turned, the long side runs vertically: 80 scaled pixels below the centre is now
        // inside, and 80 to the right, past the 20-pixel half height, is not.
        assertTrue(item.contains(x, y + 80 * scale));
        assertFalse(item.contains(x + 80 * scale, y));
    }

    @Test
    public void aMoveOffTheScreenIsRefused() {
        StickerItem item = sticker(40, 40);
        item.updateScreenSize(res);
        float x = item.getCenterX();
        ItemProperties away = new ItemProperties();
        // x = -500 puts the centre far left of the screen.
        away.set(-500, item.getCenterY(), true, 1, false, 1, 1, true, 0);
        assertFalse(item.applyTouchInfo(away));
        // A refused move leaves the item exactly where it was.
        assertEquals(x, item.getCenterX(), 0f);
    }

    /** A collage view holding one sticker, with what it reports as clicked in clicked[0]. */
    private CollageView collageWith(StickerItem item, final Object[] clicked) {
        CollageView view = new CollageView(activity);
        view.addItem(item);
        view.applyToSelected(activity, true, null);
        // The anonymous listener can only write into an effectively final holder, hence the
        // one-slot array.
        view.setOnTapListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, TouchPoint point, int index) {
                clicked[0] = o;
            }
        });
        return view;
    }

    private static MotionEvent event(int action, float... xy) {
        // Coordinates come as flat x, y pairs; integer division drops an unpaired last value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the pair order, so each pointer's index and id match.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both times are zero, with no meta or button state, precision 1 on both axes, and zero
        // device, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerDragsAndAStillTouchClicks() {
        StickerItem item = sticker(60, 60);
        Object[] clicked = new Object[1];
        CollageView view = collageWith(item, clicked);
        float x = item.getCenterX(), y = item.getCenterY();
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, x + 50, y + 30));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, x + 50, y + 30));
        // The centre moves by exactly the drag: 50 across and 30 down.
        assertEquals(x + 50, item.getCenterX(), 0.01f);
        assertEquals(y + 30, item.getCenterY(), 0.01f);
        // A touch that moved is a drag, not a click.
        assertNull(clicked[0]);
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, x + 50, y + 30));
        // Lifting 1 pixel from where it went down still counts as a still touch, so the listener
        // gets the item.
        view.onTouchEvent(event(MotionEvent.ACTION_UP, x + 51, y + 30));
        assertSame(item, clicked[0]);
        assertEquals(x + 50, item.getCenterX(), 0.01f);
    }

    @Test
    public void twoFingersScaleAndTurnTheItem() {
        StickerItem item = sticker(60, 60);
        CollageView view = collageWith(item, new Object[1]);
        float x = item.getCenterX(), y = item.getCenterY(), scale = item.getScaleX();
        // Pointer-down for the second finger, with pointer index 1 packed into the action's index
        // bits.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, x - 20, y));
        view.onTouchEvent(event(secondDown, x - 20, y, x + 20, y));
        // The fingers go from 40 apart across (x ± 20) to 80 apart up and down (y ± 40). The
        // distance doubles, so the scale doubles. The line between them turns from horizontal to
        // vertical, which is π/2. Their midpoint stays at (x, y), so the centre does not move.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40));
        assertEquals(2 * scale, item.getScaleX(), 0.01f);
        assertEquals(Math.PI / 2, item.getRotation(), 0.01);
        assertEquals(x, item.getCenterX(), 0.01f);
    }

    /** A laid-out collage view of the default screen's size, with a frame that has no slots. */
    private CollageView collageView() {
        CollageView view = new CollageView(activity);
        view.setFrameData(frame -> null);
        // Gives the view bounds of 320×470 directly, without a measure pass, so draw has a size to
        // fit images to.
        view.layout(0, 0, 320, 470);
        return view;
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void aCollageIsDrawnBeforeItsBackgroundIsSet() {
        CollageView view = collageView();
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // Drawing with no image set yet must not throw.
        view.draw(new Canvas(screen));
        view.setImage(filled(100, 100, Color.RED));
        view.draw(new Canvas(screen));
        // (160, 235) is the middle of the 320×470 screen.
        assertEquals(Color.RED, screen.getPixel(160, 235));
    }

    /** A tall image is fitted by height, with space left and right; a wide one after it fills the width again. */
    @Test
    public void aWideImageAfterATallOneStartsAtTheLeftEdge() {
        CollageView view = collageView();
        Bitmap tall = filled(100, 200, Color.RED), wide = filled(200, 100, Color.BLUE);
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        view.setBackgroundBitmap(tall);
        view.setImage(tall);
        view.draw(new Canvas(screen));
        // The 100×200 image fitted to a height of 470 is scaled by 2.35 to 235 wide, leaving (320
        // − 235) / 2 = 42.5 on each side.
        assertEquals(42.5f, view.imageBounds.left, 0.01f);
        view.setBackgroundBitmap(wide);
        view.setImage(wide);
        view.draw(new Canvas(screen));
        // The 200×100 image, scaled by 1.6, fills the 320 width at 160 tall, so its left edge must
        // be back at 0 with nothing kept from the tall image's offset.
        assertEquals(0f, view.imageBounds.left, 0f);
        // Pixels 2 in from both edges, halfway down, show that the image spans the full width.
        assertEquals(Color.BLUE, screen.getPixel(2, 235));
        assertEquals(Color.BLUE, screen.getPixel(317, 235));
    }

    @Test
    public void thePickerHandsTheColourOnOkAndNothingOnCancel() {
        // Slot 0 takes the colour given on OK; slot 1 counts cancels.
        final int[] answers = new int[2];
        AmbilWarnaDialog.OnAmbilWarnaListener listener = new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                answers[1]++;
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                answers[0] = color;
            }
        };
        // Opened with red as the starting colour.
        new AmbilWarnaDialog(activity, Color.RED, true, listener).show();
        // pickColor with true is expected to end in OK, with blue delivered.
        EditorDriver.pickColor(240, true);
        assertEquals(Color.BLUE, answers[0]);
        assertEquals(0, answers[1]);
        // Cleared so the checks below show that the cancelled dialog delivered no colour.
        answers[0] = 0;
        new AmbilWarnaDialog(activity, Color.RED, true, listener).show();
        // With false, the dialog is expected to be cancelled: one cancel and no onOk.
        EditorDriver.pickColor(120, false);
        assertEquals(0, answers[0]);
        assertEquals(1, answers[1]);
    }
}
