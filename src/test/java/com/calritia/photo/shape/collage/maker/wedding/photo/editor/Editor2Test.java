package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 2, each from its frame chooser ActStyleChooser2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor2Test extends EditorJobs {
    /** frame2_16: a disc with four windows; frame2_6: two; frame2_11: three. */
    public Editor2Test() {
        super(ActStyleChooser2.class, ActStickerPath2.class, R.id.main_stickpath, 15, 5, R.drawable.frame2_11);
    }

    @Test
    public void eachThumbnailOpensTheFrameItShows() throws Exception {
        // Every thumbnail needs a frame entry, or tapping it would have none to open.
        assertEquals(FrameResourceIds2.resourceIds.length, StyleFrames2.frames.length);
        // Position 32 opens frame2_33: positions count from 0, frame names from 1.
        openEditor(32);
        assertEquals(R.drawable.frame2_33, editor.getIntent().getIntExtra("frame", 0));
        // frame2_33 has three windows, so three pluses.
        assertEquals(3, collage.getHandleCount());
    }
}
