// Part of the NetEase IM SDK stand-in: the SDK's status-bar notification. A message that reaches the logged-in
// account while none of the app's activities is started (the app in the background) is announced by a
// notification; a tap opens SDKOptions.notificationEntrance with the message (a list of one IMMessage) as the
// extra "com.netease.nim.EXTRA.NOTIFY_CONTENT", as the SDK hands it to the app.
package com.netease.nimlib.stub;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * Shows a status-bar notification for a delivered message only after configure has stored an
 * Application and an entrance activity, and only while none of that app's activities is started.
 * configure registers lifecycle callbacks once per new Application, counting starts up and stops
 * down (never below zero). Null options clear the entrance, which turns notifications off. Each
 * notification takes the next id from 1001 on, used as both the PendingIntent request code and the
 * notification id, so earlier notifications stay.
 */
public final class HubNotifier {
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL = "nim_message";
    private static Application app;
    private static Class<? extends Activity> entrance;
    private static int started;
    private static int ids = 1000;

    private HubNotifier() {
    }

    /** NIMClient.init: where a tap leads, and the app whose started activities tell foreground from background. */
    public static synchronized void configure(Context context, SDKOptions options) {
        entrance = options == null ? null : options.notificationEntrance;
        Context c = context == null ? null : context.getApplicationContext();
        if (!(c instanceof Application) || c == app) {
            return;
        }
        app = (Application) c;
        started = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                synchronized (HubNotifier.class) {
                    started++;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                synchronized (HubNotifier.class) {
                    started = Math.max(0, started - 1);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** A message delivered to the logged-in account. */
    static void received(IMMessage message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Application a;
            Class<? extends Activity> target;
            int id;
            synchronized (HubNotifier.class) {
                if (app == null || entrance == null || started > 0) {
                    return;
                }
                a = app;
                target = entrance;
                id = ++ids;
            }
            ArrayList<IMMessage> messages = new ArrayList<>();
            messages.add(message);
            Intent intent = new Intent(a, target);
            intent.putExtra(EXTRA_NOTIFY_CONTENT, messages);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent tap = PendingIntent.getActivity(a, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_HIGH));
                builder = new Notification.Builder(a, CHANNEL);
            } else {
                builder = new Notification.Builder(a);
            }
            String text = message.getMsgType() == MsgTypeEnum.text ? message.getContent()
                    : message.getMsgType() == MsgTypeEnum.image ? "[图片]"
                    : message.getMsgType() == MsgTypeEnum.audio ? "[语音]" : "收到一条消息";
            builder.setSmallIcon(a.getApplicationInfo().icon)
                    .setContentTitle(message.getFromNick() == null ? message.getFromAccount() : message.getFromNick())
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setWhen(message.getTime())
                    .setContentIntent(tap);
            manager.notify(id, builder.build());
        });
    }
}
