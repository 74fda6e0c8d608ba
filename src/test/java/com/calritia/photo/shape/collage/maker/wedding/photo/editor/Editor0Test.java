package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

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
}
