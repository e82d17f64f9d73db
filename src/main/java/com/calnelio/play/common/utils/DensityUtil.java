/*
 * Converts dp to whole pixels by the system density, rounded: 2 dp at density 2.75 gives 6.
 */
package com.calnelio.play.common.utils;

import android.content.res.Resources;

/**
 * dp 转 px
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
