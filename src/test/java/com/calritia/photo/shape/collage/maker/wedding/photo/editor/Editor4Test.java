package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The jobs of editor 4, each from its frame chooser ActStyleChooser4. The chooser shows editor 0's
 * frames (FrameResourceIds0), so the frame positions are editor 0's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor4Test extends EditorJobs {
    /** frame0_16: a disc with four windows; frame0_6: two; frame0_11: three. */
    public Editor4Test() {
        // Positions 15 and 5 are frame0_16 and frame0_6 in the chooser. frame0_11 is looked up in
        // the editor's frame strip by its drawable id.
        super(ActStyleChooser4.class, ActStickerPath4.class, R.id.main_stickpath, 15, 5, R.drawable.frame0_11);
    }
}
