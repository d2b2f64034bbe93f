/*
 * Turns image Uris into file paths and decodes images at reduced size. getFilePathFromUri
 * dispatches on the Uri's authority and scheme. Its lookups end in getDataColumn, which reads the
 * _data column through the ContentResolver. decodeSampledBitmap places calculateInSampleSize
 * between a decode that reads only the bounds and the real decode. The remaining methods are thin
 * wrappers over File and Environment.
 */
package com.ralterix.bc.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class BitmapFiles {
    /**
     * Doubles the factor while both halved dimensions, divided by it, still reach the requested
     * size. For a 4000x3000 image and a 1000x750 request, the halves are 2000 and 1500, and the
     * factor grows to 2 and then to 4. It stops when 500 falls below 1000, so it returns 4 and the
     * decode comes out at 1000x750. An image already within both limits gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Resolves a document, content or file Uri to its filesystem path, as found. Returns null for
     * unknown document providers, non-primary volumes or failed lookups.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String dataColumn;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // An id such as primary:DCIM/a.jpg becomes the external storage root plus
                // /DCIM/a.jpg; other volume names give null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                dataColumn = "primary".equalsIgnoreCase(split[0]) ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            } else {
                if (isDownloadsDocument(uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    // A raw: id already carries the path after the prefix.
                    if (!TextUtils.isEmpty(documentId) && documentId.startsWith("raw:")) {
                        return documentId.replaceFirst("raw:", "");
                    }
                    // Other download ids are taken as numeric row ids; any other text, such as
                    // "msf:42" on newer systems, is a failed lookup.
                    try {
                        dataColumn = getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), null, null);
                    } catch (NumberFormatException e) {
                        dataColumn = null;
                    }
                } else if (isMediaDocument(uri)) {
                    // An id such as image:42 selects the images table and queries the row with _id
                    // 42. Types other than image, video and audio give null.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        dataColumn = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
                    } else if ("video".equals(type)) {
                        dataColumn = getDataColumn(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
                    } else {
                        dataColumn = "audio".equals(type) ? getDataColumn(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]}) : null;
                    }
                } else {
                    dataColumn = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is queried directly for its _data column.
            dataColumn = getDataColumn(context, uri, null, null);
        } else {
            // A file Uri carries the path itself; any other scheme gives null.
            dataColumn = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : null;
        }
        return dataColumn;
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    // reads the "_data" column of the first matching row; null when there is none or the query fails
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // Only the first row is read, and the cursor is closed before the path is
                // returned.
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    if (cursor != null) {
                        cursor.close();
                    }
                    return path;
                }
                if (cursor == null) {
                    return null;
                }
            } catch (Exception e) {
                // Any Exception from the query or the column lookup ends in null, after the cursor
                // is closed if one was opened.
                if (cursor == null) {
                    return null;
                }
            }
            cursor.close();
            return null;
        } catch (Throwable t) {
            // A Throwable that is not an Exception still closes the cursor and then propagates.
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    public static void ensureDirectory(String path) {
        if (fileExists(path)) {
            return;
        }
        new File(path).mkdirs();
    }
}
