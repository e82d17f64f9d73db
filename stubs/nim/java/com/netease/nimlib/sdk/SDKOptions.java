// Stand-in for the NetEase IM SDK (unserved): start-up options of NIMClient.init.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class SDKOptions {
    public String appKey;
    /** the activity a tap on an IM notification opens */
    public Class<? extends Activity> notificationEntrance;
}
