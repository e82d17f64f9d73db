/*
 * Login screen offering carrier one-click login through the JVerification SDK, an SMS-code screen
 * as fallback, and WeChat and QQ authorization, all gated on an agreement checkbox. initView
 * registers with WeChat and QQ, builds the agreement label and runs the privacy-consent flow,
 * which ends in a permission request. onStart reports device identifiers to the presenter through
 * activate. Every button click passes through onClick, which forces consent, and then clickCheck
 * picks the login path. The one-click and QQ paths end in presenter calls whose result comes back
 * to getLogin, which stores the session in MMKV, logs into IM and opens the next screen.
 */
package com.calnelio.play.ui.login;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.UserDefaultBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.dialog.BaseDialogFragment;
import com.calnelio.play.common.dialog.CaDialog;
import com.calnelio.play.common.dialog.PrivacyAgreementDialog;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.MiitHelper;
import com.calnelio.play.common.utils.QLoginUtil;
import com.calnelio.play.common.utils.SecretBase64;
import com.calnelio.play.common.utils.SecretUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.login.bindtel.BindTelActivity;
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginTelActivity extends ToolbarActivity<LoginPresenter, LoginModel> implements LoginContract.View {
    /**
     * Uptime in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press. onBackPressed compares against it for the 3000 ms double-press exit.
     */
    private long mBackPressedTime = 0;
    /**
     * Agreement checkbox. Its checked state gates every login button, and createAgreementText
     * builds its label.
     */
    @BindView(R.id.tv_ca)
    CheckBox caTv;
    /**
     * Listener of the QQ login in progress. qqLogin sets it so that onActivityResult can forward
     * QQ results to it; it stays null until the first QQ login.
     */
    private com.tencent.tauth.IUiListener loginListener;
    private com.tencent.tauth.Tencent mTencent;
    private IWXAPI api;
    /**
     * Re-registers the app with WeChat when the refresh broadcast arrives; registered in initView
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver wxRefreshReceiver;
    /**
     * OAID from MiitHelper, empty until its callback fires or when the lookup fails. Whatever
     * value it holds at call time is sent to activate, apiThirdLogin and oneKeyLogin.
     */
    private String oaid = "";
    /**
     * Set to true only when every permission in Constants.BASIC_PERMISSIONS is granted; nothing
     * here sets it back to false.
     */
    private boolean havePermission;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_tel;
    }

    /**
     * Builds the checkbox label as grey text with two highlighted, clickable agreement titles.
     * Each click logs a behavior event and opens the matching web page. The overridden
     * updateDrawState only sets the color and does not call super, so the default link color and
     * underline are not applied.
     */
    private void createAgreementText() {
        SpanUtils.with(caTv)
                .append("注册即代表您同意")
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(12, true)
                .append("《用户服务协议》")
                .setForegroundColor(Color.parseColor("#f4d35e"))
                .setFontSize(12, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Behavior events carry the device id and a "manufacturer_model" string,
                        // e.g. "Xiaomi_M2012K11AC".
                        AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "服务协议", null, AppUtils.getDeviceId(LoginTelActivity.this),Build.MANUFACTURER + "_" + Build.MODEL);
                        WebViewActivity.start(LoginTelActivity.this, Constants.H5Url.ServiceAgreement.url(), Constants.H5Url.ServiceAgreement.title());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#f4d35e"));
                    }
                })
                .append("和")
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(12, true)
                .append("《隐私协议》")
                .setForegroundColor(Color.parseColor("#f4d35e"))
                .setFontSize(12, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "隐私协议", null, AppUtils.getDeviceId(LoginTelActivity.this),Build.MANUFACTURER + "_" + Build.MODEL);
                        WebViewActivity.start(LoginTelActivity.this, Constants.H5Url.PrivacyPolicy.url(), Constants.H5Url.PrivacyPolicy.title());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#f4d35e"));
                    }
                })
                .create();

    }

    @Override
    protected void initView() {
        //通过appid得到IWXAPI这个对象
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //监听微信启动广播重新注册到微信
        wxRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        // WeChat sends this broadcast from its own app, so from Android 13 on the receiver is
        // registered as exported; with target SDK 34 an unflagged registration throws.
        IntentFilter wxRefreshFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxRefreshReceiver, wxRefreshFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(wxRefreshReceiver, wxRefreshFilter);
        }
        // Uses the application context so the Tencent instance does not hold on to this activity.
        mTencent = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        createAgreementText();
        showPrivateAgreement();
        // One "view" event is logged for every initView call.
        AppUtils.uploadBehaviorV2("用户登录页", "", "浏览", null, null, AppUtils.getDeviceId(this), Build.MANUFACTURER + "_" + Build.MODEL);
    }

    /**
     * The consent flag is the MMKV string "PrivateAgreement" equal to "1". Without it the checkbox
     * is hidden and the privacy dialog is shown. Once consent is stored, the checkbox is restored
     * from CA_IS_TRUE, which getLogin sets to "1" after a successful login, so returning users see
     * it ticked. Both consent paths end in requestPermission.
     */
    private void showPrivateAgreement() {
        if (!TextUtils.equals("1", MMKVUtils.getString("PrivateAgreement"))) {
            // The checkbox is hidden while the dialog is up. The dismiss listener shows it again
            // however the dialog closes.
            caTv.setVisibility(View.GONE);
            PrivacyAgreementDialog privacyAgreementDialog = new PrivacyAgreementDialog();
            privacyAgreementDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    caTv.setVisibility(View.VISIBLE);
                }
            });
            privacyAgreementDialog.setOnClickOkListener(view -> {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        // Declining only shows a toast and logs the event. This branch does not
                        // dismiss the dialog or store anything, so consent is asked again on the
                        // next launch.
                        toast.ToastKit.show("请同意《服务协议》和《隐私政策》后，我们才能继续服务");
                        AppUtils.uploadBehaviorV2("用户登录页", "", "点击用户服务协议弹窗按钮", "取消");
                        break;
                    case R.id.btn_ok:
                        // The flag is stored before dismissing, so the dismiss listener and later
                        // launches already see consent as given.
                        MMKVUtils.saveString("PrivateAgreement", "1");
                        // isAdded avoids dismissing a dialog that is not attached.
                        // dismissAllowingStateLoss still works after the activity state has been
                        // saved.
                        if (privacyAgreementDialog.isAdded()) {
                            privacyAgreementDialog.dismissAllowingStateLoss();
                        }
                        AppUtils.uploadBehaviorV2("用户登录页", "", "点击用户服务协议弹窗按钮", "同意");
                        requestPermission();
                        break;
                }
            });
            privacyAgreementDialog.show(getSupportFragmentManager(), "privateAgreement");
            AppUtils.uploadBehaviorV2("用户登录页", "", "浏览用户服务协议弹窗");
        } else {
            caTv.setChecked(MMKVUtils.getString("CA_IS_TRUE", "").equals("1"));
            requestPermission();
        }
    }

    private void requestPermission() {
        // RxPermissions emits a single true only if all requested permissions are granted. A
        // failure in the stream is only logged, leaving havePermission false.
        new RxPermissions(this)
                .request(Constants.BASIC_PERMISSIONS)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        havePermission = true;
                    } else {
                        showPermissionDialog();
                    }
                }, throwable -> LogKit.i(throwable.getMessage()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ login result codes
        if (requestCode == 11101 || requestCode == 10102) {
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * QQ login runs in two steps. First, mTencent.login returns openid, access_token and
     * expires_in, which are stored on mTencent. Second, doComplete fetches the user profile and,
     * on success, sends the stored token and openid to apiThirdLogin with platform "qq". The
     * profile contents are not used beyond that callback.
     */
    private void qqLogin() {
        com.tencent.tauth.DefaultUiListener listener = new com.tencent.tauth.DefaultUiListener() {
            private com.tencent.connect.UserInfo mInfo = null;

            @Override
            public void onComplete(Object response) {
                // A null response or an empty JSON object both count as failed authorization, and
                // no login follows.
                if (null == response) {
                    toast.ToastKit.showRes(R.string.qq_auth_failed);
                    return;
                }
                JSONObject jsonResponse = (JSONObject) response;
                if (jsonResponse.length() == 0) {
                    toast.ToastKit.showRes(R.string.qq_auth_failed);
                    return;
                }
                toast.ToastKit.showRes(R.string.qq_auth_success);
                try {
                    // getString throws when a key is missing. The catch then only prints the
                    // trace, so doComplete never runs and no login request is made.
                    String openID = jsonResponse.getString("openid");
                    String accessToken = jsonResponse.getString("access_token");
                    String expires = jsonResponse.getString("expires_in");
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);
                    doComplete((JSONObject) response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            protected void doComplete(JSONObject values) {
                mInfo = new com.tencent.connect.UserInfo(LoginTelActivity.this, mTencent.getQQToken());
                mInfo.getUserInfo(new com.tencent.tauth.DefaultUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        JSONObject userInfo = (JSONObject) response;
                        QLoginUtil.dismissDialog();
                        String deviceId = AppUtils.getDeviceId(LoginTelActivity.this);
                        // If getDeviceId returns empty, getUniqueDeviceId is used instead; the
                        // same fallback is used for oneKeyLogin and in onStart.
                        mPresenter.apiThirdLogin(mTencent.getQQToken().getAccessToken(), mTencent.getQQToken().getOpenId(), "qq", TextUtils.isEmpty(deviceId) ? AppUtils.getUniqueDeviceId(LoginTelActivity.this) : deviceId, oaid, AppUtils.getAndroidId(LoginTelActivity.this));
                    }

                    @Override
                    public void onError(com.tencent.tauth.UiError e) {
                        QLoginUtil.dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        QLoginUtil.toastMessage(LoginTelActivity.this, "onCancel");
                    }
                });
                // The progress dialog is shown after the profile request is issued; the completion
                // and error callbacks dismiss it.
                QLoginUtil.showProgressDialog(LoginTelActivity.this, null, null);
            }

            @Override
            public void onError(com.tencent.tauth.UiError e) {
                toast.ToastKit.showShort(e.errorDetail);
                QLoginUtil.dismissDialog();
            }

            @Override
            public void onCancel() {
                toast.ToastKit.showRes(R.string.qq_auth_cancel);
                QLoginUtil.dismissDialog();
            }
        };
        // Stored before mTencent.login so that onActivityResult can route the returned result to
        // this listener.
        loginListener = listener;
        // Requests the "all" scope.
        mTencent.login(this, "all", listener);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginTelCodeActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_to_login, R.id.tv_wechat_login, R.id.tv_qq_login, 2131363145})
    public void onClick(View view) {
        // An unticked box opens CaDialog. Its listener ticks the box and then runs clickCheck for
        // the view that was originally clicked, so agreeing continues the chosen login without a
        // second tap.
        if (!caTv.isChecked()) {
            CaDialog caDialog = CaDialog.newInstance("取消", "同意");
            caDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    caTv.setChecked(true);
                    clickCheck(view);
                }
            });
            caDialog.show(getSupportFragmentManager(), "CaDialog");
        } else {
            clickCheck(view);
        }

    }

    /**
     * Routes a click to one-click login (or the SMS screen when one-click is unavailable), WeChat
     * or QQ. The WeChat and QQ branches repeat the checkbox test before doing anything.
     */
    public void clickCheck(View view) {
        switch (view.getId()) {
            case R.id.btn_to_login:
                // When checkVerifyEnable is false (for example no usable SIM or data network), the
                // SMS code screen opens instead of the carrier auth page.
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    LoginTelCodeActivity.start(this);
                } else {
                    LoginSettings settings = new LoginSettings();
                    // Auto-finish lets the SDK close its own auth page after the login call; the
                    // timeout is 15 * 1000 = 15000 ms.
                    settings.setAutoFinish(true);
                    settings.setTimeout(15 * 1000);
                    settings.setAuthPageEventListener(new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) {
                        }
                    });
                    // A -1 verb equals RelativeLayout.TRUE, so the rule centers horizontally. This
                    // small grey label sits 324 dp from the top of the auth page.
                    RelativeLayout.LayoutParams rayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                    rayoutParams.setMargins(0,DensityUtil.dp2px(324),0,0);
                    TextView switchView = new TextView(this);
                    switchView.setText("切换手机号");
                    switchView.setTextSize(12);
                    switchView.setTextColor(Color.parseColor("#999999"));
                    switchView.setLayoutParams(rayoutParams);
                    switchView.setGravity(Gravity.CENTER);
                    // A second, 26 sp title reading the same text sits 50 dp from the top, also
                    // centered.
                    RelativeLayout.LayoutParams rayoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                    rayoutParams2.setMargins(0,DensityUtil.dp2px(50),0,0);
                    TextView switchViewTitle = new TextView(this);
                    switchViewTitle.setText("切换手机号");
                    switchViewTitle.setTextSize(26);
                    switchViewTitle.setTextColor(Color.parseColor("#454545"));
                    switchViewTitle.setLayoutParams(rayoutParams2);
                    switchViewTitle.setGravity(Gravity.CENTER);

                    // The auth page takes its privacy checkbox state from the stored CA_IS_TRUE
                    // flag, which getLogin sets to "1" after any successful login. The two
                    // agreement links point to the same pages as this screen's checkbox label.
                    JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                            .setAuthBGImgPath("main_bg")
                            .setStatusBarTransparent(true)//设置状态栏透明
                            .setNavColor(Color.WHITE)
                            .setNavText(getString(R.string.one_click_login_title))
                            .setNavTextColor(getResources().getColor(R.color.color_black_333333))//设置导航条标题的颜色
                            .setNavTextSize(16)
                            .setNavReturnImgPath("umcsdk_return_bg")
                            .setLogoHidden(true)
                            .setNumberColor(Color.parseColor("#454545"))//设置手机号码字体颜色
                            .setLogBtnText("本机号码一键登录")//设置登录按钮文字
                            .setLogBtnHeight(46)//设置登录按钮高度
                            .setLogBtnTextColor(Color.BLACK)//设置登录按钮文字颜色
                            .setLogBtnImgPath("selector_login_btn_bg")
                            .setAppPrivacyOne("《用户服务协议》", Constants.H5Url.ServiceAgreement.url())
                            .setAppPrivacyTwo("《隐私协议》", Constants.H5Url.PrivacyPolicy.url())
                            .setAppPrivacyColor(Color.parseColor("#B3B8BF"), 0xff0085d0)
                            .setLogoOffsetY(50)
                            .setCheckedImgPath("ic_login_ca_selector")
                            .setUncheckedImgPath("ic_login_ca_normal")
                            .setLogoImgPath("logo_cm")
                            .setNumFieldOffsetY(170)
                            .setSloganOffsetY(230)
                            .setPrivacyState(true)
                            .enableHintToast(true, Toast.makeText(this, "请先勾选服务协议", Toast.LENGTH_SHORT))
                            .setLogBtnOffsetY(254)
                            .setPrivacyStatusBarHidden(true)
                            .setPrivacyCheckboxHidden(true)
                            .setNumberSize(18)
                            .setPrivacyState(MMKVUtils.getString("CA_IS_TRUE","").equals("1"))
                            .setNavTransparent(true)
                            .setStatusBarDarkMode(false)
                            .setPrivacyStatusBarDarkMode(true)
                            .addCustomView(switchViewTitle, false, (context, customeView) -> {
                            })
                            .addCustomView(switchView, true, new JVerifyUIClickCallback() {
                                @Override
                                public void onClicked(Context context, View view) {
                                }
                            })
                            .setPrivacyOffsetY(30)
                            .build());
                    // Loading is shown before loginAuth. onResume hides it again when this
                    // activity comes back to the front; a failure before the auth page opens
                    // hides it in the callback.
                    showLoading();
                    JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator) {
                            // Only code 6000 leads to oneKeyLogin, with the returned content as
                            // token and "+86" as country code. Any other code hides the loading
                            // dialog. It shows a network-failure toast for every code except 6002
                            // and logs a "switch number" event.
                            if (code == 6000) {
                                LogKit.i(BaseActivity.TAG, "code=" + code + " ,operator=" + operator);
                                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "本机号码一键登录", null, AppUtils.getDeviceId(LoginTelActivity.this),Build.MANUFACTURER + "_" + Build.MODEL);
                                String deviceId = AppUtils.getDeviceId(LoginTelActivity.this);
                                mPresenter.oneKeyLogin(content, "+86", TextUtils.isEmpty(deviceId) ? AppUtils.getUniqueDeviceId(LoginTelActivity.this) : deviceId, oaid, AppUtils.getAndroidId(LoginTelActivity.this));
                            } else {
                                LogKit.i(BaseActivity.TAG, "code=" + code + ", message=" + content);
                                hideLoading();
                                if (code != 6002) {
                                    toast.ToastKit.show("一键登录失败，请检查网络");
                                }
                                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "切换手机号", null, AppUtils.getDeviceId(LoginTelActivity.this),Build.MANUFACTURER + "_" + Build.MODEL);
                            }
                        }
                    });
                }

                // This event is logged on every click of the login button, whether the SMS screen
                // opened or the one-click auth was started, and before any one-click result
                // arrives.
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "手机登录", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                break;
            case R.id.tv_wechat_login:
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "微信登录", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                if (!caTv.isChecked()) {
                    toast.ToastKit.show("请先勾选服务协议");
                    return;
                }
                // Only a non-null api whose isWXAppInstalled returns false is stopped here, with
                // an install prompt.
                if (api != null && !api.isWXAppInstalled()) {
                    toast.ToastKit.showShort("请先安装微信客户端");
                    AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "无微信", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                    return;
                }
                AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "有微信", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                // The snsapi_userinfo scope asks WeChat for profile access. The WeChat response is
                // not handled in this class. The loading dialog shown next is hidden by onResume
                // when this activity returns to the front.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                showLoading();
                break;
            case R.id.tv_qq_login:
                AppUtils.uploadBehaviorV2("用户登录页", "", "用户登录页按钮点击", "QQ登录", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                if (!caTv.isChecked()) {
                    toast.ToastKit.show("请先勾选服务协议");
                    return;
                }
                if (!mTencent.isQQInstalled(this)) {
                    toast.ToastKit.showShort("请先安装QQ客户端");
                    AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "无QQ", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                    return;
                }
                AppUtils.uploadBehaviorV2("用户登录页", "", "浏览QQ登录页", "有QQ", null, AppUtils.getDeviceId(this),Build.MANUFACTURER + "_" + Build.MODEL);
                // Logging out first clears any session held by mTencent, so the user goes through
                // a fresh QQ authorization.
                mTencent.logout(this);
                qqLogin();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        toast.ToastKit.show(message);
    }

    @Override
    public void getLogin(UserInfoBean userInfoBean) {
        // A lockStatus of "1" means the account is refused: loading is hidden and the toast shows
        // remark and lockTime joined together. Any other value stores the session and moves on.
        if (!userInfoBean.getLockStatus().equals("1")) {
            MMKVUtils.saveString("CA_IS_TRUE","1");
            MMKVUtils.saveString("EXTRA_TOKEN", userInfoBean.getTk());
            MMKVUtils.saveString("EXTRA_USER_ID", userInfoBean.getUserId());
            MMKVUtils.saveString("EXTRA_HEAD_IMG", userInfoBean.getHeadImg());
            // The boolean "extra_token" mirrors userInfoKey equal to "2", the same test that
            // routes to PerfectInformationActivity below.
            MMKVUtils.saveBoolean("extra_token", userInfoBean.getUserInfoKey().equals("2"));
            ((AppContext) AppContext.getInstance()).isLogin();
            // The HTTP layer gets the user id and token here so that later requests are
            // authenticated.
            NetInfoProvider.setUserId(userInfoBean.getUserId());
            NetInfoProvider.setHttpToken(userInfoBean.getTk());
            try {
                // The IM password arrives Base64-encoded and encrypted. It is decoded, decrypted
                // by SecretUtil and turned into a String with the platform charset. Any exception
                // is only printed, so the remaining login steps still run without an IM login.
                byte[] acc_pwd = SecretUtil.decryptMode(SecretBase64.decode(userInfoBean.getImPwd()));
                String pwd = new String(acc_pwd);
                im.ImLoginKit.getInstance().login(this, userInfoBean.getUserId(), pwd, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserService userService = NIMClient.getService(UserService.class);
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            Map<String, String> extend = new HashMap<>();
            extend.put("headImg", userInfoBean.getHeadImg());
            extend.put("userId", userInfoBean.getUserId());
            // isCustomerService is "1" only when the user id equals one fixed literal. The same
            // test is stored in MMKV as a boolean.
            extend.put("isCustomerService", userInfoBean.getUserId().equals("0002020122415080699200") ? "1" : "0");
            MMKVUtils.saveBoolean("isCustomerService", userInfoBean.getUserId().equals("0002020122415080699200"));
            fields.put(UserInfoFieldEnum.EXTEND, extend);
            fields.put(UserInfoFieldEnum.AVATAR, userInfoBean.getHeadImg());
            fields.put(UserInfoFieldEnum.Name, userInfoBean.getNickName());
            // The IM profile update (extend map, avatar, nickname) runs asynchronously, and its
            // result is only logged. A failure does not stop navigation.
            userService.updateUserInfo(fields).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    LogKit.i("更新成功");
                }

                @Override
                public void onFailed(int code) {
                    LogKit.i("更新失败" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogKit.i("更新失败" + exception.getMessage());
                }
            });

            MMKVUtils.saveString("EXTRA_HEAD_IMG", userInfoBean.getHeadImg());
            MMKVUtils.saveString("EXTRA_USER_NAME", userInfoBean.getNickName());
            MMKVUtils.saveString("EXTRA_REGISTER_GIFT", userInfoBean.getRegisterGift());
            // Overrides the stored register gift with "2" when openInstallInfo is non-empty and
            // the login created a new account (isRegister "1").
            if (!MMKVUtils.getString("openInstallInfo", "").isEmpty() && userInfoBean.getIsRegister().equals("1")) {
                MMKVUtils.saveString("EXTRA_REGISTER_GIFT", "2");
            }
            MMKVUtils.saveString("bindTel", userInfoBean.getIsBandPhone());
            // A null approve value is stored as "2".
            MMKVUtils.saveString("EXTRA_USER_VER", userInfoBean.getApprove() == null ? "2" : userInfoBean.getApprove());
            // userInfoKey "2" closes any open LoginTelCodeActivity instances and opens the
            // profile-completion screen with the register gift. Otherwise gender is stored and sex
            // "2" or a bound phone ("1") opens MainActivity. Example: sex "1" with isBandPhone "0"
            // opens BindTelActivity.
            if (userInfoBean.getUserInfoKey().equals("2")) {
                com.calnelio.arch.app.base.ActivityStackManager.getInstance().finishAllOfClass(LoginTelCodeActivity.class);
                PerfectInformationActivity.start(this, userInfoBean.getRegisterGift());
            } else {
                MMKVUtils.saveString("EXTRA_GENDER", userInfoBean.getSex());
                if (!((AppContext) AppContext.getInstance()).isFemale() && MMKVUtils.getString("EXTRA_REGISTER_GIFT", null) == null) {
                    MMKVUtils.saveString("EXTRA_REGISTER_GIFT", userInfoBean.getRegisterGift());
                }
                if (userInfoBean.getSex().equals("2"))
                    MainActivity.start(this);
                else if (userInfoBean.getIsBandPhone().equals("1")) {
                    MainActivity.start(this);
                } else {
                    BindTelActivity.start(this);
                }
            }
        } else {
            hideLoading();
            toast.ToastKit.showShort(userInfoBean.getRemark() + userInfoBean.getLockTime());
        }
    }

    @Override
    public void sendVerifySms() {

    }

    @Override
    public void randomNickname(String nickname) {

    }


    @Override
    public void onBackPressed() {
        // The first press stores its uptime and shows a 3000 ms hint. A second press within 3000
        // ms exits. Example: presses at 10000 and 12000 ms differ by 2000 < 3000, so the app
        // exits. A second press at 13500 ms only restarts the window. Since mBackPressedTime
        // starts at 0, the very first press exits only if the device uptime itself is under 3000
        // ms.
        long now = SystemClock.uptimeMillis();
        if (now - mBackPressedTime < 3000) {
            com.calnelio.arch.app.base.ActivityStackManager.getInstance().exitApp(LoginTelActivity.this);
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // After the activity stack is closed, background processes of this package are also
            // killed.
            activityManager.killBackgroundProcesses("com.calnelio.play");
        } else {
            mBackPressedTime = now;
            toast.ToastKit.showRes(R.string.tip_double_click_exit, 3000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter calls follow super.onCreate, so they run only after the base class setup.
        super.onCreate(savedInstanceState);
        mPresenter.addWxLoginEvent();
        mPresenter.takePic();
    }

    private void showPermissionDialog() {
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that initView registered with registerReceiver.
        unregisterReceiver(wxRefreshReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading dialog each time the activity returns to the front, e.g. after the
        // WeChat app, QQ or the one-click auth page closes.
        hideLoading();
    }


    @Override
    protected void onStart() {
        // Runs on every start, so activate is called again each time the activity becomes visible.
        super.onStart();
        String deviceId = AppUtils.getDeviceId(this);
        String androidId = AppUtils.getAndroidId(this);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppUtils.getUniqueDeviceId(this);
        }
        // The OAID lookup is skipped only on devices whose manufacturer string contains "vivo" and
        // that run Android 9 (API 28). There, oaid keeps its previous value.
        if(!(Build.MANUFACTURER.contains("vivo")&&Build.VERSION.SDK_INT==Build.VERSION_CODES.P)){
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(String oaid) {
                    LoginTelActivity.this.oaid = oaid;
                }
            });
            // A non-zero error code clears oaid, which drops any value the callback may already
            // have set.
            int errCode = miitHelper.getDeviceIds(this);
            if (errCode != 0) {
                oaid = "";
            }
        }
        // Sends the device id (with the unique-id fallback), the current oaid and the Android id.
        mPresenter.activate(deviceId,oaid,androidId);
    }

    @Override
    public void userDefaultName(UserDefaultBean userDefaultBean) {

    }

    @Override
    public void firstUpdateUserInfoCase(String info) {

    }
}
