// Stand-in for Umeng analytics (com.umeng.umsdk:common, whose served classes fail bytecode verification
// under Robolectric: "Expecting a stackmap frame"); used by BaseActivity and AbsBaseActivity to report page
// and session starts and ends, and by AppUtils.umengEventObject to report events. There is no analytics server here: the calls are taken and nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
