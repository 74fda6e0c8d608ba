/*
 * Adds two checks to the shared EditorJobs tests for editor 3: a photo goes only into the slot
 * whose "+" was tapped, and switching to a frame with fewer slots keeps the photos of its first
 * slots.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 3, each from its frame chooser ActStyleChooser3. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor3Test extends EditorJobs {
    /** frame3_4: four windows; frame3_2: two; frame3_3: three. */
    public Editor3Test() {
        super(ActStyleChooser3.class, ActStickerPath3.class, R.id.main_stickpath, 3, 1, R.drawable.frame3_3);
    }

    @Test
    public void theMiddlePlusTappedFirstFillsTheMiddleSlot() throws Exception {
        // Position 2 is the third entry of editor 3's frame list, frame3_3, which has three slots.
        openEditor(2);
        putPhoto(2, Color.RED);
        assertTrue(handle(2).flipped);
        assertFalse(handle(1).flipped || handle(3).flipped);
        assertTrue(near(Color.RED, pixel(handle(2).centerX, handle(2).centerY)));
    }

    @Test
    public void aFrameWithFewerSlotsKeepsTheFirstPhotos() throws Exception {
        openEditor(2);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        putPhoto(3, Color.BLUE);
        click(R.id.main_frame);
        editor.findViewById(R.id.linear_frame).findViewById(R.drawable.frame3_2).performClick();
        idle();
        capture();
        // frame3_2 has two slots: red and green stay in slots 1 and 2, and the third photo, the
        // blue one, is dropped.
        assertEquals(2, collage.getHandleCount());
        assertEquals(2, items().size());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
    }
}
