package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 0, each from its frame chooser ActStyleChooser0. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor0Test extends EditorJobs {
    /** frame0_16: a disc with four windows; frame0_6: two; frame0_11: three. */
    public Editor0Test() {
        super(ActStyleChooser0.class, ActStickerPath0.class, R.id.main_stickpath456, 15, 5, R.drawable.frame0_11);
    }

    /** A window that starts below the status bar: the "+" takes the tap where the view draws it. */
    @Test
    public void aPlusTakesTheTapInTheViewsOwnCoordinates() {
        openEditor(0);
        ImageSticker plus = handle(1);
        // The event is built 60 px lower and shifted back, so its raw and view coordinates differ
        // by 60; the plus must match on the view's own.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, plus.centerX, plus.centerY + 60, 0);
        down.offsetLocation(0, -60);
        collage.dispatchTouchEvent(down);
        idle();
        // The tapped plus starts the gallery for a result.
        assertEquals(ActGallery.class.getName(), shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
