package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The jobs of editor 9, each from its frame chooser ActStyleChooser9. Its thumbnails (ShapeIds)
 * open editor 1's frames, the big shapes, so editor 1's tests run through editor 9's own classes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor9Test extends Editor1Test {
    public Editor9Test() {
        // ShapeIds.shapeIds are the chooser's thumbnails, which open editor 1's big shapes.
        super(ActStyleChooser9.class, ActStickerPath9.class, R.id.main_stickpath, ShapeIds.shapeIds);
    }
}
