package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Editor 3 run from its frame chooser as a user does: frames, photos, stickers, text, drawing, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor3Test {
    private ActStickerPath3 editor;
    private CollageView collage;

    @Before
    public void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.registerMediaStore();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps thumbnail position in chooser 3 and opens, full screen, the editor it starts. */
    private void open(int position) {
        ActStyleChooser3 chooser = Robolectric.buildActivity(ActStyleChooser3.class).setup().get();
        GridView grid = chooser.findViewById(R.id.gridViewFrames);
        assertEquals(StyleFrames3.frames[position], grid.getAdapter().getItem(position));
        grid.performItemClick(null, position, position);
        ActivityController<ActStickerPath3> controller =
                Robolectric.buildActivity(ActStickerPath3.class, shadowOf(chooser).getNextStartedActivity());
        controller.get().setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        editor = controller.setup().visible().get();
        collage = editor.findViewById(R.id.main_stickpath);
        idle();
        View root = editor.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        capture();
    }

    private Bitmap capture() {
        Bitmap bitmap = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
        collage.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int pixel(float x, float y) {
        return capture().getPixel((int) x, (int) y);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        collage.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private ImageSticker plus(int slot) {
        return (ImageSticker) collage.handles.get(slot - 1);
    }

    /** Taps the "+" of slot and answers the gallery with a photo of one colour. */
    private File putPhoto(int slot, int color) throws Exception {
        ImageSticker plus = plus(slot);
        tap(plus.centerX, plus.centerY);
        File photo = TestSupport.writePhoto("DCIM/Camera", "p" + slot + Integer.toHexString(color) + ".png", color, 200, 200);
        answer(ActGallery.class, 100, new Intent().putExtra("path", photo.getAbsolutePath()));
        return photo;
    }

    /** Checks the screen the editor started for a result, answers it, returns what it was sent. */
    private Intent answer(Class<?> screen, int request, Intent result) {
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        capture();
        return started.intent;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Moves the latest colour picker's hue to hue and presses OK. */
    private static void pickHue(int hue) {
        AlertDialog picker = (AlertDialog) dialog();
        ((SeekBar) find(picker.getWindow().getDecorView(), SeekBar.class, 0)).setProgress(hue);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View find(View view, Class<?> type, int index) {
        List<View> found = new ArrayList<>();
        collect(view, type, found);
        return found.get(index);
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && (type != View.class || view.hasOnClickListeners())) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** Clicks what the adapter makes clickable in the cell at position. */
    private static void clickCell(GridView grid, int position) {
        find(grid.getAdapter().getView(position, null, grid), View.class, 0).performClick();
        idle();
    }

    private static int centre(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), drawable);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private void addSticker(int tab) {
        click(R.id.main_sticker);
        dialog().findViewById(tab).performClick();
        clickCell(dialog().findViewById(R.id.gridViewSticker), 0);
    }

    @Test
    public void chosenFrameShowsAPlusOnEachSlot() {
        open(3);
        assertEquals(R.drawable.frame3_4, editor.getIntent().getIntExtra("frame", 0));
        assertEquals(4, collage.handles.size());
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(centre(R.drawable.image_button_plus), pixel(plus(slot).centerX, plus(slot).centerY));
        }
    }

    @Test
    public void photoFillsTheTappedSlotInTheFrameShape() throws Exception {
        open(1);
        File photo = putPhoto(2, Color.BLUE);
        StickerItem item = (StickerItem) collage.get2().get(0);
        assertEquals(photo.getAbsolutePath(), item.getImagePath());
        assertTrue(plus(2).flipped);
        assertFalse(plus(1).flipped);
        assertEquals(Color.BLUE, pixel(plus(2).centerX, plus(2).centerY));
        // The frame's bar between the windows hides the photo.
        assertNotEquals(Color.BLUE, pixel(160, plus(2).centerY));
    }

    @Test
    public void placedPhotoIsFilteredReplacedFlippedOrLeft() throws Exception {
        open(0);
        File photo = putPhoto(1, Color.RED);
        float x = plus(1).centerX, y = plus(1).centerY;
        tap(x, y);
        dialog().findViewById(R.id.double_btn_cancel).performClick();
        assertFalse(dialog().isShowing());
        assertEquals(Color.RED, pixel(x, y));

        tap(x, y);
        dialog().findViewById(R.id.double_filter).performClick();
        File edited = TestSupport.writePhoto("DCIM/Camera", "edited.png", Color.GREEN, 200, 200);
        Intent sent = answer(EditActivity.class, 101, new Intent().putExtra("savepath", edited.getAbsolutePath()));
        assertEquals(photo.getAbsolutePath(), sent.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, pixel(x, y));

        File halves = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/halves.png");
        Bitmap two = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        two.eraseColor(Color.YELLOW);
        new Canvas(two).clipRect(0, 0, 100, 200);
        Canvas left = new Canvas(two);
        left.clipRect(0, 0, 100, 200);
        left.drawColor(Color.CYAN);
        try (FileOutputStream out = new FileOutputStream(halves)) {
            two.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(x, y);
        dialog().findViewById(R.id.double_replace_image).performClick();
        answer(ActGallery.class, 105, new Intent().putExtra("path", halves.getAbsolutePath()));
        assertEquals(Color.CYAN, pixel(x - 40, y));
        assertEquals(Color.YELLOW, pixel(x + 40, y));

        tap(x, y);
        dialog().findViewById(R.id.double_flip_image).performClick();
        idle();
        capture();
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.YELLOW, pixel(x - 40, y));
        assertEquals(Color.CYAN, pixel(x + 40, y));
    }

    @Test
    public void eachStickerTabAddsItsSticker() {
        open(0);
        int[] tabs = {R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower, R.id.imgview_sticker_comic};
        int[][] stickers = {Category.EMOJI, Category.LOVE, Category.FLOWER, Category.COMIC};
        for (int i = 0; i < 4; i++) {
            addSticker(tabs[i]);
            assertEquals(i + 1, collage.get2().size());
            assertFalse(dialog().isShowing());
            assertEquals(centre(stickers[i][0]), pixel(160, 235));
        }
    }

    @Test
    public void textTakesAFontColoursTransparencyAndEachAlignment() {
        open(0);
        click(R.id.main_text);
        Dialog text = dialog();
        EditText field = text.findViewById(R.id.main_text_edittext);
        text.findViewById(R.id.main_text_img_done).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        field.setText("Hi");
        android.graphics.Typeface before = field.getTypeface();
        text.findViewById(R.id.main_text_img_typeface).performClick();
        clickCell(text.findViewById(R.id.main_text_gridView), 2);
        assertNotEquals(before, field.getTypeface());

        text.findViewById(R.id.main_text_img_color).performClick();
        GridView colours = text.findViewById(R.id.main_text_gv_colors);
        clickCell(colours, 4);
        assertEquals(Category.colors[4], field.getCurrentTextColor());
        clickCell(colours, 0);
        pickHue(120);
        assertEquals(Color.GREEN, field.getCurrentTextColor());

        text.findViewById(R.id.main_text_img_textures).performClick();
        GridView backgrounds = text.findViewById(R.id.main_text_colors2);
        clickCell(backgrounds, 7);
        assertEquals(Category.colors[7], ((ColorDrawable) field.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(100);
        assertEquals(Color.argb(100, 0x39, 0x49, 0xAB), ((ColorDrawable) field.getBackground()).getColor());
        clickCell(backgrounds, 1);
        pickHue(240);
        assertEquals(Color.BLUE, editor.textBackgroundColor);

        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER};
        for (int gravity : gravities) {
            text.findViewById(R.id.main_text_img_align).performClick();
            assertEquals(gravity & Gravity.HORIZONTAL_GRAVITY_MASK, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        text.findViewById(R.id.main_text_img_done).performClick();
        idle();
        assertFalse(text.isShowing());
        assertTrue(((StickerItem) collage.get2().get(0)).isLocked());
    }

    @Test
    public void drawingTakesBrushSizeColourUndoAndRedo() {
        open(0);
        click(R.id.main_draw);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.linear_draw_hand2).getVisibility());
        click(R.id._draw_hand3);
        SeekBar size = editor.findViewById(R.id.seekbar_draw_hand);
        size.setProgress(30);
        assertEquals(30f, collage.strokePaint.getStrokeWidth(), 0f);
        size.setProgress(3);
        assertEquals(10f, collage.strokePaint.getStrokeWidth(), 0f);
        click(R.id._draw_hand4);
        pickHue(240);
        assertEquals(Color.BLUE, collage.strokePaint.getColor());
        assertEquals(Color.BLUE, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));

        touch(MotionEvent.ACTION_DOWN, 40, 100);
        touch(MotionEvent.ACTION_MOVE, 280, 100);
        touch(MotionEvent.ACTION_UP, 280, 100);
        assertEquals(1, collage.strokes.size());
        assertEquals(Color.BLUE, pixel(160, 100));
        click(R.id._draw_hand5);
        assertEquals(0, collage.strokes.size());
        assertNotEquals(Color.BLUE, pixel(160, 100));
        click(R.id._draw_hand6);
        assertEquals(1, collage.strokes.size());
    }

    @Test
    public void newFrameReseatsThePhotosItHasSlotsFor() throws Exception {
        open(2);
        putPhoto(1, Color.RED);
        putPhoto(2, Color.GREEN);
        putPhoto(3, Color.BLUE);
        click(R.id.main_frame);
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        assertEquals(StyleFrames3.frames.length, strip.getChildCount());
        strip.getChildAt(1).performClick();
        capture();
        assertEquals(View.GONE, editor.findViewById(R.id.main_include_frame).getVisibility());
        assertEquals(2, collage.handles.size());
        assertEquals(2, collage.get2().size());
        assertEquals(Color.RED, pixel(plus(1).centerX, plus(1).centerY));
        assertEquals(Color.GREEN, pixel(plus(2).centerX, plus(2).centerY));
    }

    @Test
    public void backgroundTakesATextureOrAPickedColour() {
        open(0);
        float x = plus(1).centerX, y = plus(1).centerY - 140;
        click(R.id.main_texture);
        LinearLayout textures = editor.findViewById(R.id.linear_filter);
        textures.getChildAt(3).performClick();
        assertEquals(centre(AppPrefs.textureDrawables[3]), pixel(x, y));
        textures.getChildAt(0).performClick();
        pickHue(0);
        assertEquals(Color.RED, pixel(x, y));
    }

    @Test
    public void stickerGoesOnlyAfterYes() throws Exception {
        open(0);
        putPhoto(1, Color.RED);
        addSticker(R.id.imgview_sticker_love);
        tap(160, 235);
        dialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(2, collage.get2().size());
        tap(160, 235);
        dialog().findViewById(R.id.dialogYes).performClick();
        assertEquals(1, collage.get2().size());
        assertEquals(Color.RED, pixel(160, 235));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        open(1);
        putPhoto(1, Color.RED);
        click(R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        putPhoto(2, Color.BLUE);
        addSticker(R.id.imgview_sticker_flower);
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
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        java.nio.file.Files.copy(saved.toPath(), new File("target/screens/editor3_saved.png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Both photos, the sticker and the text stand in it; the frame's corners are cut away.
        int[] colours = {Color.RED, Color.BLUE, centre(Category.FLOWER[0]), Category.colors[10]};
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
    public void backClosesTheOpenPanelThenTheScreen() {
        open(0);
        click(R.id.main_texture);
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.main_include_texture).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWithNoPhotoSaysSo() {
        open(0);
        click(R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }
}
