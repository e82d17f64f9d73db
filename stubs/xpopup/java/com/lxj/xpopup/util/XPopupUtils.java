// Stand-in for XPopup's screen helpers, used by PopWebView / PopWebViewFullScreen to size their web view.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class XPopupUtils {
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
