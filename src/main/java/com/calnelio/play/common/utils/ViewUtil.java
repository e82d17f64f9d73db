/*
 * Screen measurements taken from a Context's resources.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * 状态栏高度、屏幕尺寸
 */
public class ViewUtil {

    public static int getStatusBarHeight(Context context) {
        // Same value as StatusBarUtil's context form.
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public static Rect getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A rect at the origin sized to the display in pixels, for example 1080 by 2340 gives
        // right 1080 and bottom 2340.
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }
}
