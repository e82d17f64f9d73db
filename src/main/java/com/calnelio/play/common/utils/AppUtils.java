package com.calnelio.play.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.calnelio.play.AppContext;
import com.calnelio.play.BuildConfig;
import com.calnelio.play.Constants;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import toast.ToastKit;

/**
 * App helpers the screens share: the user's gender and balance from the store, device ids,
 * click throttling, settings pages, and the analytics and call/recharge reports to the server.
 */
public class AppUtils {

    private static final String EXTRA_GENDER = "EXTRA_GENDER";
    private static final String EXTRA_BALANCE = "EXTRA_BALANCE";
    private static final String LOCAL_IMEI = "LOCAL_IMEI";
    private static final String LOCAL_UNIQUE_DEVICE_ID = "LOCAL_UNIQUE_DEVICE_ID";
    private static final String PROJECT_ID = "calnelio";

    private static long lastClickTime;
    private static final Random RANDOM = new Random();

    /** Female users have gender "2" in the store. */
    public static boolean isFemale() {
        return "2".equals(MMKVUtils.getString(EXTRA_GENDER, "1"));
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static String getProjectId() {
        return PROJECT_ID;
    }

    /** Sends an analytics event. */
    public static void umengEventObject(Context context, String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppContext.getInstance().getCurrentUserId());
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /** Sends an analytics event; the user id goes with it only when withUserId is set (the splash sends its agreement events before any login without it). */
    public static void umengEventObject(Context context, String eventId, boolean withUserId) {
        Map<String, Object> map = new HashMap<>();
        if (withUserId) {
            map.put("userId", AppContext.getInstance().getCurrentUserId());
        }
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /** Uploads a user behaviour record; null params are sent as empty strings. */
    public static void uploadBehaviorV2(String location, String from, String action, String... params) {
        String[] values = params == null ? new String[0] : params.clone();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                values[i] = "";
            }
        }
        UserBehaviorManager.getInstance().uploadBehavior(location, from, action, values);
    }

    /** True when at least 500 ms passed since the last accepted click; the click is then accepted. */
    public static boolean isFastClick() {
        return isFastClick(500);
    }

    public static boolean isFastClick1000() {
        return isFastClick(1000);
    }

    /** True when at least interval ms passed since the last accepted click; the click is then accepted. */
    public static synchronized boolean isFastClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= interval) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** A random int from min to max, both included. */
    public static int randomInt(int max, int min) {
        return RANDOM.nextInt(max - min + 1) + min;
    }

    public static int getBalance() {
        return MMKVUtils.getInt(EXTRA_BALANCE, 0);
    }

    /** Stores the new balance; from names the place that changed it (for the log). */
    public static void refreshBalance(int balance, String from) {
        LogKit.i("refreshBalance %s from %s", balance, from);
        MMKVUtils.saveInt(EXTRA_BALANCE, balance);
    }

    /**
     * True (and the server's message shown) while the server limits this user's chats: after a
     * type "1" limit notice, until a type "2" notice lifts it.
     */
    public static boolean haveLimitMsg(Context context) {
        if (TextUtils.equals("1", MMKVUtils.getString(Constants.LIMIT_CHAT_NUMBER_TYPE, ""))) {
            String msg = MMKVUtils.getString(Constants.LIMIT_CHAT_NUMBER_MSG, "");
            if (!TextUtils.isEmpty(msg)) {
                ToastKit.show(msg);
            }
            return true;
        }
        return false;
    }

    /** The password as sent inside the encrypted account value: its MD5 in hex. */
    public static String getPassword(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device id the login stored, else the Android id. */
    public static String getDeviceId(Context context) {
        String id = MMKVUtils.getString(Constants.LOCAL_DEVICE_ID, "");
        return TextUtils.isEmpty(id) ? getAndroidId(context) : id;
    }

    /** An id for this installation, made once and kept in the store. */
    public static String getUniqueDeviceId(Context context) {
        String id = MMKVUtils.getString(LOCAL_UNIQUE_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            MMKVUtils.saveString(LOCAL_UNIQUE_DEVICE_ID, id);
        }
        return id;
    }

    public static String getLocalUniqueDeviceId() {
        return getUniqueDeviceId(AppContext.context());
    }

    public static String getLocalDeviceId() {
        return MMKVUtils.getString(Constants.LOCAL_DEVICE_ID, "");
    }

    public static String getLocalImei() {
        return MMKVUtils.getString(LOCAL_IMEI, "");
    }

    public static String getLocalOaid() {
        return MMKVUtils.getString(Constants.LOCAL_OAID, "");
    }

    public static boolean isNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether the app may draw over other apps. */
    public static boolean checkFloatPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void requestFloatPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the app's page in the system settings. */
    public static void toSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void jumpToSetting(Context context) {
        toSetting(context);
    }

    /** Opens the app's notification settings. */
    public static void toSettingPush(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the notification settings for the signed-in user. */
    public static void openNotification(String userId) {
        LogKit.i("openNotification %s", userId);
        toSettingPush(AppContext.context());
    }

    /** Whether no activity of the app is in the foreground. */
    public static boolean isAppBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /** True when context is (or wraps) an activity that is finishing or destroyed. */
    public static boolean checkActivityDestroy(Context context) {
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /** Deletes the files under path and the directory itself. */
    public static boolean deleteDir(String path) {
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Reports the split of a recharge or gift with the user userId. */
    public static void userRechargeEarning(String userId, String orderType, String amount) {
        Map<String, String> options = new HashMap<>();
        options.put("userId", userId);
        options.put("orderType", orderType);
        options.put("amount", amount);
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        entity.setOptions(options);
        HttpRetrofit.getInstance().apiService.userRechargeEarning(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(o -> LogKit.i("userRechargeEarning done"), reportError("userRechargeEarning"));
    }

    /** Reports the first stage of a call (its start). */
    public static void userConnectDurationFirst(String otherUserId, String msgidClient, String callType,
                                                String location, String callActive) {
        Map<String, String> options = new HashMap<>();
        options.put("otherUserId", otherUserId);
        options.put("msgidClient", msgidClient);
        options.put("callType", callType);
        options.put("location", location);
        options.put("callActive", callActive);
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        entity.setOptions(options);
        HttpRetrofit.getInstance().apiService.userConnectDurationFirst(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(o -> LogKit.i("userConnectDurationFirst done"), reportError("userConnectDurationFirst"));
    }

    /** Reports how a call went: its wait and connect durations, who hung up, and whether it connected. */
    public static void userConnectDuration(String otherUserId, String msgidClient, String callType,
                                           String waitDuration, String connectType, String connectDuration,
                                           String callStatus, String location, String callActive,
                                           boolean connected, boolean isInComingCall) {
        Map<String, String> options = new HashMap<>();
        options.put("otherUserId", otherUserId);
        options.put("msgidClient", msgidClient);
        options.put("callType", callType);
        options.put("waitDuration", waitDuration);
        options.put("connectType", connectType);
        options.put("connectDuration", connectDuration);
        options.put("callStatus", callStatus);
        options.put("location", location);
        options.put("callActive", callActive);
        options.put("connected", connected ? "1" : "0");
        options.put("isInComingCall", isInComingCall ? "1" : "2");
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        entity.setOptions(options);
        HttpRetrofit.getInstance().apiService.userConnectDuration(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(o -> LogKit.i("userConnectDuration done"), reportError("userConnectDuration"));
    }

    /** Reports a recharge made during a call. */
    public static void userConnectRecharge(String otherUserId, String msgidClient, String orderId,
                                           String consumeType, String rechargeMoney, int consumeTime) {
        Map<String, String> options = new HashMap<>();
        options.put("otherUserId", otherUserId);
        options.put("msgidClient", msgidClient);
        options.put("orderId", orderId);
        options.put("consumeType", consumeType);
        options.put("rechargeMoney", rechargeMoney);
        options.put("consumeTime", String.valueOf(consumeTime));
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        entity.setOptions(options);
        HttpRetrofit.getInstance().apiService.userConnectRecharge(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(o -> LogKit.i("userConnectRecharge done"), reportError("userConnectRecharge"));
    }

    private static ConsumerError reportError(String name) {
        return new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                LogKit.e("%s: %s", name, throwable);
            }
        };
    }
}
