/*
 * Greeting media is downloaded on one background thread into the cache's greet folder. On the main
 * thread it is then wrapped as an IM image or audio message and stored locally in the P2P
 * conversation of userId. A high-priority notification is posted only after that store succeeds.
 * The optional RequestCallback hears the outcome: onException for a failed download, onFailed or
 * onException for a failed store, and onSuccess after the notification is posted. A shared counter
 * gives each notification its own id, which also serves as its PendingIntent request code.
 */
package com.calnelio.play.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.PushWomanUser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Greetings that reach the user while the app runs in the background: a greeting's picture or voice
 * is fetched, stored in the sender's conversation as a message from the sender, and announced with a
 * system notification carrying the greeting's text. A tap opens the app's launcher screen with the
 * stored message (the IM notification extra), which opens that conversation.
 */
public class NotificationsUtils {

    /** The IM SDK's notification extra that MainActivity.onParseIntent reads. */
    private static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    /**
     * Channel that greeting notifications use from Android 8 on; sendNotification creates it
     * before every post.
     */
    private static final String CHANNEL_ID = "calnelio_greeting";
    /**
     * Shared source of notification ids and request codes; incrementAndGet makes the first id
     * 2001, and being atomic it stays unique across threads.
     */
    private static final AtomicInteger NOTIFY_ID = new AtomicInteger(2000);
    /**
     * A single worker thread, so downloads run one at a time in the order they were requested.
     */
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
    /**
     * Built on first use by client() and reused for every download.
     */
    private static OkHttpClient client;

    /**
     * Carries results from the download worker back to the main thread, where FileReady and the
     * download-failure callbacks run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * False when notifications are blocked for the app as a whole.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page of the app's notification settings. */
    public static void requestNotify(Context context) {
        Intent intent = new Intent();
        // Android 8 and later have a page for the app's notification settings alone; earlier
        // versions get the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        // Required because context may not be an Activity, and starting an activity from any other
        // context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Posts a notification with the given text. With a non-empty account the tap opens that
     * account's conversation (its last message goes along as the IM notification extra).
     */
    public void sendNotification(String content, String account) {
        // The application context is used, so this works from background code with no screen open.
        Context context = AppContext.context();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists keeps the user's importance setting, so this can
        // run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // A tap starts the launcher activity; if the package has none, an intent naming only the
        // package is used instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(context.getPackageName());
        }
        // NEW_TASK lets the activity start from outside one; CLEAR_TOP removes screens above an
        // existing launcher activity so that it receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(account)) {
            // Nothing is attached when the conversation has no message, and the tap then just
            // opens the app.
            IMMessage last = NIMClient.getService(MsgService.class).queryLastMessage(account, SessionTypeEnum.P2P);
            if (last != null) {
                intent.putExtra(EXTRA_NOTIFY_CONTENT, last);
            }
        }
        // A fresh id per call keeps earlier notifications on screen and, used as the request code,
        // gives each one its own PendingIntent, so FLAG_UPDATE_CURRENT cannot replace an older
        // notification's extra with this one's.
        int id = NOTIFY_ID.incrementAndGet();
        // Declaring mutability with FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // AutoCancel removes the notification once it is tapped; the title is always the app name
        // and the text is the greeting.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build();
        manager.notify(id, notification);
    }

    /**
     * Same as the four-argument form with no callback.
     */
    public void sendImg(String img, String userId, String content) {
        sendImg(img, userId, content, null);
    }

    /** The greeting's picture from userId, then a notification with the greeting's text. */
    public void sendImg(String img, String userId, String content, RequestCallback<Void> callback) {
        // Cache files for pictures are named img_ plus the sender id, and download() adds a time
        // suffix.
        download(StringUtils.getAliImageUrl(img, ""), "img_" + userId, file -> {
            // Runs on the main thread once the file has been written completely.
            IMMessage message = MessageBuilder.createImageMessage(userId, SessionTypeEnum.P2P, file);
            insert(message, userId, content, callback);
        }, callback);
    }

    /**
     * Same as the four-argument form with no callback.
     */
    public void sendAudio(PushWomanUser.GeetBeanX.AudioBean audio, String userId, String content) {
        sendAudio(audio, userId, content, null);
    }

    /** The greeting's voice from userId (audioTime such as "12s"), then a notification with the text. */
    public void sendAudio(PushWomanUser.GeetBeanX.AudioBean audio, String userId, String content, RequestCallback<Void> callback) {
        download(StringUtils.getAliAudioUrl(audio.getAudioUrl()), "audio_" + userId, file -> {
            // Zero duration is used when audioTime is null or empty.
            long duration = 0;
            if (!TextUtils.isEmpty(audio.getAudioTime())) {
                // Removes every s and reads whole seconds: "12s" becomes 12, then 12000 ms.
                duration = Integer.parseInt(audio.getAudioTime().replace("s", "")) * 1000L;
            }
            IMMessage message = MessageBuilder.createAudioMessage(userId, SessionTypeEnum.P2P, file, duration);
            insert(message, userId, content, callback);
        }, callback);
    }

    /**
     * Stores message in userId's conversation; the notification follows only when the SDK reports
     * success, and callback, which may be null, then gets the same result.
     */
    private void insert(IMMessage message, String userId, String content, RequestCallback<Void> callback) {
        NIMClient.getService(MsgService.class).insertLocalMessage(message, userId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Runs after the store, so the conversation holds at least this message when
                // sendNotification looks up its last one.
                sendNotification(content, userId);
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailed(int code) {
                // No notification is posted when storing fails.
                LogKit.e("greeting not stored: %s", code);
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                LogKit.e(exception);
                if (callback != null) callback.onException(exception);
            }
        });
    }

    /**
     * Receives the finished file on the main thread.
     */
    private interface FileReady {
        void onFile(File file);
    }

    /** Fetches url into the cache (greet/name) off the main thread; the result comes back on it. */
    private void download(String url, String name, FileReady ready, RequestCallback<Void> callback) {
        // Computed on the calling thread; the worker only creates the folder when it is missing.
        File dir = new File(AppContext.context().getCacheDir(), "greet");
        DOWNLOADS.execute(() -> {
            try {
                // A failed mkdirs becomes an IOException, so it takes the same failure path as a
                // network error.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                // The millisecond suffix gives each download its own file, so a later greeting
                // from the same sender does not overwrite a file an earlier message points to.
                File file = new File(dir, name + "_" + System.currentTimeMillis());
                // execute() blocks, which is why this runs on the worker; try-with-resources
                // closes the response on every path.
                try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                    // Non-2xx answers count as failures, for example a 404 gives "HTTP 404"
                    // followed by the URL.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    // Copies in 8 KB chunks; both streams close before the file is handed on.
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                }
                // Reached only after the whole body has been copied.
                mainHandler.post(() -> ready.onFile(file));
            } catch (IOException | IllegalArgumentException e) {
                // IllegalArgumentException covers a URL that OkHttp cannot parse.
                LogKit.e("greeting download failed: %s", e.getMessage());
                // Without a callback, a failure is only logged.
                if (callback != null) mainHandler.post(() -> callback.onException(e));
            }
        });
    }

    /**
     * synchronized, so calls from several threads still build only one client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
