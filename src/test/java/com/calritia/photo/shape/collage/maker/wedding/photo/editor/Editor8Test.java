package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 8, each from its frame chooser ActStyleChooser8. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor8Test extends EditorJobs {
    /** frame8_4: an octagon with four windows; frame8_2: two; frame8_3: three; frame8_1: one diamond. */
    public Editor8Test() {
        super(ActStyleChooser8.class, ActStickerPath8.class, R.id.main_stickpath, 3, 1, R.drawable.frame8_3);
    }

    @Test
    public void aPhotoTakesTheShapeOfItsWindow() throws Exception {
        openEditor(0);
        ImageSticker plus = handle(1);
        putPhoto(1, Color.RED);
        float unit = collage.getWidth() / 600f;
        // unit scales a 600-wide design to the view. At a width of 300, unit is 0.5, so this point
        // is 75 pixels left of the centre and still inside the diamond.
        assertTrue(near(Color.RED, pixel(plus.centerX - 150 * unit, plus.centerY)));
        // The corner of the photo's square lies beside the diamond window, under the frame.
        assertFalse(near(Color.RED, pixel(plus.centerX - 140 * unit, plus.centerY - 140 * unit)));
    }
}
