/*
 * Reads the platform's status_bar_height dimension in pixels, from the system resources or from a
 * context's resources.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态栏高度
 */
public class StatusBarUtil {

    public static int getStatusBarHeight() {
        return getStatusBarHeight(Resources.getSystem());
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    private static int getStatusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and the height is then reported as
        // 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
