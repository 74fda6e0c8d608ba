/*
 * Robolectric tests of the ActGallery picker, run over photos that TestSupport writes into a
 * registered media store. They cover the album list, the photos of an opened album, the result
 * handed back for a tapped photo, an empty device, and Back. Each test builds the activity after
 * its files exist, then idles the main looper so loading finishes before views are read.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActGalleryTest {
    @Before
    public void setUp() {
        TestSupport.registerMediaStore();
    }

    @Test
    public void picksAPhotoFromAnAlbum() throws Exception {
        // "Wedding" comes before "beach" by path; the albums are listed by name, case ignored.
        TestSupport.writePhoto("DCIM/Wedding", "w1.png", Color.RED, 40, 30);
        File picked = TestSupport.writePhoto("Pictures/beach", "b1.png", Color.BLUE, 40, 30);
        File newer = TestSupport.writePhoto("Pictures/beach", "b2.png", Color.GREEN, 30, 40);
        // The opened album lists its photos newest first.
        picked.setLastModified(newer.lastModified() - 60000);
        ActGallery activity = Robolectric.buildActivity(ActGallery.class).setup().get();
        ListView albums = albumList(activity);
        // The album list and the photo grid are the first and second children of linear_album;
        // albumList and this cast rely on that order.
        GridView photos = (GridView) ((LinearLayout) activity.findViewById(R.id.linear_album)).getChildAt(1);
        settle();

        assertEquals(2, albums.getChildCount());
        assertEquals("beach", title(albums, 0));
        assertEquals("Wedding", title(albums, 1));
        // No album is open yet, so the grid has no items.
        assertEquals(0, photos.getCount());
        TestSupport.screenshot(activity, "gallery_albums");

        shadowOf(albums).performItemClick(0);
        settle();
        assertEquals(2, photos.getChildCount());
        TestSupport.screenshot(activity, "gallery_photos");

        // Position 1 is b1.png: it was backdated a minute before b2.png, so the newest-first grid
        // places it second, and its absolute path must come back in the "path" extra.
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(picked.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void emptyDeviceShowsNoAlbum() {
        ActGallery activity = Robolectric.buildActivity(ActGallery.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getCount counts the adapter's albums and getChildCount the rows laid out; with no photos
        // written both stay zero.
        assertEquals(0, albumList(activity).getCount());
        assertEquals(0, albumList(activity).getChildCount());
    }

    @Test
    public void backCancels() {
        ActGallery activity = Robolectric.buildActivity(ActGallery.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private static ListView albumList(Activity activity) {
        return (ListView) ((LinearLayout) activity.findViewById(R.id.linear_album)).getChildAt(0);
    }

    private static String title(ListView albums, int position) {
        return ((TextView) albums.getChildAt(position).findViewById(R.id.album_title)).getText().toString();
    }

    /** Lets the image loader's threads finish and the list lay out its rows. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a 25 ms sleep plus a looper idle give background work about half a
        // second to post its results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
