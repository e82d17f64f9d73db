/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge, named "android", that lets the
 * page open native screens, read app and user values, start payments, share links and send a like
 * message. Page calls arrive through the inner JsToNative class, and most of them hop to the UI
 * thread before acting. Payments go out through the presenter, which calls back into
 * doDiamondRechargeWx or doDiamondRechargeAli. The WebChromeClient file chooser, the permission
 * request, the photo album and onActivityResult share the pending uploadMessageAboveL callback.
 * That callback must be answered once with the chosen Uris or null and then cleared.
 */
package com.calnelio.play.ui.mine.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.bean.WebPayBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.QiYuUtils;
import com.calnelio.play.common.utils.StatusBarUtil;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.pop.PopShare;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.mine.audio.MineAudioActivity;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.calnelio.play.ui.mine.certification.idcard.IDCardActivity;
import com.calnelio.play.ui.mine.certification.picture.PictureVerActivity;
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity;
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity;
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity;
import com.calnelio.play.ui.mine.recharge.PayResult;
import com.calnelio.play.ui.mine.setting.BeautySettingActivity;
import com.calnelio.play.ui.mine.setting.PermissionsActivity;
import com.calnelio.play.ui.mine.setting.wxnumber.MyWxNumberActivity;
import com.calnelio.play.ui.mine.videomusic.VideoMusicActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.feedback.FeedbackActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.wxapi.utils.ShareToWechat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import toast.ToastKit;

/**
 * Serves as the web-container screen and as the view half of the WebContract presenter pair,
 * receiving token and recharge results from WebPresenter.
 */
public class WebViewActivity extends BaseActivity<WebPresenter, WebModel> implements WebContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Single WebView that every bridge call, token injection and back navigation acts on.
     */
    @BindView(R.id.wv_show)
    WebView wv_Show;

    /**
     * File-chooser callback held from onShowFileChooser until the album returns or permission is
     * denied; it is set back to null after each answer so a stale callback is never reused.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int REQUEST_IMAGE = 2003;
    /**
     * Holds the Uris last delivered to the file chooser, rebuilt on each successful album result.
     */
    Uri[] results = null;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * True when at least one denied permission can no longer show a rationale; it is passed to the
     * permission dialog so the dialog can change its prompt.
     */
    private boolean isNoAsk;
    private String activeName;
    private String activeImg;
    private String activeUrl;
    /**
     * Built during construction with no explicit looper, so it is tied to the main thread's looper
     * and receives payment results posted from the background pay thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages are handled; any other what value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Gson gson = new Gson();
                    // msg.obj is the Map returned by payV2, serialized to JSON and parsed back so
                    // that its keys fill a PayResult object.
                    PayResult payResult = gson.fromJson(gson.toJson(msg.obj), PayResult.class);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    LogKit.i(resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastKit.showRes(R.string.pay_already);
                    } else {
                        // For any status other than 9000, the memo text from the pay result is
                        // shown as the toast.
                        ToastKit.show(payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private String activeI;

    /**
     * Page and presenter messages are only logged here, never shown to the user.
     */
    @Override
    public void showMessage(String message) {
        LogKit.i(message);
    }

    /**
     * Turns the album result into the Uri array the WebView expects. It reads the EasyPhotos list
     * stored under "keyOfEasyPhotosResult", so picking two photos yields a two-element array.
     */
    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (uploadMessageAboveL == null) {
            return;
        }
        // When the intent is null, no value is sent and the callback stays pending.
        if (intent != null) {
            ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            results = new Uri[resultPhotos.size()];
            for (int i = 0; i < resultPhotos.size(); i++) {
                results[i] = resultPhotos.get(i).uri;
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Calls the page's global projectName function, passing the JSON of a fresh BaseReqEntity, so
     * the page receives the same app info that appInfo() returns.
     */
    private void projectName() {
        wv_Show.loadUrl(String.format(Locale.CHINA, "javascript:projectName(%s)", new Gson().toJson(new BaseReqEntity())));
    }

    /**
     * Asks for Constants.EDIT_PERMISSIONS. If all are granted it opens the album for
     * REQUEST_IMAGE. Otherwise it cancels the pending file-chooser callback and shows the
     * permission dialog.
     */
    private void requestPerMisstion() {
        PermissionX.init(this)
                .permissions(Constants.EDIT_PERMISSIONS)
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                        if (allGranted) {
                            // Album result comes back through onActivityResult with REQUEST_IMAGE;
                            // puzzle and GIF options are turned off.
                            com.huantansheng.easyphotos.EasyPhotos.createAlbum(WebViewActivity.this, true, false, GlideEngine.getInstance())
                                    .setCameraLocation(0)
                                    .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)     //Provider路径
                                    .setPuzzleMenu(false)
                                    .setGif(false)
                                    .start(REQUEST_IMAGE);
                        } else {
                            // The WebView needs an answer to every file-chooser request, so a
                            // denial answers with null and clears the field.
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                            // Stops at the first denied permission whose rationale is not allowed.
                            // For example, with denials A then B, where A allows a rationale and B
                            // does not, isNoAsk ends up true.
                            for (String permission : deniedPermissions) {
                                // 权限被拒绝
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                    break;
                                } else {
                                    isNoAsk = false;
                                }
                            }
                            showPerDialog();
                        }
                    }
                });
    }

    /**
     * Confirming the dialog runs the permission request again, which can loop through denial and
     * dialog until the user grants access or dismisses the dialog.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPerMisstion();
            }
        });
    }

    /**
     * Every start overload writes "url" and "title". The others add "webToken", "isHideBar",
     * "discount" or "serviceOrder", which initView and the bridge getters read back from the
     * launching intent.
     */
    public static void start(Context context, String url, final String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Pairs with getWebToken(), which hands this token to the page on request.
     */
    public static void start(Context context, String url, final String title, String webToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("webToken", webToken);
        context.startActivity(intent);
    }

    /**
     * Passing true hides the app bar in initView.
     */
    public static void start(Context context, String url, final String title, boolean isHideBar) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHideBar", isHideBar);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, final String title, boolean isHideBar, String discount) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHideBar", isHideBar);
        intent.putExtra("discount", discount);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, final String title, boolean isHideBar, String discount, String serviceOrder) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHideBar", isHideBar);
        intent.putExtra("discount", discount);
        intent.putExtra("serviceOrder", serviceOrder);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, final String title, String token, boolean isHideBar) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHideBar", isHideBar);
        intent.putExtra("webToken", token);
        context.startActivity(intent);
    }

    /**
     * Sets up the toolbar and WebView, turns on JavaScript and DOM storage, registers the bridge
     * and loads the "url" extra. It then installs the clients that handle page-finished, link
     * routing and file choosing.
     */
    @Override
    protected void initView() {
        // When the "isHideBar" extra is missing it defaults to false, so the bar stays visible.
        mAppBarLayout.setVisibility(getIntent().getBooleanExtra("isHideBar", false) ? View.GONE : View.VISIBLE);
        StatusBarCompat.compat(this, Color.TRANSPARENT);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("url");
        LogKit.d("webView: " + url);
        // Clearing the cache and turning off the app cache make each launch fetch the page again
        // instead of reusing stored copies.
        wv_Show.clearCache(true);
        WebSettings webSettings = wv_Show.getSettings();
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //js接口
        wv_Show.addJavascriptInterface(new JsToNative(), "android");
        wv_Show.loadUrl(url);
        wv_Show.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        // Reinjects projectName after every finished page load and decides which links stay inside
        // the WebView.
        wv_Show.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, "" + url);
                projectName();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Compares the link's host with the host of the URL this screen was started with.
                // For example, a link to host h2 from a page started on host h1 goes to the
                // external browser chooser, while a link on h1 stays inside the view.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("url")).getHost())) {
                    new JsToNative().openOuterBrowser(url);
                    return true;
                }
                // Loads same-host links in this WebView and returns true, so history grows and
                // back navigation can return through it.
                view.loadUrl(url);
                return true;
            }

        });
        // Handles file inputs on the page: the callback is stored, then permission is requested,
        // and the answer comes later from the album or the denial path.
        wv_Show.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                requestPerMisstion();
                return true;
            }
        });
    }

    public class JsToNative {

        @JavascriptInterface   //仍然必不可少
        public void toHome() {
            runOnUiThread(() -> {
                RxBus.getInstance().post("toHome");
            });
        }

        @JavascriptInterface   //仍然必不可少
        public void toUserInfo(String userId) {
            runOnUiThread(() -> {
                UserInfoActivity.start(WebViewActivity.this, userId);
            });
        }

        @JavascriptInterface
        public void toNotificationSetting(){
            runOnUiThread(() -> {
                PermissionsActivity.start(WebViewActivity.this);
            });
        }

        /**
         * Returns the JSON of a new BaseReqEntity directly to the calling script, with no thread
         * hop, because it touches no views.
         */
        @JavascriptInterface
        public String appInfo() {
            return new Gson().toJson(new BaseReqEntity());
        }

        @JavascriptInterface
        public void back() {
            runOnUiThread(() -> {
                onBackPressed();
            });
        }

        @JavascriptInterface
        public void feedBack() {
            runOnUiThread(() -> {
                FeedbackActivity.Companion.start(WebViewActivity.this);
            });
        }

        @JavascriptInterface
        public String getUserId() {
            return AppContext.getInstance().getCurrentUserId();
        }

        /**
         * Returns null when the screen was started without a "discount" extra; the same holds for
         * getServiceOrder and getWebToken.
         */
        @JavascriptInterface
        public String getDiscount() {
            return getIntent().getStringExtra("discount");
        }

        @JavascriptInterface
        public String getServiceOrder() {
            return getIntent().getStringExtra("serviceOrder");
        }

        @JavascriptInterface
        public void setTitleText(String titleText) {
            runOnUiThread(() -> {
                if (tvTitle != null) {
                    tvTitle.setText(titleText);
                }
            });
        }

        /**
         * The new page opens in another WebViewActivity with an empty title and default extras, so
         * its app bar is shown and it carries no token.
         */
        @JavascriptInterface
        public void openNewWebPage(String webPageUrl) {
            WebViewActivity.start(mActivity, webPageUrl, "");
        }

        /**
         * If mActivity is a ChatRoomActivity it is finished first, then the chat for accid and
         * name is started on the UI thread.
         */
        @JavascriptInterface
        public void toChatMsg(String accid,String name){
            if (mActivity instanceof ChatRoomActivity){
                mActivity.finish();
            }
            mActivity.runOnUiThread(()->{
                ChatRoomActivity.start(mActivity,accid,name);
            });
        }

        @JavascriptInterface
        public void toCustomerService(){
            runOnUiThread(()->{
                QiYuUtils.getInstance().gotoQiYuPage(WebViewActivity.this,
                        MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID",""));
            });
        }

        /**
         * Expects JSON that Gson maps to WebPayBean, including a serviceOrderIdBean. The order
         * money fields become strings, and the request is sent through the presenter, which
         * replies in doDiamondRechargeWx.
         */
        @JavascriptInterface
        public void wechatPay(String msg) {
            runOnUiThread(() -> {
                WebPayBean payBean = new Gson().fromJson(msg, WebPayBean.class);
                RechargeAliReq rechargeAliReq = new RechargeAliReq();
                rechargeAliReq.setCurrencyType("CNY");
                rechargeAliReq.setOwnMoney(payBean.getServiceOrderIdBean().getOwnMoney() + "");
                rechargeAliReq.setDiscountId(payBean.getDiscountId());
                rechargeAliReq.setRechargeId(payBean.getServiceOrderIdBean().getId());
                rechargeAliReq.setRechargeMoney(payBean.getServiceOrderIdBean().getRechargeMoney() + "");
                // None of the start overloads here add "from", so this is null unless the
                // launching intent was built elsewhere with that extra.
                rechargeAliReq.setExtendParams(getIntent().getStringExtra("from"));
                // Uses the value from getDeviceId, or the value from getUniqueDeviceId when the
                // first is empty; the same fallback is used in aliPay.
                String imei = AppUtils.getDeviceId(WebViewActivity.this);
                String android_id = NetInfoProvider.getU();
                if (TextUtils.isEmpty(imei)) {
                    imei = AppUtils.getUniqueDeviceId(WebViewActivity.this);
                }
                rechargeAliReq.setAndroidId(android_id);
                rechargeAliReq.setImei(imei);
                // An oaid missing from storage is sent as an empty string instead of null.
                rechargeAliReq.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null ? MMKVUtils.getString(Constants.LOCAL_OAID) : "");
                rechargeAliReq.setDriverId("weixinDiamond");
                mPresenter.doDiamondRechargeWx(rechargeAliReq);
            });
        }

        /**
         * Builds the same request as wechatPay but with driver id "aliDirectDiamond", and the
         * presenter replies in doDiamondRechargeAli.
         */
        @JavascriptInterface
        public void aliPay(String msg) {
            runOnUiThread(() -> {
                WebPayBean payBean = new Gson().fromJson(msg, WebPayBean.class);
                RechargeAliReq rechargeAliReq = new RechargeAliReq();
                rechargeAliReq.setCurrencyType("CNY");
                rechargeAliReq.setOwnMoney(payBean.getServiceOrderIdBean().getOwnMoney() + "");
                rechargeAliReq.setDiscountId(payBean.getDiscountId());
                rechargeAliReq.setRechargeId(payBean.getServiceOrderIdBean().getId());
                rechargeAliReq.setRechargeMoney(payBean.getServiceOrderIdBean().getRechargeMoney() + "");
                rechargeAliReq.setExtendParams(getIntent().getStringExtra("from"));
                String imei = AppUtils.getDeviceId(WebViewActivity.this);
                String android_id = NetInfoProvider.getU();
                if (TextUtils.isEmpty(imei)) {
                    imei = AppUtils.getUniqueDeviceId(WebViewActivity.this);
                }
                rechargeAliReq.setAndroidId(android_id);
                rechargeAliReq.setImei(imei);
                rechargeAliReq.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null ? MMKVUtils.getString(Constants.LOCAL_OAID) : "");
                rechargeAliReq.setDriverId("aliDirectDiamond");
                mPresenter.doDiamondRechargeAli(rechargeAliReq);
            });
        }

        /**
         * Returns nothing directly; the presenter fetches the token and getwebtk later pushes it
         * into the page through updateWebToken.
         */
        @JavascriptInterface
        public void getToken() {
            runOnUiThread(() -> {
                mPresenter.getwebtk();
            });
        }
        /**
         * Lets the page pad its layout under the status bar, which matters when the app bar is
         * hidden and the content draws under the transparent status bar.
         */
        @JavascriptInterface
        public int getStatusBarHeight() {
            return StatusBarUtil.getStatusBarHeight();
        }

        @JavascriptInterface
        public void toEditInfo() {
            runOnUiThread(() -> {
                EditInfoActivity.start(WebViewActivity.this);
            });
        }

        /**
         * Maps page codes to native screens: 1 audio, 2 video music, 3 dynamics, 4 beauty
         * settings, 5 common phrases, 6 the WeChat number screen. Any other value only gets
         * logged.
         */
        @JavascriptInterface
        public void toAppPage(int type) {
            LogKit.i("type>>> " + type);
            if (type == 1) {
                runOnUiThread(() -> {
                    MineAudioActivity.start(mActivity);
                });
            } else if (type == 2) {
                runOnUiThread(() -> {
                    VideoMusicActivity.start(mActivity);
                });
            } else if (type == 3){
                // 我的动态
                runOnUiThread(() -> {
                    MineDynamicActivity.start(mActivity);
                });
            }else if (type == 4){
                runOnUiThread(() -> {
                    BeautySettingActivity.start(mActivity);
                });
            }else if (type == 5){
                // 常用语
                mActivity.runOnUiThread(()->{
                    CommonPhrasesActivity.jump(mActivity);
                });
            }if (type == 6){
                // 我的微信号
                mActivity.runOnUiThread(()->{
                    MyWxNumberActivity.start(mActivity);
                });
            }
        }

        @JavascriptInterface
        public void navToVerList() {
            runOnUiThread(() -> {
                MineCertificationActivity.start(WebViewActivity.this);
            });
        }

        @JavascriptInterface
        public void navToIDCard() {
            runOnUiThread(() -> {
                AppUtils.umengEventObject(WebViewActivity.this, "even_ID_auth");
                IDCardActivity.start(WebViewActivity.this);
            });
        }

        @JavascriptInterface
        public String getWebToken() {
            return getIntent().getStringExtra("webToken");
        }

        @JavascriptInterface
        public void navToPicVer() {
            runOnUiThread(() -> {
                PictureVerActivity.start(WebViewActivity.this);
            });
        }

        /**
         * Also used by shouldOverrideUrlLoading for links to other hosts, not just by page script.
         */
        @JavascriptInterface   //仍然必不可少
        public void openOuterBrowser(String url) {
            LogKit.i("openOuterBrowser: %s", url);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // A null or empty url is parsed as an empty Uri, which usually resolves to no activity
            // and leads to the error toast.
            Uri content_url = Uri.parse(TextUtils.isEmpty(url) ? "" : url);
            intent.setData(content_url);
            // Starts the chooser only when some installed app can view the Uri, so an unresolvable
            // link shows a toast instead of throwing.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                LogKit.i("openOuterBrowser：" + intent.resolveActivity(mActivity.getPackageManager()).getClassName());
                mActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                ToastKit.show("链接错误或无浏览器");
            }
        }

        /**
         * Shows a share popup that stays open on back press or outside touch. Choices 0 and 1
         * share to chat or timeline, and 2 copies the link. The url argument is a path appended to
         * Constants.WEB_URL, so "p/x" becomes WEB_URL followed by "p/x".
         */
        @JavascriptInterface
        public void share(String title, String subTitle, String url, String icon) {
            // Returns early, with no popup, when ContextChecker.check rejects mActivity.
            if (!ContextChecker.check(mActivity)){
                return;
            }
            runOnUiThread(() -> {
            PopShare popShare = new PopShare(mActivity);
            popShare.addOnShareTypeListener(position -> {
                // The sharing helper is initialized with this activity on every selection, before
                // either share call.
                ShareToWechat.getInstance().init(WebViewActivity.this);
                if (position == 0) {
                    ShareToWechat.getInstance().shareToSceneSession(title, subTitle, Constants.WEB_URL + url, icon, R.drawable.ic_launcher);
                } else if (position == 1) {
                    ShareToWechat.getInstance().shareToTimeline(title, subTitle, Constants.WEB_URL + url, icon, R.drawable.ic_launcher);
                }else if (position == 2){
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", Constants.WEB_URL + url));
                    ToastKit.showShort("复制成功");
                }
            });
            new com.lxj.xpopup.XPopup.Builder(mActivity)
                    .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(popShare)
                    .show();
            });
        }

        /**
         * Returns a fixed version string rather than reading the installed package version;
         * getChannel likewise returns a fixed string.
         */
        @JavascriptInterface
        public String getAppVersion(){
            return "1.8.201";
        }

        @JavascriptInterface
        public String getChannel(){
            return "yuanlai_yingyongbao";
        }

        /**
         * Only type "1" does anything. It sends msg as a one-to-one text message tagged with the
         * remote extension likeMsg=1 and with anti-spam off, then records the like locally.
         */
        @JavascriptInterface
        public void addLike(String toUserId, String type , String msg) {
            LogKit.i("addLike toUserId: " + toUserId + "type： " + type + " msg: " + msg);
            if (type.equals("1")) {
                //发送单聊文本消息
                IMMessage textMessage = MessageBuilder.createTextMessage(toUserId, SessionTypeEnum.P2P, msg);
                //自定义的防垃圾消息配置选项,用于指定该消息的反垃圾功能是否开启, true表示开启, false表示关闭
                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                //文本消息关闭防垃圾
                antiSpamOption.enable = false;
                textMessage.setNIMAntiSpamOption(antiSpamOption);
                Map<String,Object> map = new HashMap<>();
                map.put("likeMsg","1");
                textMessage.setRemoteExtension(map);
                NimMsgServiceKit.sendMessage(textMessage,false);

                //本地保存已点赞的数据
                MyLikeUserEntity entity = new MyLikeUserEntity();
                // Stores the target user and the current user as a liked pair in the local
                // database, so other screens can tell this user was already liked.
                entity.userId = toUserId;
                entity.fromUserId = AppContext.getInstance().getCurrentUserId();
                DaoProvider.getMyLikeUserDao().insert(entity);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only REQUEST_IMAGE results are handled. On success the photos go to the file chooser; on
     * cancel or failure the chooser gets null so the page's file input is released.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                }
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    /**
     * Steps back through WebView history first and closes the screen only when there is no page to
     * return to; the toolbar arrow and the page's back() call both land here.
     */
    @Override
    public void onBackPressed() {
        if (wv_Show != null && wv_Show.canGoBack()) {
            wv_Show.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    /**
     * The back key steps back through WebView history when it can. With no history it finishes the
     * screen, and every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(wv_Show.canGoBack()&&keyCode==KeyEvent.KEYCODE_BACK){
            wv_Show.goBack();
            return true;
        }
        // only the back key closes the page
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called by the presenter after getToken. It passes the map as a JSON object literal to the
     * page's updateWebToken function.
     */
    @Override
    public void getwebtk(Map<String, String> map) {
        wv_Show.loadUrl(String.format(Locale.CHINA, "javascript:updateWebToken(%s)", new Gson().toJson(map)));
    }

    /**
     * Opens WeChatPayWebActivity on a page built from the order id, the AppUtils.isDebug() value
     * written as text, and type=calnelio. For order 42 the query part reads orderId=42&evType=
     * followed by that value and &type=calnelio.
     */
    @Override
    public void doDiamondRechargeWx(RechargeWxBean rechargeWxBean) {
        WeChatPayWebActivity.start(this, Constants.WEB_URL + "st/calnelio/wxRecharge.html?orderId=" + rechargeWxBean.getOrderId() + "&evType=" + AppUtils.isDebug()
                        + "&type=calnelio"
                , "test", rechargeWxBean);
    }


    /**
     * Runs the Alipay PayTask on a new thread because payV2 blocks until the user finishes paying.
     * The result map is then posted to mHandler, so the toast is shown on the main thread.
     */
    @Override
    public void doDiamondRechargeAli(RechargeAliBean rechargeAliBean) {
        final String orderInfo = rechargeAliBean.getData().getPayStr();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The SDK is given this activity so it can show its own payment screens; the true
                // argument to payV2 asks it to show a loading indicator.
                PayTask alipay = new PayTask(WebViewActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    String oaid = "";
}
