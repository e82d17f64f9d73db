/*
 * Acts as the launch gate: it drops duplicate launcher starts, asks for privacy-agreement consent,
 * and starts the SDKs. It also loads start-up config, tries an automatic token login and then
 * routes the user to the main, profile-completion or phone-code login screen. Consent is stored in
 * MMKV under "splash_private_agreement" as "1" or "2", and no SDK other than Unicorn is started
 * until it is "1". Both the config response and an HttpErrorEvent lead into checkData, which runs
 * once per process because it clears the static firstEnter flag. After that, a two-second
 * countdown, the login result stored in haveLogin and the guard haveToLogin decide the single
 * navigation that ends this activity.
 */
package com.calnelio.play.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.AppStartUp;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.common.utils.SecretBase64;
import com.calnelio.play.common.utils.SecretUtil;
import com.calnelio.play.common.utils.SysInfoUtil;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.http.request.UserConfigRequest;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.pop.AgreeAndPrivatePopConfirm;
import com.calnelio.play.pop.OnCancelListener;
import com.calnelio.play.pop.OnConfirmListener;
import com.calnelio.play.pop.OnUrlListener;
import com.calnelio.play.pop.PopPrivacyAgreement;
import com.calnelio.play.pop.PopWebViewFullScreen;
import com.calnelio.play.provider.IMMsgDispatcher;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import toast.ToastKit;

/**
 * 启动页
 */
public class SplashActivity extends FragmentActivity {
    private boolean shownSplashImage;//是否显示了闪屏页
    private boolean haveDeadline;//是否超出闪屏页显示的最大时间
    private final boolean isPreLogin = false;
    /**
     * Set before the first navigation in navToLoginFirst, so later calls from the countdown,
     * skipToNext or onIntent cannot start a second login or main screen.
     */
    private boolean haveToLogin = false;
    /**
     * Becomes true only in saveUserInfo after an automatic login whose account is not locked; the
     * countdown and skipToNext read it to choose onIntent over navToLoginFirst.
     */
    private boolean haveLogin = false;
    /**
     * Only read in this class; while it stays false, a logged-in user is routed through onIntent.
     */
    private boolean navToLoginPage = false;
    // 第一次进安装页面
    public static boolean firstEnter = true;
    /**
     * Read by the popup code; showPopPrivacyAgreement does nothing while it is still null, so it
     * must be set before any path can show the agreement dialog.
     */
    private Activity mActivity;
    /**
     * Kept so a second request to show the agreement does not stack another dialog while one is
     * visible, and so the cancel callback can dismiss it.
     */
    private PopPrivacyAgreement popPrivacyAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RestartUtils.getInstance().setAppStatus(2);
        super.onCreate(savedInstanceState);
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice; the subscription is what lets HttpErrorEvent reach checkData.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // From Lollipop up, the layout extends under hidden status and navigation bars with sticky
        // immersive mode; older versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
        mActivity = this;
        final Intent intent = getIntent();
        // A launcher start that lands on top of an existing task is closed at once, so the running
        // task is shown instead of a second splash flow.
        if (!isTaskRoot()) {
            final String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);
        // After the activity is recreated, the intent is swapped for an empty one so stale
        // notification or call extras are not routed again by onIntent.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }
        // firstEnter is static and is cleared by checkData, so a splash created later in the same
        // process routes straight away instead of repeating start-up.
        if (!firstEnter)
            onIntent();
        // "2" is the default, meaning consent has not been given; only agreePrivacy writes "1",
        // which lets later launches skip the dialog.
        String splashPrivateAgreement = MMKVUtils.getString("splash_private_agreement", "2");
        LogKit.i("splashPrivateAgreement: %s",splashPrivateAgreement);
        Unicorn.initSdk();
        if (TextUtils.equals(splashPrivateAgreement,"2")){
            showPopPrivacyAgreement();
        }else{
            appStartUp();
        }
    }

    /**
     * Shared by the dialog's confirm button and the "继续使用" button of the follow-up dialog. It
     * reports the device id and the consent event, persists "1", and then continues with the same
     * start-up used for returning users.
     */
    private void agreePrivacy() {
        UserConfigRequest.getInstance().userDeviceUse("", "", "", AppUtils.getLocalUniqueDeviceId(), "", "1", "", "", "", "", "", "");
        AppUtils.umengEventObject(this, UmengEvent.EVEN_PROTOCOL_SHOW_CONSENT);
        MMKVUtils.saveString("splash_private_agreement", "1");
        LogKit.i("Thread name: " + Thread.currentThread().getName());
        appStartUp();
    }

    @SuppressLint("CheckResult")
    private void appStartUp() {
        // These SDKs start only once consent is stored; an exception from AppContext.SDKInit is
        // swallowed so that start-up still reaches the config request.
        NIMClient.initSDK();
        try {
            AppContext.SDKInit();
        } catch (Exception e) {
        }
        wakeOpenInstall();
        // Both success and failure lead to checkData, so a network error does not stall the
        // splash. A null response stores nothing and does not call checkData here.
        UserConfigRequest.getInstance().appStartUp().subscribe(appStartUp -> {
            if (appStartUp != null) {
                String heartBeatMatchPage = appStartUp.heartBeatMatchPage;
                LogKit.i("appStartUp :" + GsonUtils.toJson(appStartUp));
                MMKVUtils.saveString("heart_beat_match_page", heartBeatMatchPage);
                MMKVUtils.saveString("check_agreement_status", appStartUp.checkAgreementStatus);
                checkData();
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                checkData();
            }
        });
    }

    /**
     * A global HTTP error also moves start-up forward; because checkData clears firstEnter first,
     * repeated events or a late config response do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.HttpErrorEvent httpErrorEvent) {
        checkData();
    }

    /**
     * firstEnter is cleared before any work, so only the first trigger in the process proceeds. An
     * empty stored token leads to navToLoginFirst, and any other token starts an automatic login.
     * The countdown starts in both cases and ends the splash within about two seconds.
     */
    private void checkData() {
        if (SplashActivity.firstEnter) {
            SplashActivity.firstEnter = false;
            String token = MMKVUtils.getString(SplashActivity.EXTRA_TOKEN);

            if (TextUtils.isEmpty(token)) {
                LogKit.i("tokenEmpty");
                navToLoginFirst();
            } else {
                doLogin(token);
            }
            startCountDown();

            // The stored value is read but not used.
            MMKVUtils.getString("PrivateAgreement", "");

            try {
                // Called only so that the dispatcher creates its listener; a failure is printed
                // and start-up continues.
                IMMsgDispatcher.get();//初始化监听
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts failed automatic-login attempts for this activity instance.
     */
    private int countLogin = 0;

    /**
     * The user id and token are given to NetInfoProvider before the request so it is sent with
     * them. On each error a retry is issued while countLogin is below 3, and the counter is then
     * incremented. For example, failures at counts 0, 1 and 2 each retry, and the failure at count
     * 3 stops, giving four attempts in all.
     */
    private void doLogin(String token) {
        NetInfoProvider.setUserId(AppContext.getInstance().getCurrentUserId());
        NetInfoProvider.setHttpToken(token);
        autoLogin(token)
                .subscribe(
                        this::saveUserInfo,
                        new ConsumerError() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                                LogKit.i("ConsumerError  " + countLogin, throwable.getMessage());
                                if (countLogin < 3) {
                                    doLogin(token);
                                }
                                countLogin++;
                            }
                        });
    }

    /**
     * The body carries the stored token under the key "tk" in its options map, and the response
     * goes through HttpRetrofit's shared transformer to become a UserInfoBean.
     */
    private Observable<UserInfoBean> autoLogin(String token) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("tk", token);
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.autoLogin(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The activity is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * set.
     */
    private void navToMainActivity() {
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.getApplicationContext().startActivity(intent);
        this.finish();
    }

    /**
     * 解析来电、视频呼叫分流广播
     *
     * @param intent
     */
    private void parseNormalIntent(Intent intent) {
        // All extras, including the P2P or call markers checked in onIntent, are copied so
        // MainActivity can decide where to go.
        Intent mainIntent = new Intent(this, MainActivity.class);
        // 取出flag
        Bundle bundle = intent.getExtras();
        if (bundle != null)
            mainIntent.putExtras(bundle);
        startActivity(mainIntent);
        finish();
    }

    /**
     * 解析通知消息
     *
     * @param intent
     */
    private void parseNotifyIntent(Intent intent) {
        // A missing list or one with more than one message opens the main screen plainly;
        // otherwise the first message is forwarded so MainActivity can open that conversation.
        ArrayList messages = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages == null || messages.size() > 1) {
            navToMainActivity();
        } else {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0));
            startActivity(main);
        }
    }

    /**
     * 解析系统消息通知
     *
     * @param intent 从通知栏点击进入的 intent
     */
    private void parseSystemNotifyIntent(Intent intent) {
        // All extras of the tapped notification are copied onto the main-screen intent.
        Intent main = new Intent(this, MainActivity.class);
        main.putExtras(intent);
        startActivity(main);
        finish();
    }

    /**
     * Without a login, navToLoginFirst runs unless SysInfoUtil.stackResumed reports true. With a
     * login, a NIM notification tap or a P2P/call extra goes to its parser. Otherwise the stored
     * EXTRA_SEX flag picks profile completion with the stored register gift, or the main screen.
     * Synchronized because it can be reached from onCreate, onNewIntent, the countdown and
     * skipToNext.
     */
    public synchronized void onIntent() {
        if (!AppContext.getInstance().isLogin()) {
            if (!SysInfoUtil.stackResumed(this)) {
                LogKit.i("stackResumed");
                navToLoginFirst();
            }
        } else {
            Intent intent = getIntent();
            if (null != intent) {
                // 点击通知消息需要分清，是点击跳转到聊天页面还是系统消息页面
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) { // 点击消息通知
                    parseNotifyIntent(intent);
                    return;
                } else if (intent.hasExtra("EXTRA_JUMP_P2P") || intent.hasExtra("INTENT_ACTION_AVCHAT")) {
                    parseNormalIntent(intent);
                    return;
                }
            }
            if (!firstEnter && intent == null) {
                finish();
                return;
            }
            if (AppContext.getInstance().isLogin()) {
                // The flag under this key is written by saveUserInfo as true when the server's
                // userInfoKey is "2".
                if (MMKVUtils.getBoolean(SplashActivity.EXTRA_SEX, false)) {
                    PerfectInformationActivity.start(this, MMKVUtils.getString(SplashActivity.EXTRA_REGISTER_GIFT, ""));
                } else {
                    MainActivity.start(this);
                }
            } else {
                LogKit.i("AppContext");
                if (AppContext.getInstance().isLogin()) {
                    MainActivity.start(this);
                } else {
                    // 注销，登录提示
                    LoginTelCodeActivity.start(this);
                }
            }
            // A fade replaces the default transition, and the splash finishes so Back does not
            // return to it.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Registration happens before every early return in onCreate, so unregistering here
        // matches it on every path; the wake-up adapter is released with the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        wakeUpAdapter = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Wake-up data is read from the new intent before setIntent, and onIntent then routes
        // using that new intent's extras.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);    // 传入intent
        setIntent(intent);
        onIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * MMKV keys: saveUserInfo writes the login data under them, checkData reads EXTRA_TOKEN to
     * choose automatic login, and onIntent reads EXTRA_SEX and EXTRA_REGISTER_GIFT.
     */
    private static final String EXTRA_TOKEN = "EXTRA_TOKEN";
    private static final String EXTRA_SEX = "extra_token";
    private static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    private static final String EXTRA_HEAD_IMG = "EXTRA_HEAD_IMG";
    private static final String EXTRA_GENDER = "EXTRA_GENDER";
    private static final String EXTRA_BALANCE = "EXTRA_BALANCE";
    private static final String EXTRA_USER_VER = "EXTRA_USER_VER";
    private static final String EXTRA_ACTIVITY_MESSAGE = "EXTRA_ACTIVITY_MESSAGE";
    private static final String EXTRA_REGISTER_GIFT = "EXTRA_REGISTER_GIFT";

    /**
     * A lockStatus of "1" shows the remark and lock time, opens the login screen and logs out,
     * leaving haveLogin false. Any other status persists the session, refreshes the network
     * identity and the NIM profile, and sets haveLogin.
     */
    private void saveUserInfo(UserInfoBean data) {
        if (data.getLockStatus().equals("1")) {//账户锁定
            ToastKit.show(data.getRemark() + data.getLockTime());
            LoginTelCodeActivity.start(this);
            AppContext.getInstance().outLogin();
        } else {
            MMKVUtils.saveString(EXTRA_TOKEN, data.getTk());
            MMKVUtils.saveString(EXTRA_USER_ID, data.getUserId());
            MMKVUtils.saveBoolean(EXTRA_SEX, data.getUserInfoKey().equals("2"));
            MMKVUtils.saveString("videoCardNum", data.getVideoCardNum());
            // A missing approve value is stored as "2".
            MMKVUtils.saveString(EXTRA_USER_VER, data.getApprove() != null ? data.getApprove() : "2");
            MMKVUtils.saveString(EXTRA_ACTIVITY_MESSAGE, data.getActivityTask());//任务id
            // The token and user id returned by the server replace the values that doLogin set
            // before the request.
            NetInfoProvider.setUserId(data.getUserId());
            NetInfoProvider.setHttpToken(data.getTk());
            MMKVUtils.saveString(EXTRA_HEAD_IMG, data.getHeadImg());
            MMKVUtils.saveInt(EXTRA_BALANCE, data.getDiamond());
            AppContext.getInstance().initLogin();
            MMKVUtils.saveString(EXTRA_GENDER, data.getSex());
            try {
                // The IM password is Base64-decoded and then decrypted, and only its length is
                // logged; a failure is logged and the rest of the login data is still saved.
                byte[] decrypt = SecretUtil.decryptMode(SecretBase64.decode(data.getImPwd()));
                LogKit.i("imPwd decrypted, length: " + decrypt.length);
            } catch (Exception e) {
                LogKit.e(e.getCause());
                e.printStackTrace();
            }
            // Nickname, avatar and an extension map with headImg and userId are pushed to the NIM
            // user profile.
            UserService userService = NIMClient.getService(UserService.class);
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            Map<String, String> extend = new HashMap<>();
            extend.put("headImg", data.getHeadImg());
            extend.put("userId", data.getUserId());
            fields.put(UserInfoFieldEnum.EXTEND, extend);
            fields.put(UserInfoFieldEnum.AVATAR, data.getHeadImg());
            fields.put(UserInfoFieldEnum.Name, data.getNickName());
            userService.updateUserInfo(fields);
            // Set last, so the countdown and skipToNext see a logged-in state only after every
            // field above has been stored.
            haveLogin = true;
        }
    }

    /**
     * If consent is still "2", the agreement dialog is shown instead of navigating. Otherwise,
     * once per instance, it opens the main screen when AppContext already reports a login, or the
     * phone-code login screen, and then finishes.
     */
    public synchronized void navToLoginFirst() {
        String splashPrivateAgreement = MMKVUtils.getString("splash_private_agreement", "2");
        LogKit.i("splashPrivateAgreement: %s",splashPrivateAgreement);
        if (TextUtils.equals(splashPrivateAgreement,"2")){
            showPopPrivacyAgreement();
        }else{
            if (!haveToLogin) {
                haveToLogin = true;
                LogKit.i("navToLoginFirst toLogin");
                if (AppContext.getInstance().isLogin()) {
                    MainActivity.start(this);
                } else {
                    LoginTelCodeActivity.start(this);
                }
                finish();
            }
        }
    }

    /**
     * Returns early before onCreate sets mActivity and while a dialog is already visible. It
     * builds a dialog whose confirm leads to agreePrivacy, whose cancel opens a follow-up confirm
     * dialog and whose links open the policy pages.
     */
    private void showPopPrivacyAgreement() {
        if (mActivity == null) {
            return;
        }
        if (popPrivacyAgreement != null && popPrivacyAgreement.isShow()) {
            return;
        }
        popPrivacyAgreement = new PopPrivacyAgreement(mActivity)
                .addOnCancelListener(new OnCancelListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void cancel() {

                        // Declining closes the first dialog, logs the refusal and shows a
                        // follow-up dialog that explains the app cannot be used without consent.
                        if (popPrivacyAgreement != null) {
                            popPrivacyAgreement.dissMissPop();
                        }
                        AppUtils.umengEventObject(SplashActivity.this, UmengEvent.EVEN_PROTOCOL_SHOW_NO);
                        AgreeAndPrivatePopConfirm popConfirm = new AgreeAndPrivatePopConfirm(mActivity, "需同意《服务协议》和《隐私协议》指引才能继续使用，如不同意，很遗憾，您将无法使用。", "仍不同意", "继续使用")
                                .addOnnCancelListener(() -> MMKVUtils.saveString("splash_private_agreement", "2"));
                        // "继续使用" takes the same consent path as the first dialog's confirm.
                        popConfirm.addOnConfirmListener(() -> {
                            agreePrivacy();
                            popConfirm.dismiss();
                            AppUtils.umengEventObject(SplashActivity.this, UmengEvent.EVEN_DETAINMENT_AGREEMENT_CONTINUE, false);
                        });
                        // Quitting logs the event and opens the login screen; it stores nothing,
                        // so consent stays "2" and the dialog returns on the next launch.
                        popConfirm.addOnnCancelListener(() -> {
                            AppUtils.umengEventObject(SplashActivity.this, UmengEvent.EVEN_DETAINMENT_AGREEMENT_QUIT, false);
                            popConfirm.dismiss();
                            LoginTelCodeActivity.start(SplashActivity.this);
                            SplashActivity.this.finish();
                        });
                        AgreeAndPrivatePopConfirm.showPop(SplashActivity.this, popConfirm);
                        AppUtils.umengEventObject(SplashActivity.this, UmengEvent.EVEN_DETAINMENT_AGREEMENT_SHOW, false);
                    }
                })
                .addOnConfirmListener(new OnConfirmListener() {
                    @Override
                    public void confirm() {
                        agreePrivacy();
                    }
                })
                .addOnUrlListener(new OnUrlListener() {
                    @Override
                    public void onUrlClick(int type) {
                        // The clicked type selects the service agreement or the privacy policy
                        // page; any other type leaves the URL and title empty.
                        String url = "";
                        String title = "";
                        if (type == PopPrivacyAgreement.SERVICE_AGREEMENT) {
                            url = Constants.H5Url.ServiceAgreement.url();
                            title = "服务协议";
                        } else if (type == PopPrivacyAgreement.PRIVACY_POLICY) {
                            url = Constants.H5Url.PrivacyPolicy.url();
                            title = "隐私政策";
                        }
                        if (mActivity != null) {
                            PopWebViewFullScreen.showPop(mActivity,
                                    new PopWebViewFullScreen(mActivity,
                                            url,
                                            title));
                        }
                    }
                });
        // The show event is logged only when the dialog is actually about to be displayed.
        if (popPrivacyAgreement != null && !popPrivacyAgreement.isShow()) {
            AppUtils.umengEventObject(this, UmengEvent.EVEN_PROTOCOL_SHOW);
            PopPrivacyAgreement.showPop(this, popPrivacyAgreement);
        }
    }

    /**
     * interval(0, 2000) emits 0 at once and 1 after two seconds, and take(2) completes right after
     * the second value. At tick 0, if no splash image has been shown and saveUserInfo has already
     * set haveLogin, the user is routed and the observer is disposed, so onComplete never runs.
     * Otherwise onComplete at about two seconds calls skipToNext; value 1 does nothing in onNext.
     */
    private void startCountDown() {

        io.reactivex.rxjava3.observers.DisposableObserver<Long> observer = new io.reactivex.rxjava3.observers.DisposableObserver<Long>() {
            @Override
            public void onComplete() {
                LogKit.i("onComplete");
                SplashActivity.this.skipToNext();
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error is treated like the timer running out, so the splash still moves on.
                SplashActivity.this.skipToNext();
                dispose();
            }

            @Override
            public void onNext(Long aLong) {
                int index = aLong.intValue();
                if (index == 0 && !shownSplashImage) {
                    haveDeadline = true;
                    if (haveLogin) {
                        if (navToLoginPage) {
                            LogKit.i("navToLoginPage index:" + index);
                            navToLoginFirst();
                        } else {
                            SplashActivity.this.onIntent();
                        }
                        dispose();
                    }
                }
            }
        };
        Observable
                .interval(0L, 2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(2L)
                .subscribeWith(observer);
    }

    /**
     * Runs when the countdown ends or fails. A completed automatic login routes through onIntent;
     * an unfinished, failed or locked login goes through navToLoginFirst, which may still show the
     * agreement dialog.
     */
    private void skipToNext() {
        if (haveLogin) {
            if (navToLoginPage) {
                LogKit.i("skipToNext 1");
                navToLoginFirst();
            } else {
                this.onIntent();

            }
        } else {
            LogKit.i("skipToNext 2");
            navToLoginFirst();
        }
    }


    /**
     * Wake-up data comes from the launch intent. Install data is JSON parsed into a Map, and a
     * non-empty sharer userId and invitation code are stored in MMKV for later use.
     */
    private void wakeOpenInstall() {
        Intent intent = getIntent();
        OpenInstall.getWakeUp(intent, wakeUpAdapter);    // 传入intent

        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                String data = appData.getData();
                // The map is checked for null because Gson returns null for null JSON input.
                Map map = new Gson().fromJson(data, Map.class);
                if (map != null) {
                    String invitationCode = (String) map.get("invitationCode");
                    String shareUserId = (String) map.get("userId");
                    if (shareUserId != null && !shareUserId.isEmpty()) {
                        MMKVUtils.saveString("openInstallInfo", shareUserId);
                    }
                    if (!TextUtils.isEmpty(invitationCode)) {
                        MMKVUtils.saveString("invitationCode", invitationCode);
                    }
                }

                LogKit.i("OpenInstall getInstall : installData = " + appData.toString());
            }
        });
    }

    /**
     * Shared by wakeOpenInstall and onNewIntent and released in onDestroy; it keeps only a
     * non-empty sharer userId, under the same key that the install callback uses.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData wakeupData) {
            String data = wakeupData.getData();
            Map map = new Gson().fromJson(data, Map.class);
            if (map != null) {
                if (map.get("userId") != null && !((String) map.get("userId")).isEmpty()) {
                    MMKVUtils.saveString("openInstallInfo", (String) map.get("userId"));
                }
            }
            LogKit.test("OpenInstall getWakeUp : wakeupData = " + wakeupData.toString());
        }
    };
}
