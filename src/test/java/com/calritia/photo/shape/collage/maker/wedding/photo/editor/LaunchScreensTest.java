/*
 * Drives the launch-side screens through Robolectric: the start screen, the shape and frame
 * choosers, the storage permission prompt and its refusal dialog, the empty-creations and
 * creations screens, the store links, and the back button both online and offline. Each test
 * builds screens with start, which also drains the main looper. It reads where a click led with
 * next, which takes the next started intent off the screen's shadow. Each check therefore consumes
 * one started activity, in the order they were started.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The launch screen, the shape chooser, the exit screen and the empty-creations screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreensTest {
    /**
     * Granting it through the application shadow lets the screens navigate straight away; left
     * ungranted, they ask for it first.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.registerMediaStore();
    }

    private <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Runs work posted during creation, so the screen is settled before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null if nothing was started, Intent.class as a marker for an intent with no
        // component (such as a store link), and otherwise the class the intent names.
        return intent == null ? null : intent.getComponent() == null ? Intent.class : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns a class name with no class behind it into a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void startReachesEveryShapeFrameAndEditor() throws Exception {
        // Granted first, so clicks navigate instead of opening the permission request.
        shadowOf(app).grantPermissions(STORAGE);
        ActSlash slash = start(ActSlash.class);
        TestSupport.screenshot(slash, "act_slash");
        slash.findViewById(R.id.img_start).performClick();
        assertEquals(ActStyleChooser.class, next(slash));

        ActStyleChooser chooser = start(ActStyleChooser.class);
        TestSupport.screenshot(chooser, "act_option");
        // Ten shape buttons, ids shape_0 to shape_9, looked up by name.
        for (int n = 0; n <= 9; n++) {
            int id = app.getResources().getIdentifier("shape_" + n, "id", app.getPackageName());
            chooser.findViewById(id).performClick();
            Class<?> frames = next(chooser);
            // Shape n opens the class named as ActStyleChooser's full name with n appended.
            assertEquals(ActStyleChooser.class.getName() + n, frames.getName());

            // asSubclass fails the test with a ClassCastException if that class is not an
            // Activity.
            Activity frameChooser = start(frames.asSubclass(Activity.class));
            GridView grid = frameChooser.findViewById(R.id.gridViewFrames);
            assertTrue(grid.getAdapter().getCount() > 0);
            // Taps the first frame.
            grid.performItemClick(null, 0, 0);
            Intent editor = shadowOf(frameChooser).getNextStartedActivity();
            // The editor for shape n is named as ActStickerPath0 with the 0 removed and n added;
            // for example, shape 3 opens ActStickerPath3.
            assertEquals(ActStickerPath0.class.getName().replace("0", "") + n, editor.getComponent().getClassName());
            // getInt gives 0 for a missing key, so this also shows the frame extra was sent.
            assertTrue(editor.getExtras().getInt("frame") != 0);
        }
    }

    @Test
    public void refusedPermissionShowsTheDialogWhoseAllowAsksAgain() {
        // Not granted, so the click asks for the permission; Robolectric records that request as a
        // started intent with ACTION_REQUEST_PERMISSIONS.
        ActSlash slash = start(ActSlash.class);
        slash.findViewById(R.id.img_start).performClick();
        Intent request = shadowOf(slash).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(STORAGE, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);

        // The user refuses at the prompt.
        shadowOf(slash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // The refusal is answered with a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button closes it and asks for the permission again.
        dialog.findViewById(R.id.btn_permition_dos).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(STORAGE, shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** A request the system ends with no answer (empty arrays) is taken as refused, on both screens that ask. */
    @Test
    public void anInterruptedPermissionRequestShowsTheDialog() {
        // Both screens are started and clicked before any result is sent, so each has its own
        // request waiting.
        ActSlash slash = start(ActSlash.class);
        ActStyleChooser chooser = start(ActStyleChooser.class);
        Activity[] screens = { slash, chooser };
        slash.findViewById(R.id.img_start).performClick();
        chooser.findViewById(R.id.shape_0).performClick();
        for (Activity screen : screens) {
            Intent request = shadowOf(screen).getNextStartedActivity();
            shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[0])
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[0]));
            // Empty name and result arrays from a cancelled request still bring up the dialog with
            // its button.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.btn_permition_dos));
        }
    }

    /** A file where the creations folder should be can't be listed: no creations, and no crash. */
    @Test
    public void anUnlistableCreationsFolderCountsAsEmpty() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // The creations folder is DCIM/<app_name> on external storage.
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/" + app.getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // A plain file takes the folder's name, so the path cannot be listed as a folder.
        assertTrue(folder.createNewFile());
        ActSlash slash = start(ActSlash.class);
        slash.findViewById(R.id.my_craetion).performClick();
        // This is treated as no creations, so the empty screen opens.
        assertEquals(ActNoImageSave.class, next(slash));
        ActCreation creation = start(ActCreation.class);
        // The creations screen shows its message instead of failing.
        assertEquals(android.view.View.VISIBLE, creation.findViewById(R.id.textViewMessage).getVisibility());
    }

    @Test
    public void myCreationsOpensTheEmptyScreenUntilACreationIsSaved() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        ActSlash slash = start(ActSlash.class);
        slash.findViewById(R.id.my_craetion).performClick();
        assertEquals(ActNoImageSave.class, next(slash));

        // One saved photo in the folder is enough to make the same button open the creations
        // screen.
        TestSupport.writePhoto("DCIM/" + app.getString(R.string.app_name), "saved.png", Color.RED, 20, 20);
        slash.findViewById(R.id.my_craetion).performClick();
        assertEquals(ActCreation.class, next(slash));

        ActNoImageSave empty = start(ActNoImageSave.class);
        // The empty screen's start button goes to the shape chooser and closes itself.
        empty.findViewById(R.id.imageview_start).performClick();
        assertEquals(ActStyleChooser.class, next(empty));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        ActSlash slash = start(ActSlash.class);
        slash.findViewById(R.id.img_rateus).performClick();
        Intent rate = shadowOf(slash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link ends in the store's details page for this package.
        assertTrue(rate.getDataString().endsWith("details?id=" + app.getPackageName()));
        slash.findViewById(R.id.img_more).performClick();
        // More apps also opens a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(slash).getNextStartedActivity().getAction());
    }

    @Test
    public void backOnlineOpensTheExitScreenWhoseButtonsWork() {
        ActSlash slash = start(ActSlash.class);
        // Robolectric reports a connected network by default, so this is the online case.
        slash.onBackPressed();
        assertEquals(ActExitAds.class, next(slash));
        assertTrue(slash.isFinishing());

        ActExitAds exit = start(ActExitAds.class);
        // appreturns goes back to the start screen; closebtn, below, only finishes.
        exit.findViewById(R.id.appreturns).performClick();
        assertEquals(ActSlash.class, next(exit));
        assertTrue(exit.isFinishing());
        ActExitAds closing = start(ActExitAds.class);
        closing.findViewById(R.id.closebtn).performClick();
        assertNull(next(closing));
        assertTrue(closing.isFinishing());
    }

    @Test
    public void backOfflineAsksFirstAndYesFinishes() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // No active network: the offline case.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActSlash slash = start(ActSlash.class);
        slash.onBackPressed();
        // Offline, back starts nothing and asks first.
        assertNull(next(slash));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal run before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No keeps the start screen open.
        assertFalse(slash.isFinishing());
        slash.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes finishes the start screen.
        assertTrue(slash.isFinishing());
    }
}
