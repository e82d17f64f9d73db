// Stand-in for the NetEase yunxin base library (unserved): runs work on the main thread.
package com.netease.yunxin.base.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs r now when called on the main thread, else posts it to the main looper. */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
