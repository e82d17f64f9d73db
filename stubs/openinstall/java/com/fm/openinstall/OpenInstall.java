// Stand-in for the OpenInstall SDK, used by SplashActivity and LoginTelCodeActivity to read
// invitation data on install and on wake-up. There is no OpenInstall server: the data is what the
// system property "stub.openinstall.data" gives (the JSON the app expects, e.g.
// {"invitationCode":"..","userId":".."}); without it no adapter is called.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static final String SETTING = "stub.openinstall.data";

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        AppData data = readSetting();
        if (adapter != null && data != null) handler.post(() -> adapter.onInstall(data));
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        AppData data = readSetting();
        if (intent == null || adapter == null || data == null) return false;
        handler.post(() -> adapter.onWakeUp(data));
        return true;
    }

    private static AppData readSetting() {
        String value = System.getProperty(SETTING);
        if (value == null || value.trim().isEmpty()) return null;
        return new AppData("", value);
    }
}
