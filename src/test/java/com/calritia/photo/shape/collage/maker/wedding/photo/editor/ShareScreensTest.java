/*
 * Drives three screens with Robolectric: the creations list, the screen for one creation with its
 * share and delete buttons, and the share screen. Saved photos are written into FOLDER through
 * TestSupport for the screens to read. Some flows also hand state through static fields
 * (AppConfig.mode, AppPrefs.savedImagePath, ScreenUtils, ActShareDelete.imagePath), so tests set
 * those before building a screen. Helpers check where a click led, check that a share sends
 * exactly the given file, and wait for pictures to appear.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.model.StringPair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** My creations, the creation screen with its delete prompt, and the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreensTest {
    /**
     * Must equal DCIM/ followed by the app_name string, because the just-saved test names its file
     * from app_name but writes it here.
     */
    private static final String FOLDER = "DCIM/WeddingShapeCollage";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.registerMediaStore();
        // A static, so it is set before each test rather than taken from whatever ran earlier.
        ScreenUtils.screenWidth = 320;
    }

    @Test
    public void creationsAreListedNewestFirstAndTheTappedOneOpens() throws Exception {
        long minute = 60_000L, start = 1_700_000_000_000L;
        // Written a, b, c in that order, so neither the names nor the write order match the
        // expected newest-first order.
        File oldest = TestSupport.writePhoto(FOLDER, "a.png", Color.RED, 40, 40);
        File newest = TestSupport.writePhoto(FOLDER, "b.png", Color.BLUE, 40, 40);
        // An upper-case .PNG is still listed.
        File middle = TestSupport.writePhoto(FOLDER, "c.PNG", Color.GREEN, 40, 40);
        // A .jpg is left out, so three of the four files are expected.
        TestSupport.writePhoto(FOLDER, "d.jpg", Color.BLACK, 40, 40);
        oldest.setLastModified(start);
        middle.setLastModified(start + minute);
        // The modification times make a the oldest, c a minute later, and b the newest.
        newest.setLastModified(start + 2 * minute);

        ActCreation screen = Robolectric.buildActivity(ActCreation.class).setup().get();
        settle();
        GridView grid = screen.findViewById(R.id.gridViewSaved);
        File[] expected = {newest, middle, oldest};
        assertEquals(3, grid.getAdapter().getCount());
        // The label format the list is expected to show under each creation, in the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd hh:mm aaa");
        for (int i = 0; i < expected.length; i++) {
            StringPair item = (StringPair) grid.getAdapter().getItem(i);
            // Each item carries the file path as its second value and its label as its first.
            assertEquals(expected[i].getAbsolutePath(), item.getSecond());
            assertEquals(format.format(new Date(expected[i].lastModified())), item.getFirst());
        }
        TestSupport.screenshot(screen, "act_creation");

        // Position 1 is the middle file, c.PNG.
        grid.performItemClick(null, 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActShareDelete.class.getName(), opened.getComponent().getClassName());
        assertEquals(middle.getAbsolutePath(), opened.getStringExtra("imgPath"));
    }

    @Test
    public void creationsSavedWhileTheScreenWasEmptyShowWhenItResumes() throws Exception {
        org.robolectric.android.controller.ActivityController<ActCreation> controller = Robolectric.buildActivity(ActCreation.class).setup();
        GridView grid = controller.get().findViewById(R.id.gridViewSaved);
        // Empty at first, so the grid is hidden.
        assertEquals(android.view.View.GONE, grid.getVisibility());
        TestSupport.writePhoto(FOLDER, "later.png", Color.RED, 40, 40);
        // Pausing and resuming reloads the folder, picking up the file written meanwhile.
        controller.pause().resume();
        assertEquals(android.view.View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(android.view.View.GONE, controller.get().findViewById(R.id.textViewMessage).getVisibility());
    }

    @Test
    public void aCreationIsShownAndSharedAsThatFile() throws Exception {
        File creation = TestSupport.writePhoto(FOLDER, "WeddingShapeCollage_1.png", Color.MAGENTA, 60, 90);
        ActShareDelete screen = openCreation(creation);
        assertNotNull(((ImageView) screen.findViewById(R.id.imageViewBitmap)).getDrawable());
        TestSupport.screenshot(screen, "act_share_delete");

        // Set to 2 to show that sharing from this screen sets it back to 1.
        AppConfig.mode = 2;
        screen.findViewById(R.id.img_share).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActShareImage.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppConfig.mode);

        // Built from the intent the share button sent.
        ActShareImage share = Robolectric.buildActivity(ActShareImage.class, next).setup().get();
        assertShows(share, 60, 90);
        assertSharesFile(share, creation);

        // Mode 1 (its default, as after a restart) with no creation path set: sharing fails quietly.
        ActShareDelete.imagePath = null;
        // With mode 1 and no path set, the share starts nothing.
        share.findViewById(R.id.img_all).performClick();
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void yesDeletesTheCreationAndNoKeepsIt() throws Exception {
        File creation = TestSupport.writePhoto(FOLDER, "WeddingShapeCollage_2.png", Color.CYAN, 30, 30);
        ActShareDelete screen = openCreation(creation);

        // The delete button brings up the prompt.
        screen.findViewById(R.id.img_delete).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialogNo).performClick();
        assertFalse(prompt.isShowing());
        // No closes the prompt and keeps both the file and the screen.
        assertTrue(creation.exists());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.img_delete).performClick();
        // Yes deletes the file, finishes the screen, shows a toast and asks the media scanner to
        // rescan the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertFalse(creation.exists());
        assertTrue(screen.isFinishing());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // The scan request must be the first broadcast sent, and it must name the deleted file's
        // URI.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(creation), scan.getData());
    }

    @Test
    public void theCollageJustSavedIsShownSharedAndTheStoreOpens() throws Exception {
        // As the editors save: DCIM/<app_name>/<app_name>_<millis>.png, then mode 2 and flag 0.
        AppPrefs.savedImagePath = app.getString(R.string.app_name) + "_" + 1234L;
        // Written into FOLDER under the name built above plus .png, which is where the share
        // screen looks for it.
        File collage = TestSupport.writePhoto(FOLDER, AppPrefs.savedImagePath + ".png", Color.YELLOW, 80, 50);
        AppConfig.mode = 2;
        ScreenUtils.adType = 0;
        // Built with no intent, so the picture comes from the saved path alone.
        ActShareImage share = Robolectric.buildActivity(ActShareImage.class).setup().get();
        assertShows(share, 80, 50);
        TestSupport.screenshot(share, "act_share_image");
        assertSharesFile(share, collage);

        String page = "details?id=" + app.getPackageName();
        // Rate opens the store app's link first.
        assertEquals("market://" + page, clickedView(share, R.id.img_rate_us));
        assertEquals("https://play.google.com/store/apps", clickedView(share, R.id.img_more_apps));

        // No store app: the rate button falls back to the store's web page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Registers an activity that handles https view intents, and nothing for the store app's
        // scheme.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checks on, starting an intent that nothing resolves throws, so the
        // store-app link fails and the screen falls back.
        shadowOf(app).checkActivities(true);
        assertEquals("https://play.google.com/store/apps/" + page, clickedView(share, R.id.img_rate_us));
    }

    private ActShareDelete openCreation(File creation) {
        // Opens the creation screen the way the list does, with the path in imgPath.
        Intent intent = new Intent(app, ActShareDelete.class).putExtra("imgPath", creation.getAbsolutePath());
        return Robolectric.buildActivity(ActShareDelete.class, intent).setup().get();
    }

    /**
     * Clicks the button and returns the data of the view intent it started.
     */
    private static String clickedView(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    private void assertSharesFile(ActShareImage share, File file) {
        share.findViewById(R.id.img_all).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is looked up through the content resolver, so it must be a URI the media
        // store answers, and its data column must hold this file's path; the cursor is closed
        // afterwards.
        try (Cursor row = app.getContentResolver().query(stream, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getAbsolutePath(), row.getString(0));
        }
    }

    /** Waits for the image loader to put the picture of that size into the share view. */
    private static void assertShows(ActShareImage share, int width, int height) throws InterruptedException {
        ImageView view = share.findViewById(R.id.imageView_share);
        // Allows up to 100 settles of about 100 ms each, so it gives up after roughly 10 seconds
        // of sleep.
        for (int i = 0; i < 100 && !hasSize(view.getDrawable(), width, height); i++) {
            settle();
        }
        assertTrue(hasSize(view.getDrawable(), width, height));
    }

    private static boolean hasSize(Drawable drawable, int width, int height) {
        // Also false for null, so a view with no picture yet keeps the loop waiting.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getWidth() == width && bitmap.getHeight() == height;
    }

    private static void settle() throws InterruptedException {
        // Five rounds of draining the main looper, with 20 ms sleeps in between, give work on
        // other threads time to post back.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
