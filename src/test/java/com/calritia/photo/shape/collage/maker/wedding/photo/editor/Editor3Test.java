package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The jobs of editor 3 (layout d01283), each from its frame chooser ActStyleChooser3. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor3Test extends EditorDriver {
    /** Positions in chooser 3: frame3_1 a ring round one slot; frame3_2, _3, _4 two, three, four windows. */
    private static final int RING = 0;
    private static final int TWO = 1;
    private static final int THREE = 2;
    private static final int FOUR = 3;

    public Editor3Test() {
        super(ActStyleChooser3.class, ActStickerPath3.class, R.id.main_stickpath);
    }

    private int centreOf(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(editor.getResources(), drawable);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private void photoDialog(int button) {
        tap(handle(1).centerX, handle(1).centerY);
        dialog().findViewById(button).performClick();
        idle();
        capture();
    }

    @Test
    public void chosenFrameShowsAPlusOnEachSlot() {
        openEditor(FOUR);
        assertEquals(R.drawable.frame3_4, editor.getIntent().getIntExtra("frame", 0));
        assertEquals(4, collage.getHandleCount());
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(centreOf(R.drawable.image_button_plus), pixel(handle(slot).centerX, handle(slot).centerY));
        }
    }

    @Test
    public void photoFillsTheTappedSlotInTheFrameShape() throws Exception {
        openEditor(TWO);
        File photo = putPhoto(2, Color.BLUE);
        assertEquals(photo.getAbsolutePath(), ((StickerItem) items().get(0)).getImagePath());
        assertTrue(handle(2).flipped);
        assertFalse(handle(1).flipped);
        assertEquals(Color.BLUE, pixel(handle(2).centerX, handle(2).centerY));
        // The frame's bar between the windows hides the photo.
        assertNotEquals(Color.BLUE, pixel(160, handle(2).centerY));
    }

    @Test
    public void placedPhotoIsLeftFilteredReplacedOrFlipped() throws Exception {
        openEditor(RING);
        File photo = putPhoto(1, Color.RED);
        float x = handle(1).centerX, y = handle(1).centerY;
        photoDialog(R.id.double_btn_cancel);
        assertFalse(dialog().isShowing());
        assertEquals(Color.RED, pixel(x, y));

        photoDialog(R.id.double_filter);
        File edited = TestSupport.writePhoto("DCIM/Camera", "edited.png", Color.GREEN, 200, 200);
        Intent sent = answer(EditActivity.class, 101, new Intent().putExtra("savepath", edited.getAbsolutePath()));
        assertEquals(photo.getAbsolutePath(), sent.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, pixel(x, y));

        photoDialog(R.id.double_replace_image);
        answer(ActGallery.class, 105, new Intent().putExtra("path", writeHalves("halves.png", Color.CYAN, Color.YELLOW).getAbsolutePath()));
        assertEquals(Color.CYAN, pixel(x - 40, y));
        assertEquals(Color.YELLOW, pixel(x + 40, y));

        photoDialog(R.id.double_flip_image);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.YELLOW, pixel(x - 40, y));
        assertEquals(Color.CYAN, pixel(x + 40, y));
        assertEquals(1, items().size());
    }

    @Test
    public void eachStickerTabAddsItsOwnSticker() {
        openEditor(RING);
        int[] tabs = {R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower, R.id.imgview_sticker_comic};
        int[][] stickers = {Category.EMOJI, Category.LOVE, Category.FLOWER, Category.COMIC};
        for (int i = 0; i < tabs.length; i++) {
            addSticker(tabs[i], 0);
            assertEquals(i + 1, items().size());
            assertFalse(dialog().isShowing());
            assertEquals(centreOf(stickers[i][0]), pixel(160, 235));
        }
    }

    @Test
    public void textTakesAFontColoursTransparencyAndEachAlignment() {
        openEditor(RING);
        click(R.id.main_text);
        Dialog text = dialog();
        EditText field = text.findViewById(R.id.main_text_edittext);
        text.findViewById(R.id.main_text_img_done).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        field.setText("Hi");
        Typeface before = field.getTypeface();
        text.findViewById(R.id.main_text_img_typeface).performClick();
        clickCell(text.findViewById(R.id.main_text_gridView), 2);
        assertNotEquals(before, field.getTypeface());

        text.findViewById(R.id.main_text_img_color).performClick();
        GridView colours = text.findViewById(R.id.main_text_gv_colors);
        clickCell(colours, 4);
        assertEquals(Category.colors[4], field.getCurrentTextColor());
        clickCell(colours, 0);
        pickColor(120, true);
        assertEquals(Color.GREEN, field.getCurrentTextColor());

        text.findViewById(R.id.main_text_img_textures).performClick();
        GridView backgrounds = text.findViewById(R.id.main_text_colors2);
        clickCell(backgrounds, 7);
        ((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(100);
        assertEquals((Category.colors[7] & 0xFFFFFF) | 100 << 24, ((ColorDrawable) field.getBackground()).getColor());
        clickCell(backgrounds, 1);
        pickColor(240, true);
        assertEquals(Color.BLUE, ((ActStickerPath3) editor).textBackgroundColor);
        clickCell(backgrounds, 0);
        assertEquals(0, ((ActStickerPath3) editor).textBackgroundColor);

        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            text.findViewById(R.id.main_text_img_align).performClick();
            assertEquals(gravity, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        text.findViewById(R.id.main_text_img_done).performClick();
        idle();
        assertFalse(text.isShowing());
        assertTrue(((StickerItem) items().get(0)).isLocked());
    }

    @Test
    public void drawingTakesBrushSizeColourUndoAndRedo() {
        openEditor(RING);
        click(R.id.main_draw);
        assertTrue(editor.findViewById(R.id.linear_draw_hand2).isShown());
        click(R.id._draw_hand3);
        SeekBar size = editor.findViewById(R.id.seekbar_draw_hand);
        size.setProgress(30);
        assertEquals(30f, collage.strokePaint.getStrokeWidth(), 0f);
        size.setProgress(3);
        assertEquals(10f, collage.strokePaint.getStrokeWidth(), 0f);
        click(R.id._draw_hand4);
        pickColor(240, true);
        assertEquals(Color.BLUE, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));

        touch(MotionEvent.ACTION_DOWN, 40, 100);
        touch(MotionEvent.ACTION_MOVE, 280, 100);
        touch(MotionEvent.ACTION_UP, 280, 100);
        assertEquals(Color.BLUE, pixel(160, 100));
        click(R.id._draw_hand5);
        assertNotEquals(Color.BLUE, pixel(160, 100));
        click(R.id._draw_hand6);
        assertEquals(Color.BLUE, pixel(160, 100));
    }

    @Test
    public void newFrameReseatsThePhotosItHasSlotsFor() throws Exception {
        openEditor(THREE);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        putPhoto(3, Color.BLUE);
        click(R.id.main_frame);
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        assertEquals(StyleFrames3.frames.length, strip.getChildCount());
        strip.getChildAt(TWO).performClick();
        capture();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertEquals(2, collage.getHandleCount());
        assertEquals(2, items().size());
        assertEquals(Color.RED, pixel(handle(1).centerX, handle(1).centerY));
        assertEquals(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY));
    }

    @Test
    public void backgroundTakesATextureOrAPickedColour() {
        openEditor(RING);
        float x = handle(1).centerX, y = handle(1).centerY - 140;
        click(R.id.main_texture);
        LinearLayout textures = editor.findViewById(R.id.linear_filter);
        textures.getChildAt(3).performClick();
        assertEquals(centreOf(AppPrefs.textureDrawables[3]), pixel(x, y));
        textures.getChildAt(0).performClick();
        pickColor(0, true);
        assertEquals(Color.RED, pixel(x, y));
    }

    @Test
    public void stickerGoesOnlyAfterYes() throws Exception {
        openEditor(RING);
        putPhoto(1, Color.RED);
        addSticker(R.id.imgview_sticker_love, 0);
        tap(160, 235);
        dialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(2, items().size());
        tap(160, 235);
        dialog().findViewById(R.id.dialogYes).performClick();
        assertEquals(1, items().size());
        assertEquals(Color.RED, pixel(160, 235));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        openEditor(TWO);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.BLUE);
        addSticker(R.id.imgview_sticker_flower, 0);
        click(R.id.main_text);
        ((EditText) dialog().findViewById(R.id.main_text_edittext)).setText("Wedding");
        dialog().findViewById(R.id.main_text_img_color).performClick();
        clickCell(dialog().findViewById(R.id.main_text_gv_colors), 10);
        dialog().findViewById(R.id.main_text_img_done).performClick();
        TestSupport.screenshot(editor, "editor3");
        click(R.id.main_save);

        assertEquals(ActShareImage.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppConfig.mode);
        File saved = new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + editor.getString(R.string.app_name) + "/" + AppPrefs.savedImagePath + ".png");
        java.nio.file.Files.copy(saved.toPath(), new File("target/screens/editor3_saved.png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Both photos, the sticker and the text stand in it; the frame's corners are cut away.
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        int[] colours = {Color.RED, Color.BLUE, centreOf(Category.FLOWER[0]), Category.colors[10]};
        int[] counts = new int[4];
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                for (int i = 0; i < 4; i++) {
                    counts[i] += png.getPixel(x, y) == colours[i] ? 1 : 0;
                }
            }
        }
        assertTrue(java.util.Arrays.toString(counts), counts[0] > 5000 && counts[1] > 5000 && counts[2] > 500 && counts[3] > 20);
        assertEquals(Color.TRANSPARENT, png.getPixel(0, 0));
    }

    @Test
    public void saveWithNoPhotoSaysSo() {
        openEditor(FOUR);
        click(R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesTheOpenPanelThenTheScreen() {
        openEditor(RING);
        click(R.id.main_texture);
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.main_include_texture).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
