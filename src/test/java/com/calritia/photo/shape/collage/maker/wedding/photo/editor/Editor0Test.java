package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The jobs of editor 0, each from its frame chooser ActStyleChooser0. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor0Test extends EditorDriver {
    /** frame0_16: a disc with four windows; frame0_6: a disc with two. */
    private static final int FOUR_SLOTS = 15;
    private static final int TWO_SLOTS = 5;
    private static final int GREEN_PLUS = 0xFF2E7D32;

    public Editor0Test() {
        this(ActStyleChooser0.class, ActStickerPath0.class, R.id.main_stickpath456);
    }

    /** The same jobs for an editor whose chooser shows editor 0's frames (editor 4). */
    Editor0Test(Class<? extends Activity> chooserClass, Class<? extends Activity> editorClass, int collageViewId) {
        super(chooserClass, editorClass, collageViewId);
    }

    /** A screenshot's name: "editor" and the editor's number, then what it shows. */
    private String shot(String what) {
        return editorClass.getSimpleName().replace("ActStickerPath", "editor") + "_" + what;
    }

    @Test
    public void chosenFrameShowsWithAPlusOnEachSlot() throws Exception {
        openEditor(FOUR_SLOTS);
        TestSupport.screenshot(editor, shot("frame"));
        assertEquals(4, collage.getHandleCount());
        for (int slot = 1; slot <= 4; slot++) {
            assertTrue(near(GREEN_PLUS, pixel(handle(slot).centerX, handle(slot).centerY)));
        }
    }

    @Test
    public void photoFromTheGalleryFillsTheTappedSlot() throws Exception {
        openEditor(FOUR_SLOTS);
        ImageSticker plus = handle(2);
        putPhoto(2, Color.RED);
        assertTrue(plus.flipped);
        assertTrue(near(Color.RED, pixel(plus.centerX, plus.centerY)));
        assertTrue(near(GREEN_PLUS, pixel(handle(1).centerX, handle(1).centerY)));
    }

    /** Taps the photo in slot and clicks the button of the photo dialog. */
    private void photoDialog(int slot, int button) {
        tap(handle(slot).centerX, handle(slot).centerY);
        dialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void filterSendsThePhotoAndShowsTheFilteredOne() throws Exception {
        openEditor(TWO_SLOTS);
        File photo = putPhoto(1, Color.RED);
        photoDialog(1, R.id.double_filter);
        File filtered = TestSupport.writePhoto("DCIM/Camera", "filtered.png", Color.YELLOW, 200, 200);
        Intent sent = answer(EditActivity.class, 101, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(photo.getAbsolutePath(), sent.getStringExtra("inputpath"));
        assertTrue(near(Color.YELLOW, pixel(handle(1).centerX, handle(1).centerY)));
    }

    @Test
    public void replaceTakesAnotherPhotoIntoTheSameSlot() throws Exception {
        openEditor(TWO_SLOTS);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        photoDialog(1, R.id.double_replace_image);
        File other = TestSupport.writePhoto("DCIM/Camera", "other.png", Color.BLUE, 200, 200);
        answer(ActGallery.class, 105, new Intent().putExtra("path", other.getAbsolutePath()));
        assertTrue(near(Color.BLUE, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        assertEquals(2, items().size());
    }

    @Test
    public void flipMirrorsThePlacedPhoto() throws Exception {
        openEditor(TWO_SLOTS);
        ImageSticker plus = handle(1);
        tap(plus.centerX, plus.centerY);
        File halves = writeHalves("halves.png", Color.RED, Color.BLUE);
        answer(ActGallery.class, 100, new Intent().putExtra("path", halves.getAbsolutePath()));
        assertTrue(near(Color.RED, pixel(plus.centerX - 20, plus.centerY)));
        photoDialog(1, R.id.double_flip_image);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(near(Color.BLUE, pixel(plus.centerX - 20, plus.centerY)));
        assertTrue(near(Color.RED, pixel(plus.centerX + 20, plus.centerY)));
    }

    @Test
    public void cancelLeavesThePhotoAsItIs() throws Exception {
        openEditor(TWO_SLOTS);
        putPhoto(1, Color.RED);
        photoDialog(1, R.id.double_btn_cancel);
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
    }

    @Test
    public void aStickerFromEachCategoryComesOnTop() throws Exception {
        openEditor(0);
        checkStickerFromEachCategory();
    }

    @Test
    public void textTakesAFontColoursOpacityAndEachAlignment() throws Exception {
        openEditor(0);
        checkText();
        TestSupport.screenshot(editor, shot("text"));
    }

    @Test
    public void drawingTakesSizeColourUndoAndRedo() throws Exception {
        openEditor(0);
        checkDrawing();
    }

    @Test
    public void anotherFrameReseatsThePhotos() throws Exception {
        openEditor(TWO_SLOTS);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        click(R.id.main_frame);
        assertTrue(editor.findViewById(R.id.main_include_frame).isShown());
        editor.findViewById(R.id.linear_frame).findViewById(R.drawable.frame0_11).performClick();
        idle();
        capture();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertEquals(3, collage.getHandleCount());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        assertTrue(near(GREEN_PLUS, pixel(handle(3).centerX, handle(3).centerY)));
    }

    @Test
    public void backgroundTakesATextureOrAPickedColour() throws Exception {
        openEditor(0);
        click(R.id.main_texture);
        float x = collage.imageBounds.left + 300 * collage.getWidth() / 600f;
        float y = collage.imageBounds.top + 50 * collage.getWidth() / 600f;
        editor.findViewById(R.id.linear_filter).findViewById(3).performClick();
        int texture = BitmapFactory.decodeResource(editor.getResources(), AppPrefs.textureDrawables[3]).getPixel(8, 8);
        assertTrue(near(texture, pixel(x, y)));
        editor.findViewById(R.id.linear_filter).findViewById(0).performClick();
        pickColor(120, true);
        assertTrue(near(Color.GREEN, pixel(x, y)));
    }

    @Test
    public void aStickerIsRemovedOnlyAfterYes() throws Exception {
        openEditor(0);
        checkStickerRemovedOnlyAfterYes();
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        openEditor(0);
        putPhoto(1, Color.RED);
        Bitmap png = checkSaveWithStickerAndText();
        assertEquals(0, Color.alpha(png.getPixel(0, 0)));
        assertTrue(count(png, Color.RED) > 500);
    }

    @Test
    public void saveWithoutAPhotoOnlyAsksForOne() throws Exception {
        openEditor(0);
        checkSaveWithoutPhoto();
    }

    @Test
    public void backClosesTheOpenPanelThenTheScreen() throws Exception {
        openEditor(0);
        checkBack();
    }
}
