/*
 * Copies an existing file into the shared Pictures collection through MediaStore and returns true
 * only after every byte has been written to the new entry.
 */
package com.calnelio.play.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片存入系统相册
 */
public class ImageUtils {

    public static boolean saveFileToGallery(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The entry is named after the current epoch milliseconds and always typed as JPEG,
        // whatever the file actually holds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // insert creates an empty gallery entry first; a null uri means the resolver refused it,
        // and nothing is left behind.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            // Any failure during the copy, including a null output stream, deletes the
            // half-written entry so no broken image stays in the gallery.
            context.getContentResolver().delete(uri, null, null);
            return false;
        }
    }
}
