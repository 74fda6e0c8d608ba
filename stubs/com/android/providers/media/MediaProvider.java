// Stand-in for the device's media store (the host's MediaStore provider), which Robolectric lacks.
// It lists the real image files under external storage, each with its folder as album, answers
// queries on them by column, and takes inserts of files by path. Register it as the host would:
// Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds rows anew on each query by scanning external storage for .png, .jpg and .jpeg files,
 * where the platform's media provider reads stored rows; ids count up from 1 in order of first
 * sighting and last only as long as this object.
 */
public class MediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED};
    private static final Pattern EQUALS = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*");
    private static final Pattern ORDER = Pattern.compile("\\s*(\\w+)(\\s+(?i:asc|desc))?\\s*");

    /** Ids stay with their file for as long as the provider lives, as a media store's rows do. */
    private final Map<String, Long> ids = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = new ArrayList<>();
        for (File file : images()) {
            Object[] row = row(file);
            if (uri.getPathSegments().size() > 3 && (long) row[0] != ContentUris.parseId(uri)) {
                continue;
            }
            // Only a single "column = ?" test is accepted, compared as text with the first
            // argument, whereas the platform provider takes any SQL where clause.
            if (selection != null) {
                Matcher matcher = EQUALS.matcher(selection);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException("Unsupported selection: " + selection);
                }
                if (!String.valueOf(row[column(matcher.group(1))]).equals(selectionArgs[0])) {
                    continue;
                }
            }
            rows.add(row);
        }
        if (sortOrder != null) {
            Matcher matcher = ORDER.matcher(sortOrder);
            if (!matcher.matches()) {
                throw new IllegalArgumentException("Unsupported order: " + sortOrder);
            }
            int column = column(matcher.group(1));
            Comparator<Object[]> order = Comparator.comparing(row -> (Comparable) row[column]);
            boolean descending = matcher.group(2) != null && matcher.group(2).trim().equalsIgnoreCase("desc");
            rows.sort(descending ? order.reversed() : order);
        }
        String[] names = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] row : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                values[i] = row[column(names[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Adds the file named by the DATA value; the row is there for as long as the file is. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the DATA value is read and nothing is stored, whereas the platform provider writes
        // the given values into a new row.
        File file = new File(values.getAsString(MediaStore.Images.Media.DATA));
        return ContentUris.withAppendedId(uri, (long) row(file)[0]);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The platform provider supports update and delete; this stub throws for both.
        throw new UnsupportedOperationException("update");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    private static int column(String name) {
        for (int i = 0; i < COLUMNS.length; i++) {
            if (COLUMNS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Unknown column: " + name);
    }

    private Object[] row(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(path, id);
        }
        return new Object[]{id, path, file.getName(), file.getParentFile().getName(), file.lastModified() / 1000};
    }

    private static List<File> images() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        found.sort(Comparator.comparing(File::getAbsolutePath));
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                collect(child, found);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                found.add(child);
            }
        }
    }
}
