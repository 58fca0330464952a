/*
 * Resolves an image Uri to a local file path according to its kind. A document Uri has its id
 * split into a type or volume and a value. It is then mapped either straight to a path or to a
 * content Uri whose DATA column getDataColumn reads. Other content Uris go straight to that query,
 * file Uris give their own path, and anything unresolved returns null.
 */
package com.evnorio.autoscuolaguidaevai.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri an image picker returns into a file path for BitmapFactory.decodeFile.
 */
public class ImageFilePath {

    /**
     * Handles document Uris of the external storage, downloads and media providers, plain content
     * Uris and file Uris. Returns null when the Uri points at no local file.
     */
    public static String getPath(Context context, Uri uri) {
        // Checked first, because document Uris also have the content scheme but need their id
        // translated.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // For example, primary:DCIM/a.jpg gives primary and DCIM/a.jpg, and image:42 gives
            // image and 42.
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the primary volume maps to a path; other volumes give null.
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                case "com.android.providers.downloads.documents":
                    // Newer providers hand the path itself as "raw:/storage/...".
                    if (docId.startsWith("raw:")) {
                        // Drops the four characters of raw:, so raw:/storage/a.jpg gives
                        // /storage/a.jpg.
                        return docId.substring(4);
                    }
                    // Any other id is parsed as a number; a non-numeric one throws
                    // NumberFormatException out of getPath.
                    Uri downloads = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, downloads, null, null);
                case "com.android.providers.media.documents":
                    Uri media;
                    // Any type other than video or audio, image included, falls through to the
                    // images table.
                    if ("video".equals(split[0])) {
                        media = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        media = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, media, "_id=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; a provider without the DATA column makes
                // getColumnIndexOrThrow throw.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
