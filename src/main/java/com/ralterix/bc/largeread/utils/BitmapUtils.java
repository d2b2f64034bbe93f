package com.ralterix.bc.largeread.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.ralterix.bc.utils.BitmapFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turning, saving and reloading the magnifier's photos. Pictures go to DCIM/largeRead, the folder
 * ImagePreviewActivity saves to.
 */
public final class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    private BitmapUtils() {
    }

    private static File pictureDir() {
        // Rebuilt on every call as <external storage>/DCIM/largeRead.
        return new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "largeRead");
    }

    /**
     * Turns the bitmap clockwise by degree and, for the front camera, mirrors it left to right so
     * the photo looks like the preview. With recycle the source is recycled (unless it is
     * returned unchanged).
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree, boolean frontCamera, boolean recycle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (frontCamera) {
            // The mirror is applied after the turn, so it flips the photo across its final
            // vertical axis.
            matrix.postScale(-1f, 1f);
        }
        // createBitmap can hand back the source itself, for instance at 0 degrees on the back
        // camera. That is why the recycle check below compares the two.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycle && result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * Writes the bitmap as a JPEG named largeRead_<millis>.jpg; the folder is created on first
     * use.
     */
    public static void saveBitmap(Bitmap bitmap) {
        File dir = pictureDir();
        BitmapFiles.ensureDirectory(dir.getPath());
        // Names are unique only to the millisecond. Two saves in the same millisecond share one
        // file.
        File file = new File(dir, "largeRead_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            // Failures are only logged, so the caller cannot tell whether a file was written.
            Log.e(TAG, "saveBitmap failed: " + e);
        }
    }

    /**
     * Decodes the most recently written picture in the folder; null when there is none.
     */
    public static Bitmap getLatestBitmap() {
        File[] files = pictureDir().listFiles();
        // listFiles gives null when the folder does not exist or cannot be read.
        if (files == null) {
            return null;
        }
        File latest = null;
        for (File file : files) {
            // The names carry the save time in milliseconds, so they break ties of lastModified,
            // which some file systems keep only to the second.
            if (file.isFile() && (latest == null || file.lastModified() > latest.lastModified()
                    || (file.lastModified() == latest.lastModified() && file.getName().compareTo(latest.getName()) > 0))) {
                latest = file;
            }
        }
        // decodeFile gives null for a file that is not a decodable image.
        return latest == null ? null : BitmapFactory.decodeFile(latest.getPath());
    }
}
