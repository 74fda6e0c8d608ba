package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 5, each from its frame chooser ActStyleChooser5. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor5Test extends EditorJobs {
    /** frame5_6: a disc with four windows; frame5_2: two; frame5_4: three. */
    public Editor5Test() {
        // Positions 5 and 1 are frame5_6 and frame5_2 in the chooser. frame5_4 is looked up in the
        // strip by drawable id.
        super(ActStyleChooser5.class, ActStickerPath5.class, R.id.main_stickpath, 5, 1, R.drawable.frame5_4);
    }
}
