/*
 * Thin wrapper over the utilcode VibrateUtils.
 */
package com.calnelio.play.common.utils;

import com.blankj.utilcode.util.VibrateUtils;

/**
 * 震动：vibrate(true) 来电式循环震动，vibrate(ms) 震一次，stop() 停止。
 */
public class VibrateKits {

    /**
     * Wait 0 ms, vibrate 1000 ms, pause 1000 ms; repeat index 0 loops the whole pattern until
     * stop(), and -1 plays it once.
     */
    private static final long[] PATTERN = {0, 1000, 1000};

    public static void vibrate(boolean repeat) {
        VibrateUtils.vibrate(PATTERN, repeat ? 0 : -1);
    }

    public static void vibrate(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }

    public static void stop() {
        VibrateUtils.cancel();
    }
}
