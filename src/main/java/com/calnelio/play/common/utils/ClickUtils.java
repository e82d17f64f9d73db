/*
 * Lets a call through at most once per 1000 ms across all callers: it returns true only when a
 * second or more has passed since the last true.
 */
package com.calnelio.play.common.utils;

/**
 * 防止快速点击：距上一次放行超过间隔时返回 true。
 */
public class ClickUtils {

    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first call always passes, and rejected calls leave it unchanged.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = true;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
