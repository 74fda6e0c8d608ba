/*
 * Holds the shared test jobs every editor test class inherits, each run through EditorDriver from
 * a frame chosen in the chooser. Subclasses pass three frame choices: chooser positions of a
 * four-window and a two-window frame, and the drawable id of a three-window frame in the editor's
 * frame strip. Position 0 is used for jobs that need just one slot. Tests read the collage's
 * pixels after each step to check placed photos, stickers, text, drawing and backgrounds. The save
 * jobs check the PNG written under DCIM and the share screen started. AppPrefs.savedImagePath is
 * static and is set by one test, so it keeps that value for later tests.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The jobs of an editor, each from its frame chooser: a test class for editor N extends this with
 * its screens, its collage view and the frames it uses (and @RunWith(RobolectricTestRunner.class),
 * @GraphicsMode(NATIVE)).
 */
abstract class EditorJobs extends EditorDriver {
    /**
     * The colour a slot's "+" is drawn in; a pixel near it at a handle's centre means the slot is
     * still empty.
     */
    private static final int GREEN_PLUS = 0xFF2E7D32;
    /** Chooser positions of a frame with four windows and of one with two; position 0 has one. */
    private final int fourSlots;
    private final int twoSlots;
    /** A frame of the editor's frame strip with three windows. */
    private final int threeSlotFrame;

    EditorJobs(Class<? extends Activity> chooserClass, Class<? extends Activity> editorClass, int collageViewId,
            int fourSlots, int twoSlots, int threeSlotFrame) {
        // The driver keeps the screen classes and the collage view id; the three frame values only
        // decide which frames these jobs open.
        super(chooserClass, editorClass, collageViewId);
        this.fourSlots = fourSlots;
        this.twoSlots = twoSlots;
        this.threeSlotFrame = threeSlotFrame;
    }

    @Test
    public void chosenFrameShowsWithAPlusOnEachSlot() throws Exception {
        openEditor(fourSlots);
        TestSupport.screenshot(editor, name() + "_frame");
        // The four-window frame must give exactly four handles, tagged 1 to 4.
        assertEquals(4, collage.getHandleCount());
        for (int slot = 1; slot <= 4; slot++) {
            assertTrue(near(GREEN_PLUS, pixel(handle(slot).centerX, handle(slot).centerY)));
        }
    }

    @Test
    public void photoFromTheGalleryFillsTheTappedSlot() throws Exception {
        openEditor(fourSlots);
        ImageSticker plus = handle(2);
        putPhoto(2, Color.RED);
        // The handle of a slot that has taken a photo reports flipped.
        assertTrue(plus.flipped);
        assertTrue(near(Color.RED, pixel(plus.centerX, plus.centerY)));
        // Slot 1 was not touched, so it still shows its "+".
        assertTrue(near(GREEN_PLUS, pixel(handle(1).centerX, handle(1).centerY)));
    }

    /** In every frame of the frame strip, a tap at the centre of a slot's "+" falls in that "+" alone. */
    @Test
    public void eachPlusTakesOnlyItsOwnTapsInEveryFrame() throws Exception {
        openEditor(0);
        // Opens the frame strip; each child is one frame of this editor.
        click(R.id.main_frame);
        android.view.ViewGroup strip = editor.findViewById(R.id.linear_frame);
        for (int frame = 0; frame < strip.getChildCount(); frame++) {
            strip.getChildAt(frame).performClick();
            idle();
            // Draws once, as the driver does after each change, before handle positions are read.
            capture();
            for (Object tapped : collage.handles) {
                ImageSticker plus = (ImageSticker) tapped;
                for (Object other : collage.handles) {
                    // With n handles this makes n * n checks: contains must be true for the tapped
                    // handle and false for every other, so no two "+" areas overlap at a centre.
                    assertEquals("frame " + frame + ", slot " + plus.tag, tapped == other,
                            ((ImageSticker) other).contains(plus.centerX, plus.centerY));
                }
            }
        }
    }

    /** Taps the photo in slot and clicks the button of the photo dialog. */
    void photoDialog(int slot, int button) {
        // Tapping a filled slot opens the photo dialog rather than the gallery.
        tap(handle(slot).centerX, handle(slot).centerY);
        dialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void filterSendsThePhotoAndShowsTheFilteredOne() throws Exception {
        openEditor(twoSlots);
        File photo = putPhoto(1, Color.RED);
        photoDialog(1, R.id.double_filter);
        File filtered = TestSupport.writePhoto("DCIM/Camera", "filtered.png", Color.YELLOW, 200, 200);
        // The filter screen is started with request code 101 and answers with "savepath"; the
        // intent it was sent must carry the placed photo as "inputpath".
        Intent sent = answer(EditActivity.class, 101, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(photo.getAbsolutePath(), sent.getStringExtra("inputpath"));
        assertTrue(near(Color.YELLOW, pixel(handle(1).centerX, handle(1).centerY)));
    }

    @Test
    public void replaceTakesAnotherPhotoIntoTheSameSlot() throws Exception {
        openEditor(twoSlots);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        photoDialog(1, R.id.double_replace_image);
        File other = TestSupport.writePhoto("DCIM/Camera", "other.png", Color.BLUE, 200, 200);
        // Replacing uses request code 105, apart from the 100 of a first placement.
        answer(ActGallery.class, 105, new Intent().putExtra("path", other.getAbsolutePath()));
        assertTrue(near(Color.BLUE, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        // Replacing keeps the item count at two: the old photo is swapped, not added to.
        assertEquals(2, items().size());
    }

    @Test
    public void flipMirrorsThePlacedPhoto() throws Exception {
        openEditor(twoSlots);
        ImageSticker plus = handle(1);
        tap(plus.centerX, plus.centerY);
        // 200 x 200 photo, red on the left half and blue on the right.
        File halves = writeHalves("halves.png", Color.RED, Color.BLUE);
        answer(ActGallery.class, 100, new Intent().putExtra("path", halves.getAbsolutePath()));
        // 20 px left of the slot's centre lies in the red half before flipping.
        assertTrue(near(Color.RED, pixel(plus.centerX - 20, plus.centerY)));
        photoDialog(1, R.id.double_flip_image);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(near(Color.BLUE, pixel(plus.centerX - 20, plus.centerY)));
        assertTrue(near(Color.RED, pixel(plus.centerX + 20, plus.centerY)));
    }

    @Test
    public void cancelLeavesThePhotoAsItIs() throws Exception {
        openEditor(twoSlots);
        putPhoto(1, Color.RED);
        photoDialog(1, R.id.double_btn_cancel);
        // Cancel closes the dialog and starts no screen.
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
    }

    @Test
    public void aStickerFromEachCategoryComesOnTop() throws Exception {
        openEditor(0);
        int[] tabs = { R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower, R.id.imgview_sticker_comic };
        // Parallel to tabs; categories[i][1] is the drawable of the sticker at position 1 in tab
        // i.
        int[][] categories = { Category.EMOJI, Category.LOVE, Category.FLOWER, Category.COMIC };
        for (int i = 0; i < tabs.length; i++) {
            addSticker(tabs[i], 1);
            assertFalse(dialog().isShowing());
            // The newest sticker is the last item.
            StickerItem sticker = (StickerItem) items().get(items().size() - 1);
            assertTrue(sticker.isOverlay() && sticker.isLocked());
            // The sticker art's pixel at (64, 64) must show at the sticker's centre on the
            // collage.
            int color = BitmapFactory.decodeResource(editor.getResources(), categories[i][1]).getPixel(64, 64);
            assertTrue(near(color, pixel(sticker.getCenterX(), sticker.getCenterY())));
        }
        // No photo was placed, so the four stickers are the only items.
        assertEquals(4, items().size());
    }

    @Test
    public void textTakesAFontColoursOpacityAndEachAlignment() throws Exception {
        openEditor(0);
        click(R.id.main_text);
        Dialog text = dialog();
        KeyHidingEditText field = text.findViewById(R.id.main_text_edittext);
        field.setText("Love");
        // The text background starts fully transparent.
        assertEquals(Color.TRANSPARENT, ((android.graphics.drawable.ColorDrawable) field.getBackground()).getColor());
        Typeface before = field.getTypeface();
        text.findViewById(R.id.main_text_img_typeface).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_gridView), 2);
        // Compared by reference: any new typeface object counts as a change.
        assertTrue(field.getTypeface() != before);
        text.findViewById(R.id.main_text_img_color).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_gv_colors), 4);
        assertEquals(Category.colors[4], field.getCurrentTextColor());
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 9);
        ((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(128);
        int background = ((android.graphics.drawable.ColorDrawable) field.getBackground()).getColor();
        // Progress 128 is alpha 0x80; the mask keeps the colour bits of cell 9 and drops its own
        // alpha.
        assertEquals((Category.colors[9] & 0xFFFFFF) | 0x80000000, background);
        // Each click of the align button moves to the next alignment, in this order; the mask
        // ignores vertical gravity bits.
        int[] gravities = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
        for (int gravity : gravities) {
            text.findViewById(R.id.main_text_img_align).performClick();
            assertEquals(gravity, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        text.findViewById(R.id.main_text_img_done).performClick();
        idle();
        assertFalse(text.isShowing());
        // With no photo placed, the finished text is item 0.
        StickerItem captured = (StickerItem) items().get(0);
        assertTrue(captured.isLocked() && captured.isOverlay());
        TestSupport.screenshot(editor, name() + "_text");
    }

    @Test
    public void drawingTakesSizeColourUndoAndRedo() throws Exception {
        openEditor(0);
        click(R.id.main_draw);
        click(R.id._draw_hand3);
        // Clicking _draw_hand3 must bring up the size bar.
        SeekBar size = editor.findViewById(R.id.seekbar_draw_hand);
        assertTrue(size.isShown());
        size.setProgress(30);
        // Progress maps one to one to the stroke width in pixels.
        assertEquals(30f, collage.strokePaint.getStrokeWidth(), 0f);
        click(R.id._draw_hand4);
        pickColor(240, true);
        int blue = Color.HSVToColor(new float[] { 240, 1, 1 });
        // The picked colour is stored under "color_1" in the default preferences.
        assertEquals(blue, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        // A stroke 12 px below the top of the image, from x 40 to x 280, so x 120 lies on it.
        float y = collage.imageBounds.top + 12;
        touch(MotionEvent.ACTION_DOWN, 40, y);
        touch(MotionEvent.ACTION_MOVE, 160, y);
        touch(MotionEvent.ACTION_MOVE, 280, y);
        touch(MotionEvent.ACTION_UP, 280, y);
        assertTrue(near(blue, pixel(120, y)));
        click(R.id._draw_hand5);
        // _draw_hand5 takes the stroke away and _draw_hand6 brings it back.
        assertFalse(near(blue, pixel(120, y)));
        click(R.id._draw_hand6);
        assertTrue(near(blue, pixel(120, y)));
    }

    @Test
    public void anotherFrameReseatsThePhotos() throws Exception {
        openEditor(twoSlots);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        click(R.id.main_frame);
        // The frame panel shows while choosing and hides once a frame is picked.
        assertTrue(editor.findViewById(R.id.main_include_frame).isShown());
        editor.findViewById(R.id.linear_frame).findViewById(this.threeSlotFrame).performClick();
        idle();
        capture();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertEquals(3, collage.getHandleCount());
        assertTrue(near(Color.RED, pixel(handle(1).centerX, handle(1).centerY)));
        assertTrue(near(Color.GREEN, pixel(handle(2).centerX, handle(2).centerY)));
        // The third, new slot stays empty and shows its "+".
        assertTrue(near(GREEN_PLUS, pixel(handle(3).centerX, handle(3).centerY)));
    }

    @Test
    public void backgroundTakesATextureOrAPickedColour() throws Exception {
        openEditor(0);
        click(R.id.main_texture);
        // A point half the width across and a twelfth of the width below the image's top edge.
        float x = collage.imageBounds.left + collage.getWidth() / 2f;
        float y = collage.imageBounds.top + collage.getWidth() / 12f;
        // Texture cells use their index as view id; cell 3 paints AppPrefs.textureDrawables[3].
        editor.findViewById(R.id.linear_filter).findViewById(3).performClick();
        int texture = BitmapFactory.decodeResource(editor.getResources(), AppPrefs.textureDrawables[3]).getPixel(8, 8);
        assertTrue(near(texture, pixel(x, y)));
        // Cell 0 opens the colour picker instead of a texture.
        editor.findViewById(R.id.linear_filter).findViewById(0).performClick();
        pickColor(120, true);
        assertTrue(near(Color.GREEN, pixel(x, y)));
    }

    @Test
    public void aStickerIsRemovedOnlyAfterYes() throws Exception {
        openEditor(0);
        putPhoto(1, Color.RED);
        addSticker(R.id.imgview_sticker_love, 0);
        // The photo is item 0, so the sticker is item 1.
        StickerItem sticker = (StickerItem) items().get(1);
        tap(sticker.getCenterX(), sticker.getCenterY());
        // No must keep both items; only Yes removes the sticker.
        dialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(2, items().size());
        tap(sticker.getCenterX(), sticker.getCenterY());
        dialog().findViewById(R.id.dialogYes).performClick();
        assertFalse(items().contains(sticker));
        assertEquals(1, items().size());
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        openEditor(0);
        Bitmap png = saveWithPhotoStickerAndText();
        // The saved collage keeps the transparent corner outside the frame.
        assertEquals(0, Color.alpha(png.getPixel(0, 0)));
    }

    /**
     * Puts a red photo in slot 1, the emoji sticker (dragged up) and a text over it, and saves:
     * checks the file under DCIM/<app_name> and the share screen, returns the saved PNG, which
     * holds the photo, the sticker and the text.
     */
    Bitmap saveWithPhotoStickerAndText() throws Exception {
        putPhoto(1, Color.RED);
        addSticker(R.id.imgview_sticker_emoji, 0);
        StickerItem sticker = (StickerItem) items().get(1);
        float x = sticker.getCenterX(), y = sticker.getCenterY();
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Drags the sticker 60 px up.
        touch(MotionEvent.ACTION_MOVE, x, y - 60);
        touch(MotionEvent.ACTION_UP, x, y - 60);
        click(R.id.main_text);
        Dialog text = dialog();
        ((KeyHidingEditText) text.findViewById(R.id.main_text_edittext)).setText("Us");
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 9);
        text.findViewById(R.id.main_text_img_done).performClick();
        idle();
        TestSupport.screenshot(editor, name() + "_full");
        click(R.id.main_save);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name));
        // The save names the file from AppPrefs.savedImagePath, which must start with the app name
        // and "_".
        File saved = new File(folder, AppPrefs.savedImagePath + ".png");
        assertTrue(saved.getName().startsWith(editor.getString(R.string.app_name) + "_"));
        // Saving must start the share screen.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActShareImage.class.getName(), share.getComponent().getClassName());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(png);
        TestSupport.screenshot(editor, name() + "_saved_screen");
        // Keeps a copy of the saved image next to the screenshots, replacing an earlier one.
        java.nio.file.Files.copy(saved.toPath(), new File("target/screens/" + name() + "_saved.png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Each colour must cover enough opaque pixels in the saved PNG, with a lower bar of 100
        // for the text background of cell 9.
        assertTrue(count(png, Color.RED) > 500);
        assertTrue(count(png, 0xFFFFC107) > 500);
        assertTrue(count(png, Category.colors[9]) > 100);
        return png;
    }

    /**
     * Counts only fully opaque pixels within the near() tolerance of color, over the whole bitmap.
     */
    private static int count(Bitmap png, int color) {
        int n = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                if (Color.alpha(png.getPixel(x, y)) == 255 && near(color, png.getPixel(x, y))) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * The editor's gallery writer (its one public (String, int, Bitmap) -> boolean method, under
     * the name each editor gives it) replaces a file of the same name and answers false for a
     * name it cannot open.
     */
    @Test
    public void saveReplacesAFileOfTheSameNameAndRefusesOneItCannotOpen() throws Exception {
        openEditor(0);
        java.lang.reflect.Method save = null;
        // getMethods also lists inherited public methods; if several match, the last one wins.
        for (java.lang.reflect.Method m : editorClass.getMethods()) {
            if (m.getReturnType() == boolean.class
                    && java.util.Arrays.equals(m.getParameterTypes(), new Class<?>[] { String.class, int.class, Bitmap.class })) {
                save = m;
            }
        }
        Bitmap red = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888), blue = red.copy(Bitmap.Config.ARGB_8888, true);
        red.eraseColor(Color.RED);
        blue.eraseColor(Color.BLUE);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name));
        // The writer takes its file name from the static AppPrefs.savedImagePath, not from the
        // String argument, so "" is passed.
        AppPrefs.savedImagePath = "twice";
        assertTrue((Boolean) save.invoke(editor, "", 100, red));
        assertTrue((Boolean) save.invoke(editor, "", 100, blue));
        // The second write must replace the first, so the centre pixel is blue.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(new File(folder, "twice.png").getPath()).getPixel(15, 15));
        // A directory named taken.png stands where the file would go, so it cannot be opened and
        // the writer must answer false.
        assertTrue(new File(folder, "taken.png").mkdirs());
        AppPrefs.savedImagePath = "taken";
        assertFalse((Boolean) save.invoke(editor, "", 100, red));
    }

    @Test
    public void saveWithoutAPhotoOnlyAsksForOne() throws Exception {
        openEditor(0);
        click(R.id.main_save);
        // With no photo, saving only shows this toast and starts no screen.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesTheOpenPanelThenTheScreen() throws Exception {
        openEditor(0);
        click(R.id.main_draw);
        View draw = editor.findViewById(R.id.linear_draw_hand2);
        assertTrue(draw.isShown());
        // The first back only hides the open draw panel; the second one finishes the screen.
        editor.onBackPressed();
        assertFalse(draw.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    /** The editor's screen pictures are named after it. */
    private String name() {
        // For example ActStickerPath6, which gives screenshot names such as
        // "ActStickerPath6_frame".
        return this.editorClass.getSimpleName();
    }
}
