// Stand-in for the Qiyu customer-service SDK entry point, used by SplashActivity (initSdk), QiYuUtils
// (visitor info, opening the service screen) and the Mine fragments (unread count). There is no Qiyu
// server: the visitor info is kept, no message ever arrives (the unread count stays 0), and the service
// screen is an empty session (ui.activity.ServiceMessageActivity).
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();
    private static volatile boolean initialized;
    private static volatile YSFUserInfo userInfo;

    public static void initSdk() {
        initialized = true;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) handler.post(() -> callback.onSuccess(null));
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (context == null) return;
        Intent intent = new Intent(context, ServiceMessageActivity.class);
        intent.putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        if (source != null) intent.putExtra(ServiceMessageActivity.EXTRA_SOURCE_TITLE, source.title);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) return;
        if (add) {
            if (!unreadListeners.contains(listener)) unreadListeners.add(listener);
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static int getUnreadCount() {
        return 0;
    }
}
