package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives one editor (ActStickerPathN) from its frame chooser the way a user does: pick a frame,
 * tap the "+" of a slot and answer the gallery, tap items, click the editor's buttons, answer
 * dialogs. A test for editor N extends it with the chooser's and the editor's classes and the id
 * of the editor's collage view. AsyncTasks run at once; their results land on idle().
 */
abstract class EditorDriver {
    final Class<? extends Activity> chooserClass;
    final Class<? extends Activity> editorClass;
    final int collageViewId;
    Activity editor;
    CollageView collage;

    EditorDriver(Class<? extends Activity> chooserClass, Class<? extends Activity> editorClass, int collageViewId) {
        this.chooserClass = chooserClass;
        this.editorClass = editorClass;
        this.collageViewId = collageViewId;
    }

    @Before
    public void runTasksAtOnce() {
        // Runs each AsyncTask's background work on the calling thread. Its result callback still
        // waits on the main looper until idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.registerMediaStore();
    }

    static void idle() {
        // Runs every message queued on the paused main looper. Without this, clicks and task
        // results would never be handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the frame thumbnail at position in the chooser and opens the editor it starts. */
    Activity openEditor(int position) {
        Activity chooser = Robolectric.buildActivity(this.chooserClass).setup().get();
        GridView grid = chooser.findViewById(R.id.gridViewFrames);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 320, 2000);
        AdapterView.OnItemClickListener listener = grid.getOnItemClickListener();
        // The listener is called directly with a null view, so it must work from the position
        // alone.
        listener.onItemClick(grid, null, position, position);
        Intent started = shadowOf(chooser).getNextStartedActivity();
        // The start is also recorded in the for-result queue. Popping it here keeps a later
        // answer() from seeing it.
        shadowOf(chooser).getNextStartedActivityForResult();
        // Fails at once if the thumbnail starts a different editor.
        assertEquals(this.editorClass.getName(), started.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(this.editorClass, started);
        // visible() attaches the window, so isShown() and drawing work in the tests.
        this.editor = controller.setup().visible().get();
        this.collage = this.editor.findViewById(this.collageViewId);
        // Idles before layout so work queued during creation is done before the first measure.
        idle();
        layout();
        return this.editor;
    }

    /** Lays the window out at the screen's size and draws the collage once, as the screen would. */
    void layout() {
        View root = this.editor.getWindow().getDecorView();
        // A fixed 320 x 470 screen keeps the pixel coordinates used by the tests stable, such as x
        // = 120 in the drawing test.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        // Draws once so the handles hold the positions the screen would draw them at.
        capture();
    }

    /** The collage as drawn now. */
    Bitmap capture() {
        // The collage must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(this.collage.getWidth(), this.collage.getHeight(), Bitmap.Config.ARGB_8888);
        this.collage.draw(new Canvas(bitmap));
        return bitmap;
    }

    void click(int id) {
        this.editor.findViewById(id).performClick();
        // Idles so any dialog or posted work the click causes is in place before the next step.
        idle();
    }

    /** A finger down and up at (x, y) on the collage view. */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are in the collage view's own space, because the event goes straight to it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        this.collage.dispatchTouchEvent(event);
        // The obtained event goes back to the pool once dispatched.
        event.recycle();
        idle();
    }

    /** The "+" handle of slot (1-based), where the screen draws it. */
    ImageSticker handle(int slot) {
        for (Object o : this.collage.handles) {
            // tag holds the 1-based slot number. A missing slot throws an AssertionError rather
            // than returning null.
            if (((ImageSticker) o).tag == slot) {
                return (ImageSticker) o;
            }
        }
        throw new AssertionError("no handle " + slot);
    }

    /** Taps the "+" of slot and answers the gallery it opens with a photo of one colour. */
    File putPhoto(int slot, int color) throws IOException {
        ImageSticker plus = handle(slot);
        tap(plus.centerX, plus.centerY);
        // A 200 x 200 photo of one colour. The name carries the slot and colour, such as
        // slot2_ffff0000.png, so photos for different slots don't overwrite each other.
        File photo = TestSupport.writePhoto("DCIM/Camera", "slot" + slot + "_" + Integer.toHexString(color) + ".png", color, 200, 200);
        // 100 is the request code the editor uses when an empty slot asks the gallery.
        answer(ActGallery.class, 100, new Intent().putExtra("path", photo.getAbsolutePath()));
        // Draws once so the placed photo is on screen before the caller samples it.
        capture();
        return photo;
    }

    /** Checks that the editor started screen with request code, feeds it the result, returns what it was sent. */
    Intent answer(Class<? extends Activity> screen, int request, Intent result) {
        // Fails if the editor started another screen, or used another request code.
        ShadowActivity.IntentForResult started = shadowOf(this.editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        // Pops the same start from the plain queue so the two queues stay in step.
        shadowOf(this.editor).getNextStartedActivity();
        // The result is always RESULT_OK.
        shadowOf(this.editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        return started.intent;
    }

    /** Items of the collage: photos, stickers and text. */
    List<Object> items() {
        // A copy, so items added or removed later don't change a list the test holds.
        return new ArrayList<Object>(this.collage.getItems());
    }

    static Dialog dialog() {
        // The latest dialog may already be dismissed; callers check isShowing() themselves.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Answers the latest colour picker: the full colour of hue (hue, saturation and brightness sliders), then OK (or Cancel). */
    static void pickColor(int hue, boolean ok) {
        AlertDialog picker = (AlertDialog) dialog();
        List<View> bars = new ArrayList<View>();
        // SeekBars are collected in tree order. The first three are taken as hue, saturation and
        // brightness.
        collect(picker.getWindow().getDecorView(), android.widget.SeekBar.class, bars);
        ((android.widget.SeekBar) bars.get(0)).setProgress(hue);
        ((android.widget.SeekBar) bars.get(1)).setProgress(100);
        ((android.widget.SeekBar) bars.get(2)).setProgress(100);
        // With saturation and brightness at 100, hue 240 gives Color.BLUE.
        picker.getButton(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    static void collect(View view, Class<?> type, List<View> out) {
        // The root counts too, and parents come before their children. With View.class, every view
        // in the tree is returned.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Colour of the collage at (x, y) as drawn now. */
    int pixel(float x, float y) {
        // Draws afresh on every call. The coordinates are truncated to int and must lie inside the
        // view, or getPixel throws.
        return capture().getPixel((int) x, (int) y);
    }

    /** A photo whose left half is one colour and right half another. */
    static File writeHalves(String name, int left, int right) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).clipRect(0, 0, 100, 200);
        // eraseColor ignores the clip and fills all 200 columns with right. The clipped canvas
        // below then paints columns 0 to 99 with left.
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(left);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours come back exactly; the quality value has no effect
            // on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static boolean near(int expected, int actual) {
        // Each of red, green and blue must be within 23, and alpha is ignored. For example,
        // 0x2E7D32 against 0x2E9032 differs by 19 in green and passes.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    /** Clicks the cell at position of a grid the way its adapter builds it. */
    static void clickCell(GridView grid, int position) {
        // A fresh cell, not attached to the grid, so the grid's item listener never fires. Only
        // the first view in tree order with its own click listener is clicked.
        View cell = grid.getAdapter().getView(position, null, grid);
        List<View> clickable = new ArrayList<View>();
        collect(cell, View.class, clickable);
        for (View v : clickable) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing to click in cell " + position);
    }

    /** Opens the sticker dialog, shows the tab's category and picks its sticker at position. */
    void addSticker(int tab, int position) {
        click(R.id.main_sticker);
        Dialog stickers = dialog();
        stickers.findViewById(tab).performClick();
        // Position counts within the category shown by the tab clicked above.
        clickCell((GridView) stickers.findViewById(R.id.gridViewSticker), position);
    }
}
