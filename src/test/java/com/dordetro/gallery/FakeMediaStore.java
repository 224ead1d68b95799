/*
 * A content provider, registered under the MediaStore authority, that answers image queries from a
 * static list the tests fill. install clears the list and registers the provider, add puts a row
 * at the front, and query copies the requested columns of each matching row into a MatrixCursor.
 * Inserts, updates and deletes through the provider change nothing.
 */
package com.dordetro.gallery;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The device's MediaStore, stood in for the tests: the images added, newest first, with the
 * one selection the app makes, a bucket id.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Static, so rows outlive one test unless install clears them first.
     */
    private static final List<Map<String, Object>> images = new ArrayList<>();

    public static void install() {
        images.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    public static void add(File file, String bucketName, String bucketId) {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        // Ids run 1, 2, 3 in the order files are added, while the list itself is kept newest
        // first.
        row.put(MediaStore.Images.ImageColumns._ID, images.size() + 1);
        row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucketName);
        row.put(MediaStore.Images.ImageColumns.BUCKET_ID, bucketId);
        images.add(0, row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : images) {
            // A null selectionArgs lists every image. Otherwise only the first argument counts,
            // and it must equal the row's bucket id, which is stored as a String, so the id has to
            // be passed as a string to match.
            if (selectionArgs == null || selectionArgs[0].equals(row.get(MediaStore.Images.ImageColumns.BUCKET_ID))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A requested column the row lacks comes back as null.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
