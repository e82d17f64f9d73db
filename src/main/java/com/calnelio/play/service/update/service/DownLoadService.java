/*
 * Downloads an update APK and hands it to the system package installer. onStartCommand reads a URL
 * from the start intent's extras and calls loadFile. loadFile builds an OkHttp client whose
 * interceptor wraps each response in FileResponseBody, then fetches the file through Retrofit.
 * FileCallback saves it as yuan_lai.apk in the app's external downloads directory. Before
 * installApk opens the installer, the archive's package name is checked against this app. Progress
 * is kept in static fields, so FileResponseBody can update it from the network read path without a
 * service reference.
 */
package com.calnelio.play.service.update.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.service.update.fileload.FileCallback;
import com.calnelio.play.service.update.fileload.FileResponseBody;
import com.calnelio.play.service.update.fileload.IFileLoad;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import toast.ToastKit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DownLoadService extends Service{

    /**
     * Set in onStartCommand and used later by installApk to start the installer activity.
     */
    private Context mContext;
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder builder;
    /**
     * Used only by updateNotification1; sendNotificationProgress posts under id 0 instead.
     */
    private static int NOTIFY_ID = 1000;

    private String destFileDir = "";
    private String destFileName = "yuan_lai.apk";
    private String url = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        // Recomputed on every start command; concatenation with "" turns the File into its path
        // string.
        destFileDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"";
        Bundle bundle;
        // No download starts when the intent or its extras are missing; an absent key yields an
        // empty URL.
        if (intent != null && (bundle = intent.getExtras()) != null) {
            loadFile(bundle.getString("BUNDLE_KEY_TITLE", ""));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //加载文件
    private void loadFile(String url) {
        //初始化通知
        initNotification();

        //客户端
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is set; read and write timeouts keep the client defaults.
        builder.connectTimeout(20, TimeUnit.SECONDS);

        //构建拦截器
        builder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                //获取请求
                Request request = chain.request();
                // Replacing the body routes every byte that any reader takes from this response,
                // including the copy to disk, through FileResponseBody's progress reporting.
                okhttp3.Response originalResponse = chain.proceed(request);
                //包装响应体并返回
                return originalResponse.newBuilder().body(new FileResponseBody(originalResponse)).build();
            }
        });

        // The date format and null handling affect only JSON conversion; loadFile returns a raw
        // ResponseBody, which Retrofit passes through without the Gson converter.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").serializeNulls().create();

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(StringUtils.getFileUrlServer())
                .build();

        // Stripping the server prefix turns a full URL into a path relative to baseUrl, e.g.
        // server S plus "S" + "app/x.apk" gives "app/x.apk". A URL on another host stays absolute
        // and is used as is.
        retrofit.create(IFileLoad.class).loadFile(url
                .replace(StringUtils.getFileUrlServer(),""))
                .enqueue(new FileCallback(destFileDir, destFileName) {

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zs","请求成功");
                        // An archive that cannot be parsed, or that names another package, is
                        // deleted and never reaches installApk.
                        if (!isOwnPackageArchive(file)) {
                            file.delete();
                            ToastKit.show("更新失败");
                            cancelNotification();
                            return;
                        }
                        //安装文件
                        installApk(file);

                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        Log.e("zs",total+"----"+progress);
                        // Example: total 2048 and progress 512 give 25.
                        updateNotification(progress*100/total);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("zs","请求失败"+t.getMessage());
                        // Releases FileCallback's progress handle before reporting the failure.
                        progress.dispose();
                        ToastKit.show("更新失败");
                        cancelNotification();
                    }
                });
    }


    private boolean isOwnPackageArchive(File file) {
        // Returns null for a file the package manager cannot parse as an APK; flags 0 request only
        // basic package fields.
        PackageInfo info = getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info != null && getPackageName().equals(info.packageName);
    }

    private void installApk(File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(DownLoadService.this, Constants.PROVIDER_AUTHORITY, file);
        }
        // Required to start an activity from a service context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        cancelNotification();
    }


    //初始化通知
    public void initNotification() {

    }

    /**
     * Called from FileResponseBody after every read. It only records the percentage in preProgress
     * and posts no notification.
     */
    public static void updateNotification(long progress) {
        preProgress = (int) progress;
    }

    /**
     * Must be assigned before updateNotification1 is called.
     */
    public static Notification.Builder builder1;
    private static int preProgress;
    //更新通知进度
    public static void updateNotification1(long progress) {
        int curProgress = (int) progress;
        // Posts only when the percentage rose, e.g. 24 then 25 posts but a second 25 does not.
        // setOnlyAlertOnce keeps repeated updates silent.
        if (preProgress < curProgress) {
            builder1.setContentText(progress + "%");
            builder1.setProgress(100, curProgress, false);
            builder1.setOnlyAlertOnce(true);
            notificationManager.notify(NOTIFY_ID, builder1.build());
        }
        // Stored even when nothing is posted, so a lower value resets the comparison.
        preProgress = curProgress;
    }

    /**
     * Posts under id 0, separate from the NOTIFY_ID used by updateNotification1.
     */
    public static void sendNotificationProgress(String title, String content, int progressMax, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = getNotificationProgress(title, content, progressMax, pendingIntent);
        notificationManager.notify(0, builder.build());
    }

    private static NotificationCompat.Builder getNotificationProgress(String title, String content, int progressMax, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder;
        // From Android O a channel id is required, and the notification shows only if channel
        // "yxgj_hs" is already registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext(), "yxgj_hs");
        } else {
            builder = new NotificationCompat.Builder(AppContext.getInstance().getApplicationContext());
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }

        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(null);
        builder.setLargeIcon(BitmapFactory.decodeResource(AppContext.getInstance().getResources(), R.mipmap.ic_launcher));
        // progressMax is used as the current value against a fixed maximum of 100, so callers pass
        // a percentage.
        builder.setProgress(100, progressMax, false);
        builder.setTicker(null);
        builder.setContentText(content);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        return builder;
    }

    //取消通知
    public void cancelNotification() {

    }
}
