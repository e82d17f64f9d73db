/*
 * Returns the path of the app's cache directory, preferring the one on shared storage while that
 * storage is mounted.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存目录
 */
public class DirectorManager {

    /** 外部缓存目录可用时用它，否则用内部缓存目录。 */
    public static String getDiskCachePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage reports mounted, so the internal
        // cache is the fallback in both cases.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }
}
