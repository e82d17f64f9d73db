/*
 * A full-screen popup that hosts a WebView sized to a fraction of the screen height and lets the
 * loaded page call into the app through a script bridge named android. The constructors store the
 * URL, user ids, height fraction, activity type and optional title. onCreate binds the layout, and
 * initData then sizes the container, configures and loads the WebView, and wires dismissal. The
 * inner JsToNative bridge turns page calls into screen navigation, sharing, gift sending, likes,
 * recharge requests and token delivery, mostly by posting the work to the host activity's UI
 * thread. Gifts reach the caller only through the listener set with addOnSendGiftListener, and
 * showPop displays a built popup.
 */
package com.calnelio.play.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.WebGift;
import com.calnelio.play.common.bean.WebPayBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.QiYuUtils;
import com.calnelio.play.common.utils.StatusBarUtil;
import com.calnelio.play.databinding.PopWebViewBinding;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.mine.audio.MineAudioActivity;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.calnelio.play.ui.mine.certification.idcard.IDCardActivity;
import com.calnelio.play.ui.mine.certification.picture.PictureVerActivity;
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity;
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity;
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.mine.setting.BeautySettingActivity;
import com.calnelio.play.ui.mine.setting.PermissionsActivity;
import com.calnelio.play.ui.mine.videomusic.VideoMusicActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.feedback.FeedbackActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.wxapi.utils.ShareToWechat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import toast.ToastKit;

public class PopWebView extends FullScreenPopupView {
    /**
     * Host activity; the bridge receives it and uses it to start screens, run work on the UI
     * thread and read launch intent extras.
     */
    private final Activity activity;
    private PopWebViewBinding binding;
    private String userId;
    private String url;
    private String otherUserId;
    /**
     * Optional; when it is null, sendGift calls from the page are parsed but then dropped, with no
     * analytics event and no balance update.
     */
    private OnSendGiftListener onSendGiftListener;
    private String title = "";
    /**
     * Compared against fixed escaped strings in sendGift to choose which analytics event to log
     * before the listener runs.
     */
    private String activityType = "";
    /**
     * Height fraction as a decimal string, parsed by setWebViewHeight; the exact value "1" also
     * makes the app bar visible.
     */
    private String screen = "1";
    String oaid = "";


    /**
     * Leaves title at its empty default, so the app bar has no text even when it is shown.
     */
    public PopWebView(@NonNull Activity activity, String url, String userId, String otherUserId, String screen, String activityType) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.url = url;
        this.otherUserId = otherUserId;
        this.screen = screen;
        this.activityType = activityType;
    }

    public PopWebView(@NonNull Activity activity, String url, String userId, String otherUserId, String screen, String activityType, String title) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.url = url;
        this.otherUserId = otherUserId;
        this.screen = screen;
        this.title = title;
        this.activityType = activityType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_web_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initData runs, because initData reaches every view through
        // it.
        binding = DataBindingUtil.bind(getPopupImplView());
        initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        ViewGroup.LayoutParams layoutParams = binding.flContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, screen "0.6" on a 2000 px tall screen gives a 1200 px container.
        layoutParams.height = setWebViewHeight(screen);
        binding.flContainer.setLayoutParams(layoutParams);

        WebSettings webSettings = binding.webViewShow.getSettings();
        // Drops the WebView's cache before the load, so the page's resources are fetched again.
        binding.webViewShow.clearCache(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        // The page reaches the JsToNative methods through the global object android, for example
        // android.closePage().
        binding.webViewShow.addJavascriptInterface(new JsToNative(activity, this), "android");
        LogKit.i("uactivityUrlrl>>>>" + url);
        binding.webViewShow.loadUrl(url);
        // Only the exact string "1" shows the app bar; a fraction such as "0.6" hides it, leaving
        // the page without a toolbar.
        binding.appbarLayout.setVisibility("1".equals(screen) ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(title);
        // A tap on the root layout and a tap on the toolbar's navigation icon both close the
        // popup; showPop turns off back-press and outside-touch dismissal.
        binding.clRoot.setOnClickListener(view -> {
            dismiss();
        });
        binding.toolbar.setNavigationOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Builds a rectangle drawable and, when given exactly four radii, rounds the corners in
     * GradientDrawable order: top-left, top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable createRectangleDrawable(float[] radii) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // Each corner needs an x and a y radius, so each of the four input values is written
            // twice. For example, {8, 8, 0, 0} becomes {8, 8, 8, 8, 0, 0, 0, 0}, rounding only the
            // top corners. A null array or one of any other length gives square corners.
            if (radii != null && radii.length == 4) {
                float[] fs = new float[8];
                fs[0] = radii[0];
                fs[1] = radii[0];
                fs[2] = radii[1];
                fs[3] = radii[1];
                fs[4] = radii[2];
                fs[5] = radii[2];
                fs[6] = radii[3];
                fs[7] = radii[3];
                drawable.setCornerRadii(fs);
            }
            return drawable;
        } catch (Exception e) {
            // Any exception during setup falls back to a plain rectangle with default settings, so
            // callers always get a drawable.
            return new GradientDrawable();
        }
    }

    /**
     * Bridge exposed to the page's scripts as "android".
     */
    public class JsToNative {
        /**
         * JavascriptInterface methods are called on a WebView background thread. For that reason
         * most methods here post view or activity work with runOnUiThread, while the getters
         * return their values directly to the page.
         */
        private Activity mActivity;
        private PopWebView popWebView;

        public JsToNative(@NonNull Activity activity, PopWebView popWebView) {
            this.mActivity = activity;
            this.popWebView = popWebView;
        }

        @JavascriptInterface
        public void toHome() {
            // Posts the event name "toHome" on RxBus; whatever subscribes to it elsewhere decides
            // what happens next.
            mActivity.runOnUiThread(() -> RxBus.getInstance().post("toHome"));
        }

        @JavascriptInterface
        public void sendGift(final String data) {
            mActivity.runOnUiThread(() -> {
                LogKit.i("sendGift data: " + data);
                // An empty or null payload is ignored before Gson runs, so nothing is logged to
                // analytics and no listener is called.
                if (TextUtils.isEmpty(data)) return;
                WebGift webGift = new Gson().fromJson(data, WebGift.class);
                String intimate = webGift.intimate;
                // Treats the literal text "null" the same as an empty value and stores "0" in both
                // cases, so the listener never sees either form.
                if ("null".equals(intimate) || TextUtils.isEmpty(intimate)) {
                    webGift.intimate = "0";
                }
                if (onSendGiftListener != null) {
                    // The escaped constants are matched against activityType to pick one of two
                    // analytics events; a type that matches neither logs no event.
                    if ("\u65e9\u5b89".equals(activityType) || "\u665a\u5b89".equals(activityType)) {
                        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_GOOD_MORNING_EVEN_GOOD_NIGHT_SEND);
                    }
                    if ("\u6b22\u4e50\u7838\u91d1\u86cb".equals(activityType)) {
                        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_SMASH_GOLDEN_EGGS_SEND);
                    }
                    onSendGiftListener.onSendGift(webGift);
                    // The cached balance is reduced locally after the listener is called. For
                    // example, a balance of 100 and a gift of 30 diamonds stores 70. A gift of 120
                    // would give -20, so the stored balance is left unchanged.
                    int balance = AppUtils.getBalance();
                    int giftMoney = webGift.diamond;
                    int refreshBalance = balance - giftMoney;
                    if (refreshBalance >= 0) {
                        AppUtils.refreshBalance(refreshBalance, "PopWebView#sendGift ");
                    }
                }
            });
        }

        @JavascriptInterface
        public void feedBack() {
            mActivity.runOnUiThread(() -> {
                FeedbackActivity.Companion.start(mActivity);
            });
        }

        @JavascriptInterface
        public String appInfo() {
            // Returns the JSON of a newly built BaseReqEntity, so the page receives whatever
            // default fields that type fills in when it is constructed.
            return new Gson().toJson(new BaseReqEntity<>());
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            return StatusBarUtil.getStatusBarHeight();
        }

        @JavascriptInterface
        public void closePage() {
            // Dismissal changes views, so it is posted to the UI thread; back() below does the
            // same.
            mActivity.runOnUiThread(() -> popWebView.dismiss());
        }

        @JavascriptInterface
        public void setTitleText(String text) {
            mActivity.runOnUiThread(() -> {
            });
        }

        @JavascriptInterface
        public void toAppPage(int type) {
            // Type codes 1 to 5 each open one screen; any other value, including 0 or a negative
            // number, does nothing.
            if (type == 1) {
                mActivity.runOnUiThread(() -> {
                    MineAudioActivity.start(mActivity);
                });
            } else if (type == 2) {
                mActivity.runOnUiThread(() -> {
                    VideoMusicActivity.start(mActivity);
                });
            } else if (type == 3) {
                mActivity.runOnUiThread(() -> {
                    MineDynamicActivity.start(mActivity);
                });
            } else if (type == 4) {
                mActivity.runOnUiThread(() -> {
                    BeautySettingActivity.start(mActivity);
                });
            } else if (type == 5) {
                mActivity.runOnUiThread(() -> {
                    CommonPhrasesActivity.jump(mActivity);
                });
            }
        }

        @JavascriptInterface
        public String getChannel() {
            // Returns a constant string to the page rather than a value read at runtime.
            return "yuanlai_yingyongbao";
        }

        @JavascriptInterface
        public String getAppVersion() {
            // The version reported to the page is a fixed literal, so it has to be edited by hand
            // to stay in step with the app.
            return "1.8.201";
        }

        @JavascriptInterface
        public void share(String title, String content, String showUrl, String iconUrl) {
            // Returns before anything is posted when ContextChecker rejects the activity, so no
            // share popup is built.
            if (!ContextChecker.check(mActivity)) {
                return;
            }
            mActivity.runOnUiThread(() -> {
            PopShare popWebView = new PopShare(mActivity);
            // The share type chosen in PopShare selects the action: 0 shares to a chat session, 1
            // shares to the timeline, 2 copies the link, and any other value does nothing.
            popWebView.addOnShareTypeListener(type -> {
                ShareToWechat.getInstance().init(mActivity);
                if (type == 0) {
                    // The page passes a relative path and Constants.WEB_URL is put in front of it,
                    // so showUrl "a/b" is shared as WEB_URL followed by "a/b". The launcher icon
                    // is passed along as well.
                    ShareToWechat.getInstance().shareToSceneSession(title, content, Constants.WEB_URL + showUrl, iconUrl, R.drawable.ic_launcher);
                } else if (type == 1) {
                    ShareToWechat.getInstance().shareToTimeline(title, content, Constants.WEB_URL + showUrl, iconUrl, R.drawable.ic_launcher);
                } else if (type == 2) {
                    // copy the link to the clipboard
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", Constants.WEB_URL + showUrl));
                    ToastKit.show("\u590d\u5236\u6210\u529f");
                }
            });
            // The share sheet cannot be closed with the back button or by tapping outside it.
            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                    .animationDuration(100)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popWebView)
                    .show();
            });
        }

        @JavascriptInterface
        public void back() {
            mActivity.runOnUiThread(() -> popWebView.dismiss());
        }

        @JavascriptInterface
        public void openNewWebPage(String url) {
            WebViewActivity.start(mActivity, url, "");
        }

        @JavascriptInterface
        public void openOuterBrowser(String url) {
            LogKit.i("openOuterBrowser: %s", url);
            // A null or empty url is replaced by "", so Uri.parse never receives null.
            String httpUrl = TextUtils.isEmpty(url) ? "" : url;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(httpUrl);
            intent.setData(uri);
            // resolveActivity returns null when no installed app handles ACTION_VIEW for this Uri;
            // in that case an error toast is shown instead of the chooser.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                LogKit.i("openOuterBrowser\uff1a" + intent.resolveActivity(mActivity.getPackageManager()).getClassName());
                mActivity.startActivity(Intent.createChooser(intent, "\u8bf7\u9009\u62e9\u6d4f\u89c8\u5668"));
            } else {
                ToastKit.showError("\u94fe\u63a5\u9519\u8bef\u6216\u65e0\u6d4f\u89c8\u5668");
            }
        }

        // fetches a web token and passes it to the page's updateWebToken function
        @JavascriptInterface
        public void getToken() {
            mActivity.runOnUiThread(() -> {
                BaseReqEntity baseReq = new BaseReqEntity<>();
                // The token request carries only an empty options map.
                HashMap<Object, Object> map = new HashMap<>();
                baseReq.setOptions(map);
                HttpRetrofit.getInstance().apiService.getwebtk(baseReq)
                        .compose(HttpRetrofit.getInstance().toTransformer())
                        .subscribe(map1 -> {
                            // The result is turned into JSON and placed unquoted in the
                            // javascript: URL, so the page's updateWebToken gets an object, not a
                            // string. binding here is the enclosing popup's binding.
                            binding.webViewShow.loadUrl(String.format(Locale.CHINA, "javascript:updateWebToken(%s)", new Gson().toJson(map1)));
                        }, t -> {
                            LogKit.e((Throwable) t);
                        });
            });
        }

        @JavascriptInterface
        public String getUserId() {
            // Returns the id of the user signed in to the app, not the userId passed to the
            // popup's constructor.
            return AppContext.getInstance().getCurrentUserId();
        }

        @JavascriptInterface
        public void toEditInfo() {
            mActivity.runOnUiThread(() -> {
                EditInfoActivity.start(mActivity);
            });
        }

        @JavascriptInterface
        public void toNotificationSetting() {
            mActivity.runOnUiThread(() -> {
                PermissionsActivity.start(mActivity);
            });
        }

        @JavascriptInterface
        public void toCustomerService() {
            mActivity.runOnUiThread(() -> {
                // Uses the customer-service user id saved under EXTRA_CUSTOMER_SERVICE_USER_ID, or
                // an empty string if none was saved.
                QiYuUtils.getInstance().gotoQiYuPage(PopWebView.this.activity, MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", ""));
            });
        }

        @JavascriptInterface
        public void toChatMsg(String accid, String nick) {
            // When the host is itself a chat room, it is finished first, so the new chat replaces
            // it rather than stacking on top of it.
            if (mActivity instanceof ChatRoomActivity) {
                mActivity.finish();
            }
            mActivity.runOnUiThread(() -> {
                ChatRoomActivity.start(mActivity, accid, nick);
            });
        }

        @JavascriptInterface
        public void navToVerList() {
            mActivity.runOnUiThread(() -> {
                MineCertificationActivity.start(mActivity);
            });
        }

        @JavascriptInterface
        public void toUserInfo(String userId) {
            mActivity.runOnUiThread(() -> {
                UserInfoActivity.start(mActivity, userId);
            });
        }

        @JavascriptInterface
        public void addLike(String toUserId, String type, String message) {
            LogKit.i("addLike toUserId: " + toUserId + "type\uff1a " + type + " msg: " + message);
            // Only type "1" sends a message; any other type is logged and ignored.
            if (type.equals("1")) {
                // send the like message without anti-spam checks
                IMMessage textMessage = MessageBuilder.createTextMessage(toUserId, SessionTypeEnum.P2P, message);
                NIMAntiSpamOption option = new NIMAntiSpamOption();
                option.enable = false;
                textMessage.setNIMAntiSpamOption(option);
                Map<String, Object> map = new HashMap<>();
                // Marks the text message as a like through its remote extension key likeMsg.
                map.put("likeMsg", "1");
                textMessage.setRemoteExtension(map);
                NimMsgServiceKit.sendMessage(textMessage, false);
                // Stores the like locally, with the current user as the sender and toUserId as the
                // liked user, right after the send is started.
                MyLikeUserEntity entity = new MyLikeUserEntity();
                entity.userId = toUserId;
                entity.fromUserId = AppContext.getInstance().getCurrentUserId();
                DaoProvider.getMyLikeUserDao().insert(entity);
            }
        }

        @JavascriptInterface
        public void navToIDCard() {
            mActivity.runOnUiThread(() -> {
                // The analytics event is logged before the ID card screen opens.
                AppUtils.umengEventObject(mActivity, "even_ID_auth");
                IDCardActivity.start(mActivity);
            });
        }

        @JavascriptInterface
        public void navToPicVer() {
            mActivity.runOnUiThread(() -> {
                PictureVerActivity.start(mActivity);
            });
        }

        @JavascriptInterface
        public void toRecharge() {
            // Opens the recharge screen with the fixed source code "999" and an empty second
            // argument.
            RechargeActivity.start(mActivity, "999", "");
        }

        @JavascriptInterface
        public void wechatPay(String data) {
            mActivity.runOnUiThread(() -> {
                // Expects JSON that matches WebPayBean with a nested service order; the order id,
                // amounts and discount id are copied from it.
                WebPayBean webPayBean = new Gson().fromJson(data, WebPayBean.class);
                RechargeAliReq aliReq = new RechargeAliReq();
                aliReq.setCurrencyType("CNY");
                // Number fields are turned into strings by concatenating them with "".
                aliReq.setOwnMoney(webPayBean.getServiceOrderIdBean().getOwnMoney() + "");
                aliReq.setDiscountId(webPayBean.getDiscountId());
                aliReq.setRechargeId(webPayBean.getServiceOrderIdBean().getId());
                aliReq.setRechargeMoney(webPayBean.getServiceOrderIdBean().getRechargeMoney() + "");
                // Reads the "from" extra from the host activity's launch intent; this is null if
                // the extra was never set.
                aliReq.setExtendParams(mActivity.getIntent().getStringExtra("from"));
                String deviceId = AppUtils.getDeviceId(mActivity);
                String uak = NetInfoProvider.getU();
                // Uses the device id when it is present and falls back to getUniqueDeviceId only
                // when it is null or empty.
                String imei = !TextUtils.isEmpty(deviceId) ? deviceId : AppUtils.getUniqueDeviceId(mActivity);
                aliReq.setAndroidId(uak);
                aliReq.setImei(imei);
                // Sends the stored OAID, or "" when none is saved.
                aliReq.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null ? MMKVUtils.getString(Constants.LOCAL_OAID) : "");
                // Apart from the endpoint called, this driver id is the only difference from the
                // request that aliPay builds.
                aliReq.setDriverId("weixinDiamond");
                BaseReqEntity<RechargeAliReq> entity = new BaseReqEntity<>();
                entity.setOptions(aliReq);
                HttpRetrofit.getInstance().apiService.doDiamondRechargeWx(entity)
                        .compose(HttpRetrofit.getInstance().toTransformer())
                        .subscribe(rechargeWxBean -> {
                        }, t -> {
                            // Only failure shows anything to the user: the error is logged and an
                            // error toast appears.
                            LogKit.e((Throwable) t);
                            ToastKit.showError("\u652f\u4ed8\u5931\u8d25");
                        });
            });

        }

        @JavascriptInterface
        public void aliPay(String data) {
            mActivity.runOnUiThread(() -> {
                // Builds the same request as wechatPay, with each field filled in the same way.
                WebPayBean webPayBean = new Gson().fromJson(data, WebPayBean.class);
                RechargeAliReq aliReq = new RechargeAliReq();
                aliReq.setCurrencyType("CNY");
                aliReq.setOwnMoney(webPayBean.getServiceOrderIdBean().getOwnMoney() + "");
                aliReq.setDiscountId(webPayBean.getDiscountId());
                aliReq.setRechargeId(webPayBean.getServiceOrderIdBean().getId());
                aliReq.setRechargeMoney(webPayBean.getServiceOrderIdBean().getRechargeMoney() + "");
                aliReq.setExtendParams(mActivity.getIntent().getStringExtra("from"));
                String deviceId = AppUtils.getDeviceId(mActivity);
                String uak = NetInfoProvider.getU();
                String imei = !TextUtils.isEmpty(deviceId) ? deviceId : AppUtils.getUniqueDeviceId(mActivity);
                aliReq.setAndroidId(uak);
                aliReq.setImei(imei);
                aliReq.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null ? MMKVUtils.getString(Constants.LOCAL_OAID) : "");
                // Uses the direct-pay driver and the doDiamondRechargeAli endpoint in place of
                // wechatPay's.
                aliReq.setDriverId("aliDirectDiamond");
                BaseReqEntity<RechargeAliReq> entity = new BaseReqEntity<>();
                entity.setOptions(aliReq);
                HttpRetrofit.getInstance().apiService.doDiamondRechargeAli(entity)
                        .compose(HttpRetrofit.getInstance().toTransformer())
                        .subscribe(rechargeAliBean -> {
                        }, t -> {
                            LogKit.e((Throwable) t);
                            ToastKit.showError("\u652f\u4ed8\u5931\u8d25");
                        });
            });

        }

        @JavascriptInterface
        public String getWebToken() {
            // This getter and the two below return string extras from the host activity's launch
            // intent, or null when an extra is absent.
            return mActivity.getIntent().getStringExtra("webToken");
        }

        @JavascriptInterface
        public String getServiceOrder() {
            return mActivity.getIntent().getStringExtra("serviceOrder");
        }

        @JavascriptInterface
        public String getDiscount() {
            return mActivity.getIntent().getStringExtra("discount");
        }
    }

    /**
     * Turns the screen fraction into a pixel height. An empty or null value means full height.
     * Otherwise it is screen height times the parsed number, cut to an int: 0.75 on 1920 px gives
     * 1440. A non-numeric value makes Double.parseDouble throw NumberFormatException.
     */
    public int setWebViewHeight(String screen) {
        LogKit.i("WebViewHeight>>> " + screen);

        if (TextUtils.isEmpty(screen)) return XPopupUtils.getScreenHeight(getContext());
        else return (int) (XPopupUtils.getScreenHeight(getContext()) * Double.parseDouble(screen));
    }

    /**
     * Shows the popup sliding in from the bottom; back press and outside taps cannot dismiss it,
     * so it closes only through the toolbar, a tap on the root layout, or the page calling
     * closePage or back.
     */
    public static void showPop(Context context, PopWebView popWebView) {
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popWebView)
                .show();
    }

    /**
     * Returns this so the call can be chained before showPop; it must be set for the page's gift
     * sends to have any effect.
     */
    public PopWebView addOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
        return this;
    }
}
