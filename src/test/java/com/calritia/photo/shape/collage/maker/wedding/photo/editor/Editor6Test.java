package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Editor 6 (ActStickerPath6), each job from its frame chooser ActStyleChooser6. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor6Test extends EditorDriver {
    /** Positions in the chooser: frame6_1 (one window), frame6_2 (two), frame6_5 (four). */
    private static final int ONE = 0;
    private static final int TWO = 1;
    private static final int FOUR = 4;
    private static final int PLUS = 0xFF2E7D32;

    public Editor6Test() {
        super(ActStyleChooser6.class, ActStickerPath6.class, R.id.main_stickpath);
    }

    @Test
    public void eachThumbnailOpensItsFrameWithAPlusOnEachSlot() throws Exception {
        GridView grid = Robolectric.buildActivity(ActStyleChooser6.class).setup().get().findViewById(R.id.gridViewFrames);
        assertEquals(StyleFrames6.frames.length, grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            assertEquals(StyleFrames6.frames[i], grid.getAdapter().getItem(i));
        }
        openEditor(FOUR);
        TestSupport.screenshot(editor, "editor6_frame");
        assertEquals(4, collage.getHandleCount());
        for (int slot = 1; slot <= 4; slot++) {
            assertTrue(near(PLUS, pixel(handle(slot).centerX, handle(slot).centerY)));
        }
    }

    /** Each slot of FramePaths is a transparent window of its frame, and the frame is opaque around it. */
    @Test
    public void everySlotIsAWindowOfItsFrame() {
        FramePaths data = new FramePaths();
        for (int frame : StyleFrames6.frames) {
            Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frame);
            float[][] anchors = data.getPoints(frame);
            float[][][] outlines = FramePaths.getPaths(frame);
            assertEquals(anchors.length, outlines.length);
            for (int s = 0; s < anchors.length; s++) {
                float ax = anchors[s][0], ay = anchors[s][1];
                assertEquals(0, Color.alpha(art.getPixel((int) ax, (int) ay)));
                for (float[] corner : outlines[s]) {
                    int x = (int) (corner[0] + Math.signum(ax - corner[0]) * 3);
                    int y = (int) (corner[1] + Math.signum(ay - corner[1]) * 3);
                    assertEquals(0, Color.alpha(art.getPixel(x, y)));
                    assertEquals(255, Color.alpha(art.getPixel((int) (corner[0] - Math.signum(ax - corner[0]) * 5), y)));
                }
            }
        }
    }

    /** Taps the placed photo of slot and clicks a button of its dialog. */
    private void photoDialog(int slot, int button) {
        tap(handle(slot).centerX, handle(slot).centerY);
        dialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void aPlacedPhotoFlipsFiltersIsReplacedOrLeftAlone() throws Exception {
        openEditor(TWO);
        ImageSticker plus = handle(1);
        tap(plus.centerX, plus.centerY);
        File halves = writeHalves("halves.png", Color.RED, Color.BLUE);
        answer(ActGallery.class, 100, new Intent().putExtra("path", halves.getAbsolutePath()));
        putPhoto(2, Color.GREEN);
        assertTrue(plus.flipped);
        float left = plus.centerX - 20, right = plus.centerX + 20, y = plus.centerY;
        assertTrue(near(Color.RED, pixel(left, y)) && near(Color.BLUE, pixel(right, y)));

        photoDialog(1, R.id.double_flip_image);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(near(Color.BLUE, pixel(left, y)) && near(Color.RED, pixel(right, y)));

        String flipped = null;
        for (Object item : items()) {
            if (((StickerItem) item).contains(plus.centerX, y)) {
                flipped = ((StickerItem) item).getImagePath();
            }
        }
        photoDialog(1, R.id.double_filter);
        File filtered = TestSupport.writePhoto("DCIM/Camera", "filtered.png", Color.YELLOW, 200, 200);
        Intent sent = answer(EditActivity.class, 101, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(flipped, sent.getStringExtra("inputpath"));
        assertTrue(near(Color.YELLOW, pixel(plus.centerX, y)));

        photoDialog(1, R.id.double_replace_image);
        File other = TestSupport.writePhoto("DCIM/Camera", "other.png", Color.BLUE, 200, 200);
        answer(ActGallery.class, 105, new Intent().putExtra("path", other.getAbsolutePath()));
        assertTrue(near(Color.BLUE, pixel(plus.centerX, y)));

        photoDialog(1, R.id.double_btn_cancel);
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        assertTrue(near(Color.BLUE, pixel(plus.centerX, y)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        assertEquals(2, items().size());
    }

    @Test
    public void stickersOfEachTabComeOnTopAndGoOnlyAfterYes() throws Exception {
        openEditor(ONE);
        putPhoto(1, Color.RED);
        int[] tabs = { R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower, R.id.imgview_sticker_comic };
        int[][] lists = { Category.EMOJI, Category.LOVE, Category.FLOWER, Category.COMIC };
        StickerItem sticker = null;
        for (int i = 0; i < tabs.length; i++) {
            addSticker(tabs[i], 2);
            sticker = (StickerItem) items().get(items().size() - 1);
            int color = BitmapFactory.decodeResource(editor.getResources(), lists[i][2]).getPixel(64, 64);
            assertTrue(sticker.isOverlay() && near(color, pixel(sticker.getCenterX(), sticker.getCenterY())));
        }
        tap(sticker.getCenterX(), sticker.getCenterY());
        dialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(5, items().size());
        tap(sticker.getCenterX(), sticker.getCenterY());
        dialog().findViewById(R.id.dialogYes).performClick();
        assertFalse(items().contains(sticker));
        assertEquals(4, items().size());
    }

    @Test
    public void textTakesAFontPickedColoursOpacityAndEachAlignment() throws Exception {
        openEditor(ONE);
        click(R.id.main_text);
        Dialog text = dialog();
        KeyHidingEditText field = text.findViewById(R.id.main_text_edittext);
        field.setText("Wed");
        Typeface plain = field.getTypeface();
        text.findViewById(R.id.main_text_img_typeface).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_gridView), 5);
        assertTrue(field.getTypeface() != plain);
        text.findViewById(R.id.main_text_img_color).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_gv_colors), 0);
        pickColor(240, true);
        assertEquals(Color.BLUE, field.getCurrentTextColor());
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 1);
        pickColor(120, true);
        ((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(64);
        assertEquals(0x4000FF00, ((ColorDrawable) field.getBackground()).getColor());
        for (int gravity : new int[] { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL }) {
            text.findViewById(R.id.main_text_img_align).performClick();
            assertEquals(gravity, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        text.findViewById(R.id.main_text_img_done).performClick();
        idle();
        assertFalse(text.isShowing());
        assertTrue(((StickerItem) items().get(0)).isOverlay());
    }

    @Test
    public void handDrawingTakesSizeColourUndoAndRedo() throws Exception {
        openEditor(ONE);
        click(R.id.main_draw);
        click(R.id._draw_hand3);
        ((SeekBar) editor.findViewById(R.id.seekbar_draw_hand)).setProgress(24);
        assertEquals(24f, collage.strokePaint.getStrokeWidth(), 0f);
        click(R.id._draw_hand4);
        pickColor(300, true);
        int magenta = Color.MAGENTA;
        assertEquals(magenta, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        float y = collage.imageBounds.top + 8;
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
            touch(action, action == MotionEvent.ACTION_DOWN ? 30 : 290, y);
        }
        assertTrue(near(magenta, pixel(200, y)));
        click(R.id._draw_hand5);
        assertFalse(near(magenta, pixel(200, y)));
        click(R.id._draw_hand6);
        assertTrue(near(magenta, pixel(200, y)));
    }

    @Test
    public void anotherFrameFromTheStripReseatsThePhotos() throws Exception {
        openEditor(TWO);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        click(R.id.main_frame);
        editor.findViewById(R.id.linear_frame).findViewById(R.drawable.frame6_4).performClick();
        idle();
        capture();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertEquals(3, collage.getHandleCount());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        assertTrue(near(PLUS, pixel(handle(3).centerX, handle(3).centerY)));
    }

    @Test
    public void backgroundTakesATextureOrAPickedColour() throws Exception {
        openEditor(ONE);
        click(R.id.main_texture);
        float scale = collage.getWidth() / 600f;
        float x = collage.imageBounds.left + 300 * scale, y = collage.imageBounds.top + 400 * scale;
        editor.findViewById(R.id.linear_filter).findViewById(7).performClick();
        int texture = BitmapFactory.decodeResource(editor.getResources(), AppPrefs.textureDrawables[7]).getPixel(8, 8);
        assertTrue(near(texture, pixel(x, y)));
        editor.findViewById(R.id.linear_filter).findViewById(0).performClick();
        pickColor(60, true);
        assertTrue(near(Color.YELLOW, pixel(x, y)));
    }

    @Test
    public void saveNeedsAPhotoThenWritesTheCollageAndOpensTheShareScreen() throws Exception {
        openEditor(ONE);
        click(R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        putPhoto(1, Color.RED);
        addSticker(R.id.imgview_sticker_emoji, 0);
        click(R.id.main_text);
        Dialog text = dialog();
        ((KeyHidingEditText) text.findViewById(R.id.main_text_edittext)).setText("Us");
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 10);
        text.findViewById(R.id.main_text_img_done).performClick();
        idle();
        StickerItem caption = (StickerItem) items().get(2);
        float x = caption.getCenterX(), y = caption.getCenterY();
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x, y + 70);
        touch(MotionEvent.ACTION_UP, x, y + 70);
        TestSupport.screenshot(editor, "editor6_full");
        click(R.id.main_save);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActShareImage.class.getName(), share.getComponent().getClassName());
        String app = editor.getString(R.string.app_name);
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app + "/" + AppPrefs.savedImagePath + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        java.nio.file.Files.copy(saved.toPath(), new File("target/screens/editor6_saved.png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        assertTrue(saved.getName().startsWith(app + "_"));
        assertEquals(0, Color.alpha(png.getPixel(png.getWidth() - 1, png.getHeight() - 1)));
        int emoji = BitmapFactory.decodeResource(editor.getResources(), Category.stickers[0]).getPixel(64, 64);
        for (int color : new int[] { Color.RED, emoji, Category.colors[10] }) {
            assertTrue(count(png, color) > 200);
        }
    }

    /** Opaque pixels of png near color. */
    private static long count(Bitmap png, int color) {
        int[] pixels = new int[png.getWidth() * png.getHeight()];
        png.getPixels(pixels, 0, png.getWidth(), 0, 0, png.getWidth(), png.getHeight());
        return java.util.Arrays.stream(pixels).filter(p -> Color.alpha(p) == 255 && near(color, p)).count();
    }

    @Test
    public void backClosesTheOpenPanelThenTheScreen() throws Exception {
        openEditor(ONE);
        click(R.id.main_texture);
        View textures = editor.findViewById(R.id.main_include_texture);
        assertTrue(textures.isShown());
        editor.onBackPressed();
        assertFalse(textures.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
