package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The jobs of editor 1, each from its frame chooser ActStyleChooser1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor1Test extends EditorDriver {
    /** Thumbnail 0 is big_shape_type1_1: a square frame with a round window. */
    private static final int DISC = 0;
    private static final int GREEN_PLUS = 0xFF2E7D32;

    /** The chooser's thumbnails, in the order of its grid. */
    private final int[] thumbnails;

    public Editor1Test() {
        this(ActStyleChooser1.class, ActStickerPath1.class, R.id.main_stickpath123, FrameResourceIds1.resourceIds);
    }

    /** The same jobs for an editor whose chooser opens editor 1's frames (editor 9). */
    Editor1Test(Class<? extends Activity> chooserClass, Class<? extends Activity> editorClass, int collageViewId, int[] thumbnails) {
        super(chooserClass, editorClass, collageViewId);
        this.thumbnails = thumbnails;
    }

    /** A screenshot's name: "editor" and the editor's number, then what it shows. */
    private String shot(String what) {
        return editorClass.getSimpleName().replace("ActStickerPath", "editor") + what;
    }

    /** The collage's colour at (x, y) of the 600 x 600 frame bitmap. */
    private int frameAt(float x, float y) {
        float scale = (collage.getWidth() - 2 * collage.imageBounds.left) / 600f;
        return pixel(collage.imageBounds.left + x * scale, collage.imageBounds.top + y * scale);
    }

    @Test
    public void chosenFrameShowsWithAPlusOnItsSlot() throws Exception {
        openEditor(1);
        TestSupport.screenshot(editor, shot("_frame"));
        assertEquals(1, collage.getHandleCount());
        assertTrue(near(GREEN_PLUS, pixel(handle(1).centerX, handle(1).centerY)));
    }

    @Test
    public void eachThumbnailOpensTheFrameWithAWindowOfItsShape() {
        Activity chooser = Robolectric.buildActivity(chooserClass).setup().get();
        GridView grid = chooser.findViewById(R.id.gridViewFrames);
        assertEquals(thumbnails.length, grid.getAdapter().getCount());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.getOnItemClickListener().onItemClick(grid, null, i, i);
            int frame = shadowOf(chooser).getNextStartedActivity().getIntExtra("frame", 0);
            Bitmap thumb = BitmapFactory.decodeResource(chooser.getResources(), thumbnails[i]);
            Bitmap window = BitmapFactory.decodeResource(chooser.getResources(), frame);
            int differ = 0;
            for (int cell = 0; cell < 64; cell++) {
                int x = 2 * (cell % 8) + 1;
                int y = 2 * (cell / 8) + 1;
                boolean shape = Color.alpha(thumb.getPixel(x * thumb.getWidth() / 16, y * thumb.getHeight() / 16)) > 0;
                boolean hole = Color.alpha(window.getPixel(x * window.getWidth() / 16, y * window.getHeight() / 16)) == 0;
                differ += shape == hole ? 0 : 1;
            }
            assertTrue("thumbnail " + i, differ <= 4);
        }
    }

    @Test
    public void photoFromTheGalleryShowsInTheFramesShape() throws Exception {
        openEditor(DISC);
        ImageSticker plus = handle(1);
        putPhoto(1, Color.RED);
        assertTrue(plus.flipped);
        assertTrue(near(Color.RED, frameAt(300, 300)));
        assertTrue(near(Color.RED, frameAt(300, 60)));
        assertFalse(near(Color.RED, frameAt(10, 10)));
    }

    /** Taps the photo and clicks the button of the photo dialog. */
    private void photoDialog(int button) {
        tap(handle(1).centerX, handle(1).centerY);
        dialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void filterSendsThePhotoAndShowsTheFilteredOne() throws Exception {
        openEditor(DISC);
        File photo = putPhoto(1, Color.RED);
        photoDialog(R.id.double_filter);
        File filtered = TestSupport.writePhoto("DCIM/Camera", "filtered.png", Color.YELLOW, 200, 200);
        Intent sent = answer(EditActivity.class, 101, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(photo.getAbsolutePath(), sent.getStringExtra("inputpath"));
        assertTrue(near(Color.YELLOW, frameAt(300, 300)));
        assertEquals(1, items().size());
    }

    @Test
    public void replaceTakesAnotherPhotoIntoTheSlot() throws Exception {
        openEditor(DISC);
        putPhoto(1, Color.RED);
        photoDialog(R.id.double_replace_image);
        File other = TestSupport.writePhoto("DCIM/Camera", "other.png", Color.BLUE, 200, 200);
        answer(ActGallery.class, 105, new Intent().putExtra("path", other.getAbsolutePath()));
        assertTrue(near(Color.BLUE, frameAt(300, 300)));
        assertEquals(1, items().size());
    }

    @Test
    public void flipMirrorsThePlacedPhoto() throws Exception {
        openEditor(DISC);
        tap(handle(1).centerX, handle(1).centerY);
        File halves = writeHalves("halves.png", Color.RED, Color.BLUE);
        answer(ActGallery.class, 100, new Intent().putExtra("path", halves.getAbsolutePath()));
        assertTrue(near(Color.RED, frameAt(200, 300)));
        photoDialog(R.id.double_flip_image);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(near(Color.BLUE, frameAt(200, 300)));
        assertTrue(near(Color.RED, frameAt(400, 300)));
    }

    @Test
    public void cancelLeavesThePhotoAsItIs() throws Exception {
        openEditor(DISC);
        putPhoto(1, Color.RED);
        photoDialog(R.id.double_btn_cancel);
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(near(Color.RED, frameAt(300, 300)));
    }

    @Test
    public void aStickerFromEachCategoryComesOnTop() throws Exception {
        openEditor(DISC);
        checkStickerFromEachCategory();
    }

    @Test
    public void textTakesAFontColoursOpacityAndEachAlignment() throws Exception {
        openEditor(DISC);
        checkText();
    }

    @Test
    public void textColoursComeFromThePickerToo() throws Exception {
        openEditor(DISC);
        click(R.id.main_text);
        Dialog text = dialog();
        KeyHidingEditText field = text.findViewById(R.id.main_text_edittext);
        text.findViewById(R.id.main_text_img_color).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_gv_colors), 0);
        pickColor(240, true);
        assertEquals(Color.BLUE, field.getCurrentTextColor());
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 1);
        pickColor(120, true);
        assertEquals(Color.GREEN, ((ColorDrawable) field.getBackground()).getColor());
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) field.getBackground()).getColor());
    }

    @Test
    public void drawingTakesSizeColourUndoAndRedo() throws Exception {
        openEditor(DISC);
        checkDrawing();
    }

    @Test
    public void anotherFrameReseatsThePhoto() throws Exception {
        openEditor(DISC);
        putPhoto(1, Color.RED);
        assertTrue(near(Color.RED, frameAt(150, 150)));
        click(R.id.main_frame);
        assertTrue(editor.findViewById(R.id.main_include_frame).isShown());
        editor.findViewById(R.id.linear_frame).findViewById(R.drawable.big_shape_type1_5).performClick();
        idle();
        capture();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertEquals(1, items().size());
        assertTrue(near(Color.RED, frameAt(300, 300)));
        assertFalse(near(Color.RED, frameAt(150, 150)));
    }

    @Test
    public void backgroundTakesATextureOrAPickedColour() throws Exception {
        openEditor(DISC);
        click(R.id.main_texture);
        editor.findViewById(R.id.linear_filter).findViewById(3).performClick();
        int texture = BitmapFactory.decodeResource(editor.getResources(), AppPrefs.textureDrawables[3]).getPixel(8, 8);
        assertTrue(near(texture, frameAt(20, 20)));
        editor.findViewById(R.id.linear_filter).findViewById(0).performClick();
        pickColor(120, true);
        assertTrue(near(Color.GREEN, frameAt(20, 20)));
    }

    @Test
    public void aStickerIsRemovedOnlyAfterYes() throws Exception {
        openEditor(DISC);
        checkStickerRemovedOnlyAfterYes();
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        openEditor(1);
        putPhoto(1, Color.RED);
        Bitmap png = checkSaveWithStickerAndText(shot(""));
        assertTrue(count(png, Color.RED) > 500);
        assertTrue(near(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() * 3 / 4)));
        assertFalse(near(Color.RED, png.getPixel(4, png.getHeight() - 4)));
    }

    @Test
    public void saveWithoutAPhotoOnlyAsksForOne() throws Exception {
        openEditor(DISC);
        checkSaveWithoutPhoto();
    }

    @Test
    public void backClosesTheOpenPanelThenTheScreen() throws Exception {
        openEditor(DISC);
        checkBack();
    }
}
