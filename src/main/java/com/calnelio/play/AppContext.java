package com.calnelio.play;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.popup.IOSItemMenuPopWindowV2;
import com.calnelio.play.common.popup.PopClickListener;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.ui.msg.im.detail.gift.CustomAttachParser;
import com.calnelio.play.http.FileDownloadManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.tencent.mmkv.MMKV;

import service.LogNotifier;
import service.ServiceRegistry;
import service.ToastNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The application class that the manifest names. It keeps the process-wide instance and context,
 * the signed-in user (read from the MMKV store, so it survives a restart), the token expiry and
 * client of the OSS uploads, and a few window helpers the screens share.
 */
public class AppContext extends Application {
    public static Context _context;
    /** The running application (Kotlin callers read AppContext.instance). */
    public static AppContext instance;

    private static final String EXTRA_TOKEN = "EXTRA_TOKEN";
    private static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    private static final String EXTRA_GENDER = "EXTRA_GENDER";

    /** Shared OSS client; callers drop it (set it to null) when its token has run out or an upload failed. */
    public OSS ossClient;
    /** The expire value of the OSS sign ossClient was made with (compared with the clock in ms). */
    private int expiration;

    private String userId = "";
    private String token = "";

    public static AppContext getInstance() {
        return instance;
    }

    public static Context context() {
        return _context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        _context = getApplicationContext();
        MMKV.initialize(this);
        ServiceRegistry.getService(ToastNotifier.class).init();
        // the downloader the gift animations and resources use is set up with the application
        FileDownloadManager.setUp(this);
        initLogin();
        // IM: logs the stored IM account in again at start (a tapped IM notification opens the
        // splash screen); the app's custom messages are read by its attachment parser
        SDKOptions imOptions = new SDKOptions();
        imOptions.notificationEntrance = com.calnelio.play.ui.SplashActivity.class;
        String imAccount = MMKVUtils.getUserAccount();
        String imToken = MMKVUtils.getUserToken();
        NIMClient.init(this, TextUtils.isEmpty(imAccount) || TextUtils.isEmpty(imToken) ? null : new LoginInfo(imAccount, imToken), imOptions);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    /**
     * Starts what waits for the user's consent (called once the privacy agreement is accepted):
     * the log service, which plants the log tree.
     */
    public static void SDKInit() {
        ServiceRegistry.getService(LogNotifier.class).init();
    }

    /**
     * Reads the signed-in user from the store. Called after a login has written it and at start,
     * so a restarted process is still signed in.
     */
    public void initLogin() {
        String id = MMKVUtils.getString(EXTRA_USER_ID, "");
        String tk = MMKVUtils.getString(EXTRA_TOKEN, "");
        userId = id == null ? "" : id;
        token = tk == null ? "" : tk;
    }

    /** Signed in when the store holds both a user id and a token. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    /** Signs out: the IM session ends and the stored user id and token are removed, so a restart stays signed out. */
    public void outLogin() {
        NIMClient.getService(AuthService.class).logout();
        MMKVUtils.saveString(EXTRA_TOKEN, "");
        MMKVUtils.saveString(EXTRA_USER_ID, "");
        userId = "";
        token = "";
        ossClient = null;
        expiration = 0;
    }

    /** Id of the signed-in user, "" when signed out. */
    public String getCurrentUserId() {
        return userId;
    }

    public boolean isFemale() {
        return "2".equals(MMKVUtils.getString(EXTRA_GENDER, "1"));
    }

    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    /** The activity on top of the stack, or null when none is open. */
    public Activity getActivity() {
        return ActivityStackManager.getInstance().peek();
    }

    /** The shared OSS client, made from the signed credentials in bean when there is none. */
    public OSS getOss(OssInfoBean bean) {
        if (ossClient == null && bean != null) {
            OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(),
                    bean.getAccessKeySecret(), bean.getSecurityToken());
            ossClient = new OSSClient(getApplicationContext(), bean.getEndPoint(), provider);
        }
        return ossClient;
    }

    /** Uploads the local file filePath to objectKey in the bucket of bean; callback gets the result (a failure without a sign). */
    public void uploadFile(OssInfoBean bean, String objectKey, String filePath,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (bean == null) {
            // no sign yet: the upload fails (callers then ask for a sign, and the user tries again)
            callback.onFailure(null, new com.alibaba.sdk.android.oss.ClientException("no OSS sign"), null);
            return;
        }
        PutObjectRequest request = new PutObjectRequest(bean.getBucketName(), objectKey, filePath);
        getOss(bean).asyncPutObject(request, callback);
    }

    /** Dims (alpha below 1) or restores the window of activity, e.g. while a popup is open. */
    public void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Shows a menu of items at the bottom of activity's window (anchored on anchor); the listener
     * gets the tapped item's type. The window is dimmed while the menu is open.
     */
    public void showMenuScreen(Activity activity, List<RespWindowItem> items, PopClickListener<Integer> listener, android.view.View anchor) {
        IOSItemMenuPopWindowV2 popupWindow = new IOSItemMenuPopWindowV2(activity, items);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(anchor, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(activity, 0.3f);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(activity, 1f));
    }

    /** Menu rows from a string array; each row's type is its index in the array. */
    public List<RespWindowItem> initWindowItem(int arrayRes) {
        String[] names = getResources().getStringArray(arrayRes);
        List<RespWindowItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            items.add(new RespWindowItem(names[i], i, 0));
        }
        return items;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public boolean isMobileNum(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** Whether a service of the given class name runs in this app. */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
