/*
 * Runs the shared editor jobs on editor 7 and adds one check of its own. Switching to another
 * frame reseats the placed photos into the new slots and leaves a sticker in the collage's items
 * as the same overlay object.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 7, each from its frame chooser ActStyleChooser7. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor7Test extends EditorJobs {
    /** frame7_5: a disc with four windows; frame7_2: two; frame7_4: three. */
    public Editor7Test() {
        // Chooser positions 4 and 1, plus a three-window frame's drawable id that is used as a
        // view id in the frame strip.
        super(ActStyleChooser7.class, ActStickerPath7.class, R.id.main_stickpath, 4, 1, R.drawable.frame7_4);
    }

    @Test
    public void anotherFrameReseatsOnlyThePhotosAndKeepsTheStickers() throws Exception {
        // Position 1 is the two-window frame.
        openEditor(1);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        addSticker(R.id.imgview_sticker_love, 0);
        // Two photos come first, so the newly added sticker is item 2.
        StickerItem sticker = (StickerItem) items().get(2);
        // Moved below the slots, where it hides none of them.
        float x = sticker.getCenterX(), y = sticker.getCenterY();
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x, y + 150);
        touch(MotionEvent.ACTION_UP, x, y + 150);
        click(R.id.main_frame);
        // The strip's thumbnails carry their drawable ids as view ids.
        editor.findViewById(R.id.linear_frame).findViewById(R.drawable.frame7_6).performClick();
        idle();
        capture();
        // frame7_6 has two slots, and both photos must land in them.
        assertEquals(2, collage.getHandleCount());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        assertEquals(3, items().size());
        // The very same sticker object survives the switch and is still an overlay.
        assertTrue(items().contains(sticker) && sticker.isOverlay());
    }
}
