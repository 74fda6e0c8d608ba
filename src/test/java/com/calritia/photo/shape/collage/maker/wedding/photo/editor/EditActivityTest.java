/*
 * Drives EditActivity with the photo path in the "inputpath" extra. It checks that a tapped effect
 * changes the shown bitmap, that Save ends with the filtered file's path in "savepath", that a
 * blocked save folder keeps the screen open with a toast, and that Back or a missing photo ends
 * the screen. Each test writes one single-colour 60 x 40 photo, so any pixel shows the whole
 * effect.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The filter screen, started as an editor's Filter button starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /**
     * A colour with distinct channels; the tests expect Invert to give 255 minus each channel: 255
     * - 200 = 55, 255 - 100 = 155, 255 - 50 = 205, the rgb(55, 155, 205) checked below.
     */
    private static final int PHOTO = Color.rgb(200, 100, 50);

    @Before
    public void runTasksInPlace() {
        // The tasks' background work runs when they start; idling the main looper ends them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static EditActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("inputpath", path);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private static EditActivity startWithPhoto() throws Exception {
        return start(TestSupport.writePhoto("DCIM/Camera", "photo.png", PHOTO, 60, 40).getAbsolutePath());
    }

    /** Taps the effect of that name in the screen's list and lets its task finish. */
    private static void tap(EditActivity activity, String name) {
        GridView grid = (GridView) activity.findViewById(R.id.grid_effects);
        int position = 0;
        // Compares the name with each grid item in turn, so it must equal an adapter item exactly;
        // the walk stops only on a match.
        while (!name.equals(grid.getItemAtPosition(position))) {
            position++;
        }
        // No row view is passed; the grid's listener gets only the position and id.
        grid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shown(EditActivity activity) {
        // Samples (30, 20), the centre of the 60 x 40 photo.
        return activity.photoView.getBitmap().getPixel(30, 20);
    }

    @Test
    public void tappedEffectChangesTheShownPhoto() throws Exception {
        EditActivity activity = startWithPhoto();
        assertEquals(PHOTO, shown(activity));
        tap(activity, "Gray");
        int gray = shown(activity);
        // All three channels being equal, with red moved off 200, shows a real gray rather than
        // the untouched photo.
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray) && Color.red(gray) != 200);
        // Each effect starts from the photo, not from the last effect.
        tap(activity, "Invert");
        // The expected value is the inverse of the original rgb(200, 100, 50), not of the gray
        // shown before.
        assertEquals(Color.rgb(55, 155, 205), shown(activity));
        TestSupport.screenshot(activity, "edit_invert");
    }

    @Test
    public void saveEndsWithTheFilteredFile() throws Exception {
        EditActivity activity = startWithPhoto();
        tap(activity, "Invert");
        activity.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("savepath");
        Bitmap saved = BitmapFactory.decodeFile(path);
        // Pixel (10, 10) of the decoded file still holds the inverted colour, so the saved file
        // carries the filter rather than the original photo.
        assertEquals(Color.rgb(55, 155, 205), saved.getPixel(10, 10));
    }

    @Test
    public void failedSaveKeepsTheScreen() throws Exception {
        EditActivity activity = startWithPhoto();
        // A file where the save folder should be leaves nowhere to write.
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        folder.mkdirs();
        new File(folder, "temp").createNewFile();
        activity.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backEndsCanceled() throws Exception {
        EditActivity activity = startWithPhoto();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void missingPhotoEndsTheScreen() {
        // gone.png is never written, so the screen finishes during setup.
        EditActivity activity = start(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.png").getAbsolutePath());
        assertTrue(activity.isFinishing());
    }
}
