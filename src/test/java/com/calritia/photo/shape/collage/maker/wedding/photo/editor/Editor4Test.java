package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The jobs of editor 4, each from its frame chooser ActStyleChooser4. The chooser shows editor 0's
 * frames (FrameResourceIds0), so editor 0's tests run unchanged through editor 4's own classes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor4Test extends Editor0Test {
    public Editor4Test() {
        super(ActStyleChooser4.class, ActStickerPath4.class, R.id.main_stickpath);
    }
}
