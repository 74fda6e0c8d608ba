package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The photo picker inside a given layout: the device's albums (image folders of the media store)
 * on the left, the opened album's photos on the right; a tapped photo's path goes to the callback.
 */
public class GalleryAdapter {
    private static final String BUCKET = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
    private static final String DATA = MediaStore.Images.Media.DATA;
    private static final String NEWEST_FIRST = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

    final Context context;
    final PathCallback pathCallback;
    List<AlbumInfo> albums = new ArrayList<>();
    ArrayList<String> photoPaths = new ArrayList<>();
    int selectedAlbum = -1;
    /** Album clicks open the album while this is set. */
    boolean multiChoice;
    boolean scrolling;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    /** The album list. */
    AbsListView listView;
    private final AlbumListAdapter albumAdapter;
    private final PhotoGridAdapter photoAdapter;

    public GalleryAdapter(Context context, LinearLayout albumLayout, PathCallback pathCallback) {
        this.context = context;
        this.pathCallback = pathCallback;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();

        albumAdapter = new AlbumListAdapter(this);
        listView = new ListView(context);
        listView.setAdapter(albumAdapter);
        listView.setOnItemClickListener(new AlbumItemClickListener(this));
        listView.setOnScrollListener(new ScrollStateListener(this));
        // Width 0 with weights 1 and 2 gives the album list a third of the row and the photo grid
        // two thirds.
        albumLayout.addView(listView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        // The grid adapter shares the photoPaths list, so showAlbum must change that list in place
        // and never replace it.
        photoAdapter = new PhotoGridAdapter(this, context, photoPaths);
        GridView photoGrid = new GridView(context);
        photoGrid.setNumColumns(3);
        photoGrid.setBackgroundColor(Color.rgb(238, 238, 238));
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new PathItemClickListener(this));
        albumLayout.addView(photoGrid, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));

        loadAlbums();
        multiChoice = true;
    }

    /** Lists one album per image folder, with its newest photo as thumbnail, sorted by name. */
    private void loadAlbums() {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{BUCKET, DATA}, null, null, NEWEST_FIRST);
        // With no cursor the album list stays empty.
        if (cursor == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        // Rows come newest first, so the first row for each folder name holds its newest photo,
        // which becomes the thumbnail. Folders with the same display name merge into one album.
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            if (!names.contains(name)) {
                names.add(name);
                albums.add(new AlbumInfo(name, cursor.getString(1)));
            }
        }
        cursor.close();
        // Sorting happens after collection, so the list is ordered by name and not by date.
        Collections.sort(albums, new NameComparator(this));
        albumAdapter.notifyDataSetChanged();
    }

    /** Highlights the album at the given position and scrolls the album list to it. */
    void selectAlbum(int position) {
        selectedAlbum = position;
        albumAdapter.notifyDataSetChanged();
        // The scroll is posted so it runs after the list has taken in the changed data.
        listView.post(new ScrollToRunnable(this, position));
    }

    /** Shows the photos of the named album, newest first. */
    void showAlbum(String name) {
        // Cleared before the query, so a null cursor leaves an empty grid and not the previous
        // album's photos.
        photoPaths.clear();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{DATA}, BUCKET + "=?", new String[]{name}, NEWEST_FIRST);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photoPaths.add(cursor.getString(0));
            }
            cursor.close();
        }
        photoAdapter.notifyDataSetChanged();
    }
}
