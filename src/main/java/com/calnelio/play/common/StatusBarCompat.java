/*
 * Lays an activity's content out behind the status bar and colours the bar, switches the
 * status-bar icons between light and dark, and reads the bar's height so a layout can pad itself
 * below it. compat and setLightStatusBar both read the decor view's current visibility flags and
 * add to them, so the bits one sets survive a later call to the other.
 */
package com.calnelio.play.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：compat 让内容延伸到状态栏下并设状态栏颜色，setLightStatusBar 切换深色状态栏图标。
 */
public class StatusBarCompat {

    /** ToolbarActivity: content under a transparent status bar. */
    public static void compat(Activity activity) {
        // Zero stands for no colour, which the two-argument form turns into a transparent bar.
        compat(activity, 0);
    }

    public static void compat(Activity activity, int statusColor) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent-status flag is cleared because while it is set the system draws its own
        // scrim; drawing the system bar backgrounds is what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The layout flags are ORed onto the existing ones so that a light-icon bit set earlier by
        // setLightStatusBar is kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(statusColor == 0 ? Color.TRANSPARENT : statusColor);
    }

    public static void setLightStatusBar(Window window, boolean isLightMode) {
        View decor = window.getDecorView();
        int vis = decor.getSystemUiVisibility();
        if (isLightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(vis);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the system has no such dimen, and the height then falls back
        // to 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
