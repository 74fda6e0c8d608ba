/*
 * Reuses the shared EditorJobs tests for editor 1 and overrides those that need pixel checks at
 * known points of the frame. frameAt converts a point of the 600 x 600 frame bitmap to view
 * coordinates and reads the collage's colour there. The extra tests compare each chooser thumbnail
 * with the window of the frame it opens, and route text and background colours through the picker.
 * The package-private constructor lets another chooser and editor that share editor 1's frames run
 * the same tests on their own thumbnails.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The jobs of editor 1, each from its frame chooser ActStyleChooser1. Its frames (big_shape_type1_*)
 * are squares with one window each, in the shape of their thumbnail; the jobs that EditorJobs runs
 * on several slots or on a frame's transparent corners are overridden here, the others run on the
 * disc frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor1Test extends EditorJobs {
    /** Chooser position of big_shape_type1_1, a square with a round window; 1 is the heart. */
    private static final int DISC = 0;
    private static final int HEART = 1;
    /**
     * Opaque colour expected at the centre of the "+" handle, compared within near's tolerance.
     */
    private static final int GREEN_PLUS = 0xFF2E7D32;

    /** The chooser's thumbnails, in the order of its grid. */
    private final int[] thumbnails;

    public Editor1Test() {
        // JUnit's no-argument constructor: ActStyleChooser1 with FrameResourceIds1 as its
        // thumbnails.
        this(ActStyleChooser1.class, ActStickerPath1.class, R.id.main_stickpath123, FrameResourceIds1.resourceIds);
    }

    /** An editor whose chooser shows these thumbnails of editor 1's frames. */
    Editor1Test(Class<? extends Activity> chooserClass, Class<? extends Activity> editorClass, int collageViewId, int[] thumbnails) {
        super(chooserClass, editorClass, collageViewId, DISC, DISC, R.drawable.big_shape_type1_5);
        this.thumbnails = thumbnails;
    }

    /** The collage's colour at (x, y) of the 600 x 600 frame bitmap. */
    private int frameAt(float x, float y) {
        // Assumes the frame is centred across the width with equal side margins, so its drawn
        // width is the view width minus twice imageBounds.left. For a 720 px view with left 60,
        // the scale is 600 / 600 = 1, and frame point (300, 300) is read at (360, top + 300).
        float scale = (collage.getWidth() - 2 * collage.imageBounds.left) / 600f;
        return pixel(collage.imageBounds.left + x * scale, collage.imageBounds.top + y * scale);
    }

    @Test
    public void eachThumbnailOpensTheFrameWithAWindowOfItsShape() {
        Activity chooser = Robolectric.buildActivity(chooserClass).setup().get();
        GridView grid = chooser.findViewById(R.id.gridViewFrames);
        assertEquals(thumbnails.length, grid.getAdapter().getCount());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Calls the listener directly with a null view; the frame shows up as the "frame"
            // drawable-id extra of the activity the chooser starts.
            grid.getOnItemClickListener().onItemClick(grid, null, i, i);
            int frame = shadowOf(chooser).getNextStartedActivity().getIntExtra("frame", 0);
            Bitmap thumb = BitmapFactory.decodeResource(chooser.getResources(), thumbnails[i]);
            Bitmap window = BitmapFactory.decodeResource(chooser.getResources(), frame);
            int differ = 0;
            for (int cell = 0; cell < 64; cell++) {
                // Samples an 8 x 8 grid at odd sixteenths of each bitmap: cell 9 gives x = y = 3,
                // the point 3/16 across and down. A sample agrees when the thumbnail is opaque
                // exactly where the frame is transparent, and up to 4 of the 64 samples may
                // disagree along the outline.
                int x = 2 * (cell % 8) + 1;
                int y = 2 * (cell / 8) + 1;
                boolean shape = Color.alpha(thumb.getPixel(x * thumb.getWidth() / 16, y * thumb.getHeight() / 16)) > 0;
                boolean hole = Color.alpha(window.getPixel(x * window.getWidth() / 16, y * window.getHeight() / 16)) == 0;
                differ += shape == hole ? 0 : 1;
            }
            assertTrue("thumbnail " + i, differ <= 4);
        }
    }

    @Override
    @Test
    public void chosenFrameShowsWithAPlusOnEachSlot() throws Exception {
        openEditor(HEART);
        TestSupport.screenshot(editor, editorClass.getSimpleName() + "_frame");
        // The heart frame has one slot, hence one handle.
        assertEquals(1, collage.getHandleCount());
        assertTrue(near(GREEN_PLUS, pixel(handle(1).centerX, handle(1).centerY)));
    }

    @Override
    @Test
    public void photoFromTheGalleryFillsTheTappedSlot() throws Exception {
        openEditor(DISC);
        ImageSticker plus = handle(1);
        putPhoto(1, Color.RED);
        assertTrue(plus.flipped);
        // The disc's centre (300, 300) and a point near its top (300, 60) are red, while the
        // corner (10, 10) lies outside the round window.
        assertTrue(near(Color.RED, frameAt(300, 300)));
        assertTrue(near(Color.RED, frameAt(300, 60)));
        assertFalse(near(Color.RED, frameAt(10, 10)));
    }

    @Override
    @Test
    public void replaceTakesAnotherPhotoIntoTheSameSlot() throws Exception {
        openEditor(DISC);
        putPhoto(1, Color.RED);
        photoDialog(1, R.id.double_replace_image);
        File other = TestSupport.writePhoto("DCIM/Camera", "other.png", Color.BLUE, 200, 200);
        answer(ActGallery.class, 105, new Intent().putExtra("path", other.getAbsolutePath()));
        assertTrue(near(Color.BLUE, frameAt(300, 300)));
        // Replace swaps the photo in place, so there is still only one item.
        assertEquals(1, items().size());
    }

    @Test
    public void textColoursComeFromThePickerToo() throws Exception {
        openEditor(DISC);
        click(R.id.main_text);
        Dialog text = dialog();
        KeyHidingEditText field = text.findViewById(R.id.main_text_edittext);
        text.findViewById(R.id.main_text_img_color).performClick();
        // In the text colour grid the first cell leads to the picker; in the background grid it is
        // the second cell, and the first sets a transparent background.
        clickCell((GridView) text.findViewById(R.id.main_text_gv_colors), 0);
        // Hues 240 and 120 are checked against pure blue and pure green.
        pickColor(240, true);
        assertEquals(Color.BLUE, field.getCurrentTextColor());
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 1);
        pickColor(120, true);
        assertEquals(Color.GREEN, ((ColorDrawable) field.getBackground()).getColor());
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) field.getBackground()).getColor());
    }

    @Override
    @Test
    public void anotherFrameReseatsThePhotos() throws Exception {
        openEditor(DISC);
        putPhoto(1, Color.RED);
        assertTrue(near(Color.RED, frameAt(150, 150)));
        click(R.id.main_frame);
        assertTrue(editor.findViewById(R.id.main_include_frame).isShown());
        // Frame buttons in linear_frame carry their drawable id as their view id.
        editor.findViewById(R.id.linear_frame).findViewById(R.drawable.big_shape_type1_5).performClick();
        idle();
        capture();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertEquals(1, items().size());
        // The photo is still the only item but is placed for type1_5's window: the centre is red,
        // and (150, 150), which the disc covered, no longer is.
        assertTrue(near(Color.RED, frameAt(300, 300)));
        assertFalse(near(Color.RED, frameAt(150, 150)));
    }

    @Override
    @Test
    public void backgroundTakesATextureOrAPickedColour() throws Exception {
        openEditor(DISC);
        click(R.id.main_texture);
        // Texture buttons use their index as view id: 3 shows AppPrefs.textureDrawables[3] and 0
        // opens the colour picker. frameAt(20, 20) lies in the corner outside the window, where
        // the background shows.
        editor.findViewById(R.id.linear_filter).findViewById(3).performClick();
        int texture = BitmapFactory.decodeResource(editor.getResources(), AppPrefs.textureDrawables[3]).getPixel(8, 8);
        assertTrue(near(texture, frameAt(20, 20)));
        editor.findViewById(R.id.linear_filter).findViewById(0).performClick();
        pickColor(120, true);
        assertTrue(near(Color.GREEN, frameAt(20, 20)));
    }

    @Override
    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        openEditor(HEART);
        Bitmap png = saveWithPhotoStickerAndText();
        // The photo fills the heart's window; the frame around it holds the texture.
        assertTrue(near(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() * 3 / 4)));
        assertFalse(near(Color.RED, png.getPixel(4, png.getHeight() - 4)));
    }
}
