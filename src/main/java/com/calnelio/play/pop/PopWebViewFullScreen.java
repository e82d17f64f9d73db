/*
 * Shows a full-screen popup that hosts a WebView, loads a given URL and gives the page's
 * JavaScript a Java bridge object named "android". A caller builds the popup with one of the
 * constructors, can attach a gift listener, and passes it to showPop; when the popup library calls
 * onCreate, the layout is bound and initData sets up the WebView, registers the bridge and loads
 * the page. The inner JsToNative class handles calls from the page: most move to the UI thread,
 * then open app screens, close the popup, send likes or gifts, start recharge requests, or return
 * values such as the current user id and extras from the host activity's Intent. The outer popup
 * and the bridge share the binding, the gift listener and activityType.
 */
package com.calnelio.play.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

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
import com.calnelio.play.databinding.PopWebViewFullScreenBinding;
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

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

@SuppressLint("JavascriptInterface,AddJavascriptInterface")
@SuppressWarnings("ALL")
public class PopWebViewFullScreen extends FullScreenPopupView {
    /**
     * Assigned in onCreate from the inflated popup view, so it is null until the popup is first
     * shown; initData and the getToken callback rely on it.
     */
    private PopWebViewFullScreenBinding binding;
    private String url;
    /**
     * Defaults to an empty string, so the constructor that takes no title shows an empty toolbar
     * title.
     */
    private String title = "";
    private String userId;
    private String otherUserId;
    /**
     * Read only by sendGift; if addOnSendGiftListener is never called, gift requests from the page
     * are parsed and then dropped, and the balance is left unchanged.
     */
    private OnSendGiftListener onSendGiftListener;
    /**
     * Serves as the bridge's host for screen navigation, and as the source of the Intent extras
     * the page reads.
     */
    private final Activity activity;
    private int urlType;
    private OnUrlListener onUrlListener;
    /**
     * Compared in sendGift with fixed activity labels to choose an analytics event; the empty
     * default matches none of them.
     */
    private String activityType = "";
    private String screen = "1";


    /**
     * Only the URL and title are set; userId and otherUserId stay null, and activityType keeps its
     * empty default.
     */
    public PopWebViewFullScreen(Activity context, String url, String title) {
        super(context);
        this.activity = context;
        this.url = url;
        this.title = title;
    }

    /**
     * Same as the title variant below, but the title keeps its empty default.
     */
    public PopWebViewFullScreen(Activity activity, String url, String userId, String otherUserId, String screen, String activityType) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.url = url;
        this.otherUserId = otherUserId;
        this.screen = screen;
        this.activityType = activityType;
    }

    public PopWebViewFullScreen(Activity activity, String url, String userId, String otherUserId, String screen, String activityType, String title) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.url = url;
        this.otherUserId = otherUserId;
        this.screen = screen;
        this.title = title;
        this.activityType = activityType;
    }

    /**
     * The popup library inflates this layout; onCreate then binds it with DataBindingUtil, so it
     * has to be a data-binding layout.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_web_view_full_screen;
    }

    /**
     * Runs once from onCreate. The bridge is registered before loadUrl, so the "android" object
     * already exists in the page's JavaScript on this first load.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initData() {
        // Passing true also clears cached files on disk, so the page and its resources are fetched
        // again each time a popup is created.
        binding.webViewShow.clearCache(true);
        WebSettings s = binding.webViewShow.getSettings();
        s.setAppCacheEnabled(false);
        s.setJavaScriptEnabled(true);//是否允许与 js 进行交互
        s.setUseWideViewPort(true); //方便自适应分辨率
        // With DOM storage off, the page has no localStorage or sessionStorage.
        s.setDomStorageEnabled(false);
        // Together with the wide viewport, a page wider than the screen starts zoomed out so its
        // full width fits.
        s.setLoadWithOverviewMode(true);
        //向 js 中注入名为 android 的 java 对象
        binding.webViewShow.addJavascriptInterface(new JsToNative(activity, this), "android");
        LogKit.i("url >>>>" + url);
        binding.webViewShow.loadUrl(url);
        binding.tvTitle.setText(title);

        binding.toolbar.setNavigationIcon(com.calnelio.play.R.mipmap.icon_back_black);
        // showPop turns off back-press and outside-touch dismissal, so this root tap, the
        // toolbar's back icon and the bridge's back and closePage are the ways the popup closes.
        binding.clRoot.setOnClickListener(v -> dismiss());

        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
    }

    /**
     * Returns without showing anything if ContextChecker rejects the context. Otherwise the popup
     * slides in from the left and stays open through back presses and outside taps.
     */
    public static void showPop(Context context, PopWebViewFullScreen screen) {
        //判断context 是支持
        if (!ContextChecker.check(context)) {
            return;
        }
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromLeft)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(screen)
                .show();
    }


    public class JsToNative {
        private Activity mActivity;
        private PopWebViewFullScreen popWebView;

        public JsToNative(Activity mActivity, PopWebViewFullScreen popWebView) {
            this.mActivity = mActivity;
            this.popWebView = popWebView;
        }

        /**
         * Returns a fixed string; nothing is read from the package at runtime.
         */
        @JavascriptInterface
        public String getAppVersion() {
            return "1.8.201";
        }

        @JavascriptInterface
        public String getChannel() {
            return "yuanlai_yingyongbao";
        }

        @JavascriptInterface
        public String appInfo() {
            // The page receives a newly built BaseReqEntity serialized to JSON by Gson, with
            // whatever fields its constructor fills.
            BaseReqEntity reqEntity = new BaseReqEntity();
            return new Gson().toJson(reqEntity);
        }

        /**
         * Maps the codes 1 to 5 to screens; for example 4 opens the beauty settings and 5 opens
         * the common phrases screen. Any other value does nothing.
         */
        @JavascriptInterface
        public void toAppPage(int page) {
            //跳转到我的音频界面
            if (page == 1) {
                mActivity.runOnUiThread(() -> MineAudioActivity.start(mActivity));
            }
            //跳转到我的视频音乐界面
            else if (page == 2) {
                mActivity.runOnUiThread(() -> VideoMusicActivity.start(mActivity));
            }
            //跳转到我的动态界面
            else if (page == 3) {
                mActivity.runOnUiThread(() -> MineDynamicActivity.start(mActivity));
            } else if (page == 4) {
                mActivity.runOnUiThread(() -> BeautySettingActivity.start(mActivity));
            } else if (page == 5) {
                mActivity.runOnUiThread(() -> CommonPhrasesActivity.jump(mActivity));
            }

        }


        @JavascriptInterface
        public void openNewWebPage(String urlAddress) {
            // Opens the address in a separate WebViewActivity with an empty title, and this popup
            // stays open underneath it.
            WebViewActivity.start(mActivity, urlAddress, "");
        }

        /**
         * toRecharge()
         * 跳转到充值页面
         */
        @JavascriptInterface
        public void toRecharge() {
            RechargeActivity.start(mActivity, "999", "");
        }

        /**
         * toChatMsg()
         * 跳转到私聊页面
         *
         * @param targetid :目标用户 id
         * @param msg      默认带入的消息
         */
        @JavascriptInterface
        public void toChatMsg(String targetid, String msg) {
            // If the host is already a chat screen, it is finished, so the chat for targetid opens
            // in its place instead of on top of it.
            if (mActivity instanceof ChatRoomActivity) {
                mActivity.finish();
            }
            mActivity.runOnUiThread(() -> ChatRoomActivity.start(mActivity, targetid, msg));
        }

        @JavascriptInterface
        public void toEditInfo() {
            mActivity.runOnUiThread(() -> EditInfoActivity.start(mActivity));
        }

        /**
         * back()
         * 返回 H5 页面
         */
        @JavascriptInterface
        public void back() {
            // Has the same effect as closePage: the popup is dismissed on the UI thread.
            mActivity.runOnUiThread(() -> popWebView.dismiss());

        }

        /**
         * setTitleText()
         * 设置标题
         *
         * @param title
         */
        @JavascriptInterface
        public void setTitleText(String title) {
            mActivity.runOnUiThread(() -> {

            });
        }

        /**
         * addLike()
         * 赠送心动( push )
         *
         * @param toUserId
         * @param type
         * @param msg
         */
        @JavascriptInterface
        public void addLike(String toUserId, String type, String msg) {
            // This method runs directly on the bridge thread, so the message send and the database
            // insert below happen off the UI thread.
            LogKit.i("addLike toUserId: " + toUserId + "type： " + type + " msg: " + msg);
            // Only type "1" does anything; any other value returns silently, and a null type
            // throws NullPointerException.
            if (type.equals("1")) {
                // A point-to-point text carrying the page's msg, with anti-spam turned off and the
                // remote extension likeMsg set to "1" to mark it as a like.
                IMMessage message = MessageBuilder.createTextMessage(toUserId, SessionTypeEnum.P2P, msg);
                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                antiSpamOption.enable = false;
                message.setNIMAntiSpamOption(antiSpamOption);
                Map<String, Object> map = new HashMap<>();
                map.put("likeMsg", "1");
                message.setRemoteExtension(map);
                NimMsgServiceKit.sendMessage(message, false);
                // Stores the like locally, pairing the target user with the current user.
                MyLikeUserEntity entity = new MyLikeUserEntity();
                entity.userId = toUserId;
                entity.fromUserId = AppContext.getInstance().getCurrentUserId();
                DaoProvider.getMyLikeUserDao().insert(entity);
            }
        }

        /**
         * sendGift()
         * 赠送礼物(HTML 中需传入礼物数据)
         *
         * @param s
         */
        @JavascriptInterface
        public void sendGift(final String s) {
            // The whole body runs on the UI thread because it may call the listener and refresh
            // the balance.
            mActivity.runOnUiThread(() -> {
                LogKit.i("sendGift data: " + s);
                // A null or empty payload is ignored.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                Gson gson = new Gson();
                WebGift gift = gson.fromJson(s, WebGift.class);
                // intimate is read before any change, so the literal text "null", a missing value
                // and an empty string all become "0"; for example {"intimate":"null"} is sent on
                // with intimate "0".
                String intimateVal = gift.intimate;
                if ("null".equals(intimateVal)) {
                    //缺省，默认0
                    gift.intimate = "0";
                }
                if (TextUtils.isEmpty(intimateVal)) {
                    gift.intimate = "0";
                }
                // Without a listener, the analytics events, the listener call and the balance
                // update are all skipped.
                if (null != onSendGiftListener) {
                    // An activityType matching neither label fires no event, but the gift is still
                    // passed on.
                    if (("早安").equals(activityType) || ("晚安").equals(activityType)){
                        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_GOOD_MORNING_EVEN_GOOD_NIGHT_SEND);
                    }
                    if (("欢乐砸金蛋").equals(activityType)){
                        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_SMASH_GOLDEN_EGGS_SEND);
                    }
                    onSendGiftListener.onSendGift(gift);
                    // Updates the locally kept balance after the listener runs. For example, a
                    // balance of 100 and a 30-diamond gift store 70. A 150-diamond gift gives -50,
                    // so the balance is left as it was.
                    int ss = AppUtils.getBalance() - gift.diamond;
                    if (ss >= 0) {
                        AppUtils.refreshBalance(ss, "PopWebView#sendGift ");
                    }
                }
            });

        }

        /**
         * closePage()
         * 关闭当前 H5 页面
         */
        @JavascriptInterface
        public void closePage() {
            // Dismisses on the UI thread because the call arrives on the bridge thread.
            mActivity.runOnUiThread(() -> popWebView.dismiss());
        }

        /**
         * 跳转图片验证页面
         */
        @JavascriptInterface
        public void navToPicVer() {
            mActivity.runOnUiThread(() -> PictureVerActivity.start(mActivity));
        }

        /**
         * 跳转实名验证接口
         */
        @JavascriptInterface
        public void navToIDCard() {
            mActivity.runOnUiThread(() -> {
                // Records the analytics event before the ID-card screen opens.
                AppUtils.umengEventObject(mActivity, "even_ID_auth");
                IDCardActivity.start(mActivity);
            });
        }

        //跳转验证列表
        @JavascriptInterface
        public void navToVerList() {
            mActivity.runOnUiThread(() -> MineCertificationActivity.start(mActivity));
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            //获得状态栏的高度
            return StatusBarUtil.getStatusBarHeight();
        }

        //获得优惠信息
        @JavascriptInterface
        public String getDiscount() {
            // Returns null if the activity that hosts the popup was started without this extra;
            // the same holds for the two getters below.
            return mActivity.getIntent().getStringExtra("discount");
        }

        //获得订单信息
        @JavascriptInterface
        public String getServiceOrder() {
            return mActivity.getIntent().getStringExtra("serviceOrder");
        }

        // 获得返回的 token
        @JavascriptInterface
        public String getWebToken() {
            return mActivity.getIntent().getStringExtra("webToken");
        }

        @JavascriptInterface
        public void getToken() {
            // The token reaches the page later, not as a return value. On success the page's
            // global updateWebToken function is called; on failure the error is only logged and
            // the page gets no callback.
            mActivity.runOnUiThread(() -> {
                BaseReqEntity entity = new BaseReqEntity();
                // The request carries an empty options map.
                entity.setOptions(new HashMap<>());
                HttpRetrofit.getInstance().apiService.getwebtk(entity)
                        .compose(HttpRetrofit.getInstance().toTransformer())
                        .subscribe(o -> {
                            // The JSON is inserted as raw script, so the page gets an object, not
                            // a string. For example, a response serialized as {"token":"a"}
                            // becomes javascript:updateWebToken({"token":"a"}).
                            binding.webViewShow.loadUrl(String.format(Locale.CHINA,
                                    "javascript:updateWebToken(%s)", new Gson().toJson(o)));
                        }, t -> LogKit.e((Throwable) t));

            });
        }

        @JavascriptInterface
        public String getUserId() {
            return AppContext.getInstance().getCurrentUserId();
        }

        @JavascriptInterface
        public void share(String title, String description, String url, String content) {
            // The context is checked on the bridge thread, before any UI work is posted.
            if (!ContextChecker.check(mActivity)) {
                return;
            }
            mActivity.runOnUiThread(() -> {
            PopShare popShare = new PopShare(mActivity);
            // Types 0 and 1 share to a chat session or to the timeline, type 2 copies the link,
            // and any other type does nothing. In each case the link is Constants.WEB_URL with the
            // page's url appended, so the page passes a path, not a full address.
            popShare.addOnShareTypeListener(type -> {
                // The sharing helper is initialised with the activity each time before it shares.
                ShareToWechat.getInstance().init(mActivity);
                if (type == 0) {
                    ShareToWechat.getInstance().shareToSceneSession(title, description, Constants.WEB_URL + url, content, com.calnelio.play.R.drawable.ic_launcher);
                } else if (type == 1) {
                    ShareToWechat.getInstance().shareToTimeline(title, description, Constants.WEB_URL + url, content, com.calnelio.play.R.drawable.ic_launcher);
                } else if (type == 2) { // 复制链接
                    // 将文本内容放到系统剪贴板里。
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", Constants.WEB_URL + url));
                    ToastKit.showSuccess("复制成功");
                }

            });
            // The listener is attached before the popup is shown; like this popup, the share popup
            // ignores back presses and outside taps.
            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromLeft)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(popShare)
                    .show();
            });
        }

        //支付宝支付
        @JavascriptInterface
        public void aliPay(String payResp) {
            // payResp must be JSON for WebPayBean with a non-null service-order object, because
            // each amount and id below is read from it.
            mActivity.runOnUiThread(() -> {

                Gson gson = new Gson();
                WebPayBean webPayBean = gson.fromJson(payResp, WebPayBean.class);
                RechargeAliReq rechargeAliReq = new RechargeAliReq();
                rechargeAliReq.setCurrencyType("CNY");
                // Adding "" turns each numeric amount into its text form before it goes into the
                // request.
                rechargeAliReq.setOwnMoney(webPayBean.getServiceOrderIdBean().getOwnMoney() + "");
                rechargeAliReq.setDiscountId(webPayBean.getDiscountId());
                rechargeAliReq.setRechargeId(webPayBean.getServiceOrderIdBean().getId());
                rechargeAliReq.setRechargeMoney(webPayBean.getServiceOrderIdBean().getRechargeMoney() + "");
                // The host activity's "from" extra is passed as the extend params, and is null if
                // that extra is absent.
                rechargeAliReq.setExtendParams(mActivity.getIntent().getStringExtra("from"));
                String udid = AppUtils.getDeviceId(mActivity);
                String smallId = NetInfoProvider.getU();
                // If no device id is available, a generated unique id is used instead.
                if (TextUtils.isEmpty(udid)) {
                    udid = AppUtils.getUniqueDeviceId(mActivity);
                }
                rechargeAliReq.setAndroidId(smallId);
                rechargeAliReq.setImei(udid);
                // Sends an empty OAID when none is stored.
                rechargeAliReq.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null ? MMKVUtils.getString(Constants.LOCAL_OAID) : "");
                // This driver id and the endpoint below are what set this path apart from
                // wechatPay.
                rechargeAliReq.setDriverId("aliDirectDiamond");

                BaseReqEntity entity = new BaseReqEntity();
                entity.setOptions(rechargeAliReq);
                HttpRetrofit.getInstance().apiService.doDiamondRechargeAli(entity)
                        .compose(HttpRetrofit.getInstance().toTransformer())
                        .subscribe(rechargeAliBean -> {
                        }, throwable -> {
                            // On failure the error is logged and a failure toast is shown; the
                            // success callback does nothing.
                            LogKit.e((Throwable) throwable);
                            ToastKit.showError("支付失败");
                        });
            });

        }


        //微信支付
        @JavascriptInterface
        public void wechatPay(String payResp) {
            // Builds the same request as aliPay; only the driver id and the endpoint
            // (doDiamondRechargeWx) differ.
            mActivity.runOnUiThread(() -> {
                Gson gson = new Gson();
                WebPayBean webPayBean = gson.fromJson(payResp, WebPayBean.class);
                RechargeAliReq rechargeAliReq = new RechargeAliReq();
                rechargeAliReq.setCurrencyType("CNY");
                rechargeAliReq.setOwnMoney(webPayBean.getServiceOrderIdBean().getOwnMoney() + "");
                rechargeAliReq.setDiscountId(webPayBean.getDiscountId());
                rechargeAliReq.setRechargeId(webPayBean.getServiceOrderIdBean().getId());
                rechargeAliReq.setRechargeMoney(webPayBean.getServiceOrderIdBean().getRechargeMoney() + "");
                rechargeAliReq.setExtendParams(mActivity.getIntent().getStringExtra("from"));
                String udid = AppUtils.getDeviceId(mActivity);
                String smallId = NetInfoProvider.getU();
                if (TextUtils.isEmpty(udid)) {
                    udid = AppUtils.getUniqueDeviceId(mActivity);
                }
                rechargeAliReq.setAndroidId(smallId);
                rechargeAliReq.setImei(udid);
                rechargeAliReq.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null ? MMKVUtils.getString(Constants.LOCAL_OAID) : "");
                rechargeAliReq.setDriverId("weixinDiamond");

                BaseReqEntity entity = new BaseReqEntity();
                entity.setOptions(rechargeAliReq);
                HttpRetrofit.getInstance().apiService.doDiamondRechargeWx(entity)
                        .compose(HttpRetrofit.getInstance().toTransformer())
                        .subscribe(rechargeWxBean -> {
                        }, throwable -> {
                            LogKit.e((Throwable) throwable);
                            ToastKit.showError("支付失败");
                        });
            });

        }

        /**
         * toCustomerService()
         * 跳转客服界面
         */
        @JavascriptInterface
        public void toCustomerService() {
            mActivity.runOnUiThread(() -> {
                // Uses an empty id when none has been saved. The outer activity field is the same
                // object as mActivity, because initData passes it to both.
                String userId = MMKVUtils.getString("EXTRA_CUSTOMER_SERVICE_USER_ID", "");
                QiYuUtils.getInstance().gotoQiYuPage(activity, userId);
            });
        }

        /**
         * openOuterBrowser()
         * 跳转外部浏览器打开
         */
        @JavascriptInterface
        public void openOuterBrowser(String target_url) {
            LogKit.i("openOuterBrowser: %s", target_url);
            //调用系统浏览器
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // A null or empty target becomes an empty URI before the lookup below.
            intent.setData(Uri.parse(TextUtils.isEmpty(target_url) ? "" : target_url));
            // The chooser is shown only if some installed activity can handle the VIEW intent;
            // otherwise an error toast is shown.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                //有浏览器
                LogKit.i("openOuterBrowser：" + intent.resolveActivity(mActivity.getPackageManager()).getClassName());
                mActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                ToastKit.showError("链接错误或无浏览器");
            }
        }

        /**
         * 跳转通知设置页
         */

        @JavascriptInterface
        public void toNotificationSetting() {
            mActivity.runOnUiThread(() -> PermissionsActivity.start(mActivity));
        }

        /**
         * 跳转到主页
         */

        @JavascriptInterface
        public void toHome() {
            // Posts the string "toHome" on the RxBus for any subscriber; this method does not
            // dismiss the popup.
            mActivity.runOnUiThread(() -> RxBus.getInstance().post("toHome"));
        }

        /**
         * feedBack()
         * 跳转意见反馈
         */
        @JavascriptInterface
        public void feedBack() {
            mActivity.runOnUiThread(() -> FeedbackActivity.Companion.start(mActivity));
        }

        /**
         * 跳转到用户主页
         */
        @JavascriptInterface
        public void toUserInfo(String toUserId) {
            // Opens the profile of the user id the page passes in.
            mActivity.runOnUiThread(() -> UserInfoActivity.start(mActivity, toUserId));
        }

    }


    /**
     * Replaces any earlier listener and returns this, so the call can be chained while building
     * the popup for showPop.
     */
    public PopWebViewFullScreen addOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding has to exist before initData, which reaches the WebView and the toolbar
        // through it.
        binding = DataBindingUtil.bind(getPopupImplView());
        initData();
    }

    String oaid = "";

    /**
     * Treats the text as a fraction of the screen height, and returns the full screen height when
     * it is null or empty. For example, "0.6" on a 2000-pixel screen gives 1200, and the cast
     * truncates, so 0.55 on 1999 gives 1099. Text that is not a number throws
     * NumberFormatException.
     */
    public int setWebViewHeight(String webViewHeight) {
        LogKit.i("WebViewHeight>>> " + webViewHeight);
        if(TextUtils.isEmpty(webViewHeight)){
            return XPopupUtils.getScreenHeight(getContext());
        }

        return (int) (XPopupUtils.getScreenHeight(getContext()) * Double.parseDouble(webViewHeight));
    }

}
