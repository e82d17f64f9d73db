/*
 * Runs the one-to-one chat screen with a single other user. It shows NIM message history and
 * incoming messages, checks text, picture, voice and video actions against server-supplied
 * balance, block, intimacy and female-rule data, and sends gifts whose SVGA animations are queued.
 * onStart asks the presenter for that data, either as one combined userChatInfo answer or as
 * separate calls, and the ChargeContract.View callbacks store it in fields that sendMessage,
 * callAudio, callVideo and the picture button read before acting. Text sending is handed to the
 * presenter; sendMessageCharge and sendMessageCharge2 receive a message with its intimacy value,
 * tag it and send it through NimMsgServiceKit. Intimacy lives as the text of tvTitle and is parsed
 * back as a number, while gift animations share one SVGAImageView fed from the mGiftListPlayer
 * queue.
 */
package com.calnelio.play.ui.msg.im.detail;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.UpdateGuardIMMessageEvent;
import com.calnelio.play.common.UpdateIntimateEvent;
import com.calnelio.play.common.YidunAntiSpamEvent;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityListBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatPlatformRuleBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.FriendMsgBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GuardMsgBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OtherUserInfoMapBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.bean.UserBlackStatusBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.common.bean.UserWordData;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.dialog.FaceVerDialog;
import com.calnelio.play.common.dialog.GiftDiamondDialog;
import com.calnelio.play.common.dialog.GuardDialogFragment;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.listener.IntimateChangeListener;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.IndexerView;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.common.widget.gift.ChatRoomLuckyGiftLayout;
import com.calnelio.play.common.widget.gift.SVGAAnimateLoader;
import com.calnelio.play.common.widget.indicator.page2.CirclePagerIndicator;
import com.calnelio.play.common.widget.svga.SVGADispatcher;
import com.calnelio.play.common.widget.svga.SVGAPlayerListener;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.pop.PopWebView;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.home.userinfo.report.ReportActivity;
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.SnatchHelper;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.GiftFragment;
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager;
import com.calnelio.play.ui.msg.im.detail.min.adpter.ActivityBannerAdapter;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.calnelio.play.ui.msg.im.input.ChatRoomInputPanel;
import com.calnelio.play.common.glide.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import module.ChatContainer;
import module.InputPanelCallback;

import statusbar.StatusBarKit;
import eventbus.EventBusHelper;
import push.PushConfigProvider;
import pushconfig.PushConfigRegistry;
import callback.MessageSendCallback;
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import toolkit.MessageJsonKit;
import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as both the input-panel callback target and the presenter's View, so most state arrives
 * asynchronously. Fields such as mChatRoomBalanceBean, mChargeFemaleBean, mFemaleCallRuleBean and
 * mUserBlackStatusBean stay null until their callback runs. Any action that reads one of them
 * either returns quietly or shows a blocked toast while it is still null. Preferences in MMKV
 * ("EXTRA_GENDER", "EXTRA_BALANCE", "videoCardNum", "giftPosition") are read and written here as
 * shared state with other screens and fragments.
 */
public class ChatRoomActivity extends BaseActivity<ChargePresenter, ChargeModel> implements InputPanelCallback, ChargeContract.View {

    /**
     * Carousel of chat-page activities; initActivitiesData fills it and it stays empty when no
     * activity data is cached.
     */
    @BindView(R.id.rv_banner)
    Banner rv_banner;

    @BindView(R.id.iv_active_img)
    ImageView ivActiveImg;

    @BindView(R.id.iv_active_close)
    ImageView ivClose;

    @BindView(R.id.rl_active)
    RelativeLayout rlActive;

    /**
     * Container of the activity strip; isShowEmojiLayout and onInputMethod hide it while the emoji
     * panel or soft keyboard is showing.
     */
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;

    /**
     * 文案图片切换view
     */
    @BindView(R.id.up_marquee_notice)
    UPMarqueeView up_marquee_notice;

    /**
     * Guard entry button. setGuardViewData shows it only when userGuardSwitch is "1", and its icon
     * depends on gender.
     */
    @BindView(R.id.iv_guard)
    AppCompatImageView iv_guard;

    private ActivityBannerAdapter bannerAdapter;

    /**
     * List used by SnatchHelper, which initView creates only for female users.
     */
    @BindView(R.id.rv_snatch)
    RecyclerView rv_snatch;

    private SnatchHelper mSnatchHelper;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Single view shared by every gift animation path. Each path installs its own SVGACallback on
     * it, and the last one set wins.
     */
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;

    /**
     * Shows the intimacy value as text with one decimal, for example "12.3". callAudio, callVideo,
     * sendMessageCharge and the sticky UpdateIntimateEvent handler parse this text back with
     * Double.parseDouble, so it must always hold a number or be empty.
     */
    @BindView(R.id.tv_room_title)
    TextView tvTitle;

    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;

    @BindView(R.id.rl_add_friend)
    RelativeLayout rlAddFriend;

    @BindView(R.id.rv_common_words)
    RecyclerView rv_common_words;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_chat_user_statue)
    TextView tv_chat_user_statue;

    /**
     * Bar shown when the other user's banStatus is "1".
     */
    @BindView(R.id.rl_forbidden)
    RelativeLayout rl_forbidden;

    @BindView(R.id.tv_first_title_2)
    TextView tvFirstTitle2;

    /**
     * Page dots for rv_banner; hidden when exactly one activity is listed.
     */
    @BindView(R.id.index_dot)
    IndexerView index_dot;

    /**
     * Host for the temporary ChatRoomLuckyGiftLayout overlays; each overlay removes itself in its
     * onDismiss.
     */
    @BindView(R.id.message_activity_list_view_container)
    FrameLayout mFrameLayout;

    /**
     * Diamond price of one text message. sendMessage sets it, and later female-branch sends that
     * skip the first-time tip reuse the last value set here.
     */
    private int toUserPriceText;
    /**
     * Price of the gift last chosen in the popup. The two-argument giveGift subtracts it from the
     * cached balance.
     */
    private int giftPrice = 0;

    /**
     * Holds this P2P session for currentUserId. Created in initView and passed to the panels and
     * to requestPermission, callAudio and callVideo.
     */
    private ChatContainer container;
    /**
     * The other party's account, taken from the "userId" extra in initView.
     */
    private String currentUserId;
    /**
     * Set when an older-page query returns fewer than 20 messages. After that, scrolling to the
     * top loads nothing more.
     */
    private boolean isMsgLastPage = false;
    ChatRoomMsgListPanel chatRoomMsgListPanel;
    ChatRoomInputPanel inputPanel;
    /**
     * Gift popup. The buttons build a new one each time. giftList builds its own only when this is
     * still null, and onPause dismisses it.
     */
    PopupWindow popupWindow;
    /**
     * Lets queryMsg repeat itself once when its first query finds no messages.
     */
    private boolean isFirst = true;
    /**
     * Tells permissionsTipDialog whether a denied permission can no longer be asked for at
     * runtime.
     */
    private boolean isNoAsk;
    /**
     * Called with the intimacy string after each successful send. When the value reaches
     * INTIMACY_GUARD_THRESHOLD while userChatInfo last saw a value below it, this reloads the
     * combined chat info. Example: the stored value is 95, so isIntimateNotOver100 is true; a gift
     * returns "102", which triggers userChatInfo. The new data sets the flag false, so later sends
     * do not reload again.
     */
    private IntimateChangeListener intimateChangeListener = intimate -> {
        if (mPresenter == null) {
            return;
        }
        String userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.isEmpty(intimate)) {
            return;
        }
        if (Double.parseDouble(intimate) >= INTIMACY_GUARD_THRESHOLD && this.isIntimateNotOver100) {
            mPresenter.userChatInfo(userId);
        }
    };

    /**
     * Intimacy level at which the refresh above fires, and at or above which setQueryUserInfoChat
     * hides the add-friend bar.
     */
    private static int INTIMACY_GUARD_THRESHOLD = 100;

    private List<UserWordData> commonWords = new ArrayList<>();
    private ChatRoomCommonWordsAdapter commonWordsAdapter;
    private ChatRoomBalanceBean mChatRoomBalanceBean;
    private ChargeFemaleBean mChargeFemaleBean;
    private FemaleCallRuleBean mFemaleCallRuleBean;
    private UserBlackStatusBean mUserBlackStatusBean;

    /**
     * Set in onActivityResult and cleared in onResume. While set, onStart skips reloading the
     * latest messages.
     */
    private boolean onActivityResult;
    /**
     * Reset to true in every onResume. The female send path shows the paid-chat confirmation once
     * while it is true, then clears it.
     */
    private boolean isFirstTip;
    /**
     * Picks the branch in requestPermission. The video and audio buttons and onCallClick set it
     * before asking for permissions.
     */
    private boolean isVideo;
    /**
     * Set true when setQueryUserInfoChat sees zero intimacy, and false after iceReport.
     * iceBreakingBurialPoint only reports while it is true.
     */
    private boolean isReport;
    /**
     * Makes callAudio show the charge confirmation only on the first call attempt of this activity
     * instance.
     */
    private boolean isFirstVoiceTip;
    /**
     * Same as isFirstVoiceTip, for callVideo.
     */
    private boolean isFirstVideoTip;
    /**
     * Last emoji-panel state. onInputMethod uses it so a closing keyboard does not bring back the
     * activity strip while emojis are showing.
     */
    private boolean isSowEmojiLayout;
    /**
     * True while the last userChatInfo intimacy was below INTIMACY_GUARD_THRESHOLD; read by
     * intimateChangeListener.
     */
    private boolean isIntimateNotOver100;

    /**
     * The other user's approve flag from userChatInfo. In the female send path, "1" charges
     * toUserPriceText after a balance check, "2" sends at price "0", and any other value sends
     * nothing.
     */
    private String approveToUser;

    /**
     * Toolbar menu entries. Their type is their index in R.array.array_chat_room_menu, which the
     * menu click switch relies on.
     */
    private ArrayList<RespWindowItem> mRespWindowItems = new ArrayList<>();

    // 待播放的礼物动画队列
    private ArrayList<GiftBean.GiftListBean> mGiftListPlayer = new ArrayList<>();
    /**
     * Used only by guardState to delay deleting a removed guard message from NIM history.
     */
    private final Handler mHandler = new Handler();

    /**
     * Receives NIM message batches for all sessions. It acts only when the last message of the
     * batch comes from currentUserId.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> message) {
            LogKit.i("message:%s", new Gson().toJson(message));
            // Only the last message of a batch is examined and added to the list; earlier messages
            // in the same batch are not added here.
            if (message.get(message.size() - 1).getFromAccount().equals(currentUserId)) {
                if (chatRoomMsgListPanel != null) {
                    IMMessage imMessage = message.get(message.size() - 1);
                    chatRoomMsgListPanel.addItem(imMessage);
                    // For custom gift messages, replays the sender's gift animation on this
                    // screen.
                    if (imMessage.getMsgType() == MsgTypeEnum.custom) {
                        if (imMessage.getAttachment() instanceof GiftAttachment) {
                            GiftAttachment attachment = (GiftAttachment) imMessage.getAttachment();
                            if (null != attachment) {
                                if (null != attachment.getGiftListBean()) {
                                    // A gift without an animation URL hides the shared SVGA view.
                                    // One with a URL stops any running animation and shows the
                                    // view for the new one.
                                    if (TextUtils.isEmpty(attachment.getGiftListBean().getAnimateUrl())) {
                                        ivSvga.stopAnimation(true);
                                        ivSvga.setVisibility(View.GONE);
                                    } else {
                                        ivSvga.stopAnimation(true);
                                        ivSvga.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Box gifts (mBoxGiftBean set) first run a full-screen
                                // ChatRoomLuckyGiftLayout overlay. The overlay's
                                // playLottieGiftAnim then queues the SVGA animation.
                                if (null != attachment.mBoxGiftBean) {

                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                    );

                                    // A new overlay per incoming box gift, so several can be
                                    // stacked in mFrameLayout at once.
                                    ChatRoomLuckyGiftLayout giftLayout = new ChatRoomLuckyGiftLayout(ChatRoomActivity.this);

                                    mFrameLayout.addView(giftLayout, params);

                                    // The showLottieAnim flag on the attachment tells the overlay
                                    // there is a follow-up animation to request.
                                    if (!TextUtils.isEmpty(attachment.getGiftListBean().getAnimateUrl())) {
                                        attachment.showLottieAnim = true;
                                    }

                                    // onDismiss clears the overlay and detaches it from
                                    // mFrameLayout; playLottieGiftAnim hands the gift over to the
                                    // shared SVGA queue.
                                    giftLayout.setOnDismissListener(new ChatRoomLuckyGiftLayout.OnDismissListener() {
                                        @Override
                                        public void onDismiss(int giftZZImgResId) {
                                            if (giftLayout != null) {
                                                giftLayout.clear();

                                                mFrameLayout.removeView(giftLayout);
                                            }
                                        }

                                        @Override
                                        public void playLottieGiftAnim() {
                                            // Only gifts with an animation URL are queued; the
                                            // overlay is cleared in either case.
                                            GiftBean.GiftListBean giftBean = attachment.getGiftListBean();
                                            if (giftBean != null && !TextUtils.isEmpty(giftBean.getAnimateUrl())) {
                                                if (ivSvga != null) {
                                                    // Replaces any earlier callback on ivSvga. Every
                                                    // path installs the same queue-advancing logic, so
                                                    // the queue keeps moving whichever path set it last.
                                                    ivSvga.setCallback(new SVGACallback() {
                                                        @Override
                                                        public void onPause() {
                                                        }

                                                        @Override
                                                        public void onFinished() {
                                                            // Drops the finished head of the queue, then plays
                                                            // the new head if there is one.
                                                            if (mGiftListPlayer.size() > 0) {
                                                                mGiftListPlayer.remove(0);
                                                            }
                                                            if (ivSvga != null) {
                                                                ivSvga.stopAnimation(true);
                                                                if (mGiftListPlayer.size() == 0) {
                                                                    ivSvga.setVisibility(View.GONE);
                                                                } else {
                                                                    ivSvga.setVisibility(View.VISIBLE);
                                                                    SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(mGiftListPlayer.get(0).getAnimateUrl(), ""), true);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onRepeat() {
                                                        }

                                                        @Override
                                                        public void onStep(int i, double v) {

                                                        }
                                                    });
                                                }
                                                // The gift joins the queue. Playback starts at once
                                                // only when ivSvga.isAnimating() is false; otherwise the gift
                                                // waits for an onFinished that plays the next head.
                                                mGiftListPlayer.add(giftBean);
                                                if (ivSvga != null && !ivSvga.isAnimating()) {
                                                    SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(giftBean.getAnimateUrl(), ""), true);
                                                }
                                            }
                                            if (giftLayout != null) {
                                                giftLayout.clear();
                                            }
                                        }
                                    });

                                    // A null result means the box animation file is not cached
                                    // locally. It is downloaded first, and the overlay starts only
                                    // on a successful download; on error nothing starts.
                                    Object o = SVGAAnimateLoader.getInstance().checkGiftAnimFile(attachment.mBoxGiftBean.getAnimationName());
                                    if (o == null) {
                                        downloadGiftFile(attachment.mBoxGiftBean.getAnimationName(), new SVGAPlayerListener() {
                                            @Override
                                            public void onSuccess(@Nullable SVGAImageView svgaImageView) {
                                                LogKit.i("TAG", "download:onSuccess");
                                                giftLayout.start(attachment);
                                            }

                                            @Override
                                            public void onError(int massage) {
                                                LogKit.i("TAG", "download:onError");
                                            }
                                        });
                                    } else {
                                        giftLayout.start(attachment);
                                    }

                                } else {
                                    // Ordinary gift: no overlay, the animation goes straight into
                                    // the shared queue.
                                    if (ivSvga != null) {
                                        ivSvga.setCallback(new SVGACallback() {
                                            @Override
                                            public void onPause() {
                                            }

                                            @Override
                                            public void onFinished() {
                                                if (mGiftListPlayer.size() > 0) {
                                                    mGiftListPlayer.remove(0);
                                                }
                                                if (ivSvga != null) {
                                                    ivSvga.stopAnimation(true);
                                                    if (mGiftListPlayer.size() == 0) {
                                                        ivSvga.setVisibility(View.GONE);
                                                    } else {
                                                        ivSvga.setVisibility(View.VISIBLE);
                                                        SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(mGiftListPlayer.get(0).getAnimateUrl(), ""), true);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onRepeat() {
                                            }

                                            @Override
                                            public void onStep(int i, double v) {

                                            }
                                        });
                                    }
                                    // The head of mGiftListPlayer is the gift currently playing.
                                    // Playback starts here only when nothing is animating;
                                    // otherwise onFinished reaches this gift later.
                                    mGiftListPlayer.add(attachment.getGiftListBean());
                                    if (ivSvga != null && !ivSvga.isAnimating()) {
                                        SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(attachment.getGiftListBean().getAnimateUrl(), ""), true);
                                    }
                                }

                            }
                        }
                    }

                }

                // The sender includes the current intimacy in the "intimate" remote extension. It
                // is shown with one decimal: 12.34 becomes "12.3", and an empty value becomes
                // "0.0".
                if (message.get(message.size() - 1).getRemoteExtension() != null) {
                    if (null != message.get(message.size() - 1).getRemoteExtension().get("intimate")) {
                        String intimate = message.get(message.size() - 1).getRemoteExtension().get("intimate") + "";
                        if (TextUtils.isEmpty(intimate)) {
                            intimate = "0";
                        }
                        if (null != tvTitle) {
                            tvTitle.setText(new DecimalFormat("0.0").format(Double.parseDouble(intimate)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Logs each online status change of the logged-in account.
     */
    Observer<StatusCode> mStatusCodeObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            LogKit.i("OnEvent " + statusCode.getDesc());
            statusCode.wontAutoLogin();
        }
    };

    /**
     * Set by gotoVideo and gotoAudio. onStart then reloads the latest messages after returning
     * from the call and clears it when that query answers.
     */
    public boolean isCall = false;
    /**
     * Holds the RxBus subscriptions, cleared in onDestroy.
     */
    private RxManage mRxManage = new RxManage();
    /**
     * Retry counter for sends. sendMessage resets it to 0, and the send callbacks retry once while
     * it is 0, then set it to 1.
     */
    int index = 0;


    /**
     * Opens the chat with the given account and display name; no gift popup is requested.
     */
    public static void start(Context context, String account, String userName) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("userId", account);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter start, but isGiftShow makes onStart open the gift list once. from makes
     * the popup log guard-list analytics and pass the "504" recharge type.
     */
    public static void start(Context context, String account, String userName, boolean dialog, String from) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("userId", account);
        intent.putExtra("userName", userName);
        intent.putExtra("isGiftShow", dialog);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * 设置自定义推送内容
     */
    private void appendPushConfig(IMMessage message) {
        // When a push provider is registered, it supplies the notification text and payload for
        // this message; otherwise the message keeps its own.
        PushConfigProvider provider = PushConfigRegistry.getProvider();
        if (provider != null) {
            String content = provider.getPushContent(message);
            Map<String, Object> payload = provider.getPushPayload(message);
            message.setPushContent(content);
            message.setPushPayload(payload);
        }
        // Reuses the message's config or creates a new one, then turns off its history, self-sync
        // and roaming flags whether or not a provider exists.
        CustomMessageConfig config = message.getConfig();
        if (config == null) {
            config = new CustomMessageConfig();
        }

        config.enableHistory = false;
        config.enableSelfSync = false;
        config.enableRoaming = false;
        message.setConfig(config);
    }

    /**
     * Saves now as the tip timestamp and hides the gift tip view 20 seconds later (10 * 2 * 1000
     * ms).
     */
    private void starCountTime() {
        SavePulseTimeUtils.getInstance().setMsg_time(System.currentTimeMillis());
        // Posts on the handler that countTime creates, so countTime must have run before this.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != inputPanel) {
                    inputPanel.hideTipView();
                }
            }
        }, 10 * 2 * 1000);
    }

    /**
     * Created in countTime and cleared of pending runnables in onDestroy.
     */
    private Handler handler;

    /**
     * Shows the gift tip only when no gift has been seen and the tip has not been shown yet. It
     * marks it shown, logs the analytics event, then schedules the 20-second hide.
     */
    private void byMsgCountShowTip() {
        // Once a gift is found in the history, no tip is shown.
        if (SavePulseTimeUtils.getInstance().isHaveGift()) {
            return;
        }
        if (!SavePulseTimeUtils.getInstance().isMsgCountShow()) {
            if (null != inputPanel) {
                inputPanel.showTipView();
            }
            AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_CHAT_GIFT_HINT_SHOW);
            SavePulseTimeUtils.getInstance().setMsgCountShow(true);
        }
        starCountTime();
    }

    /**
     * Called at the end of initView. It creates handler, schedules the two-minute tip, and decides
     * whether the stored tip state has expired.
     */
    private void countTime() {
        handler = new Handler();
        showPopTip();
        long msg_time = SavePulseTimeUtils.getInstance().getMsg_time();
        if (msg_time > 0) {
            // 30 * 6 * 10 * 1000 ms is 30 minutes. After that long, the shown and have-gift flags
            // are cleared and the history is checked again. A stored time of 0 or less is first
            // set to now.
            if (System.currentTimeMillis() - msg_time >= 30 * 6 * 10 * 1000) {
                SavePulseTimeUtils.getInstance().setMsgCountShow(false);
                SavePulseTimeUtils.getInstance().setHaveGift(false);
                queryMsg();
            }
        } else {
            SavePulseTimeUtils.getInstance().setMsg_time(System.currentTimeMillis());
        }
    }

    /**
     * After two minutes (10 * 12 * 1000 ms), shows the gift tip unless a gift was seen or the tip
     * was already shown, then starts the 20-second hide timer.
     */
    private void showPopTip() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SavePulseTimeUtils.getInstance().isHaveGift()) {
                    return;
                }
                // The tip shows at most once until countTime clears the flag after 30 minutes.
                if (!SavePulseTimeUtils.getInstance().isMsgCountShow()) {
                    inputPanel.showTipView();
                    AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_CHAT_GIFT_HINT_SHOW);
                    SavePulseTimeUtils.getInstance().setMsgCountShow(true);
                }
                starCountTime();
            }
        }, 10 * 12 * 1000);
    }

    /**
     * Runs once per activity creation. It registers for EventBus, builds the menu, creates the
     * container and the message and input panels, attaches NIM observers and every click handler,
     * and subscribes to the app event streams.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isFirstVideoTip = true;
        isFirstVoiceTip = true;
        mWakReference = new WeakReference<>(this);
        AppUtils.umengEventObject(this, "even_chat_list_open_chat");
        toolbar.inflateMenu(R.menu.menu_chat_room);

        // Builds menu entries from the string array; the index becomes the type that the click
        // switch below reads (0 profile, 1 block, 2 report).
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.array_chat_room_menu));
        for (int index = 0; index < datas.size(); index++) {
            RespWindowItem item = new RespWindowItem();
            item.name = datas.get(index);
            item.type = index;
            mRespWindowItems.add(item);
        }
        if (!AppUtils.isFemale()) {
            tvCity.setVisibility(View.GONE);
        }
        // Gender "2" in MMKV hides the add-friend bar; setQueryUserInfoChat repeats this check
        // when data arrives.
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
            rlAddFriend.setVisibility(View.GONE);
        }
        currentUserId = getIntent().getStringExtra("userId");
        // Tints the first menu icon and installs the menu handler only when that icon exists.
        if (toolbar != null && toolbar.getMenu() != null && toolbar.getMenu().getItem(0) != null && toolbar.getMenu().getItem(0).getIcon() != null) {
            toolbar.getMenu().getItem(0).getIcon().setColorFilter(ContextCompat.getColor(this, R.color.color_171717), PorterDuff.Mode.SRC_ATOP);
            toolbar.setOnMenuItemClickListener(menuItem -> {
                // Any menu item opens the same popup list; the chosen entry's type selects the
                // action.
                AppContext.getInstance().showMenuScreen(this, mRespWindowItems, o -> {
                    switch (o) {
                        case 0:
                            UserInfoActivity.start(this, currentUserId);
                            break;
                        case 1:
                            // A user already blocked by this side gets a toast instead of the
                            // confirmation.
                            if (mUserBlackStatusBean != null && mUserBlackStatusBean.getUserBlackStatus() == 1) {
                                ToastKit.show("已拉黑 ");
                                return;
                            }
                            // On confirm, the presenter blocks currentUserId; addUserBlackListCase
                            // then reloads the user info.
                            showEnterClose("拉黑后无法收到对方消息\n是否确认拉黑？", getString(R.string.cancel), getString(R.string.enter))
                                    .setOnClickListener(v -> mPresenter.addUserBlackListCase(currentUserId));
                            break;
                        case 2:
                            ReportActivity.start(this, getIntent().getStringExtra("userId"));
                            break;
                    }

                }, toolbar);
                return false;
            });
        }

        StatusBarKit.setColor(this, Color.WHITE);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon acts like the back key.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        WeakReference<ChatRoomActivity> activityWeakReference = new WeakReference<>(this);
        // The container and both panels get this activity and the P2P session for currentUserId;
        // the input panel also gets the list panel so it can add sent items.
        container = new ChatContainer(activityWeakReference.get(), currentUserId, SessionTypeEnum.P2P, this);

        // The message list panel is needed by the input panel, so it is built first.
        chatRoomMsgListPanel = new ChatRoomMsgListPanel(container, activityWeakReference.get());
        inputPanel = new ChatRoomInputPanel(container, activityWeakReference.get(), chatRoomMsgListPanel);


        //通知栏清除多条消息
        NIMClient.getService(MsgService.class).clearUnreadCount(container.account, SessionTypeEnum.P2P);

        // The observer stays registered until onDestroy passes false with the same object, so this
        // screen must keep this exact instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

        // Paired with the false registration in onDestroy.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mStatusCodeObserver, true);

        // The intimacy title opens the intimacy web page for this user.
        tvTitle.setOnClickListener(v -> {
            AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_TOP_CLOSE_VALUE);
            WebViewActivity.start(mActivity, Constants.H5Url.INTIMACY_PAGE.url(currentUserId), Constants.H5Url.INTIMACY_PAGE.title());
        });

        // Picture sending: female users may first be sent to face verification, then rate limits
        // and block status are checked before asking for camera and album permissions.
        inputPanel.selectPicBtn.setOnClickListener(view -> {
            //女性端图片受合规影响
            if (AppUtils.isFemale()) {
                if (mFemaleCallRuleBean == null) return;
                if (FemaleCallRuleBean.CHAT_FACE_DETECTION_YES.equals(mFemaleCallRuleBean.getChatFaceDetection())) {
                    faceVer();
                    return;
                }
            }
            //发送图片
            if (AppUtils.haveLimitMsg(this)) {
                return;
            }
            // A null block status (info not loaded yet) gets the same blocked toast as a real
            // block.
            if (mUserBlackStatusBean == null) {
                ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                return;
            }
            if (mUserBlackStatusBean.getOtherBlackStatus() == 1) {
                ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                return;
            }
            // The pre-permission dialog's confirm button starts the combined camera and album
            // request.
            DialogUtils.getInstance().permissionsPreListDialog(this, false, true, false, true, v -> {
                // 相机和相册一起请求检查
                dealWithCameraPermission();
            });
        });

        // Video call button: refused while a call is active; isVideo is set so requestPermission
        // takes the video branch.
        inputPanel.mIvVideoBtn.setOnClickListener(view -> {
            //是否在通话中
            if (Constants.AV_CHAT_STATUS) {
                ToastKit.showHint("当前正在通话中");
                return;
            }
            Tracker.getInstance().operationPoint(currentUserId, "聊天页面", "无", "视频");
            isVideo = true;
            // The permission dialog opens only when AppUtils.isFastClick1000() returns true; the
            // audio button has no such check.
            if (AppUtils.isFastClick1000()) {
                DialogUtils.getInstance().permissionsPreListDialog(mActivity, false, true, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        requestPermission(container);
                    }
                });
            }
        });

        // Voice call button: same flow as video, with isVideo false and the camera not requested
        // in the pre-dialog.
        inputPanel.mIvAudioBtn.setOnClickListener(view -> {
            //是否在通话中
            if (Constants.AV_CHAT_STATUS) {
                ToastKit.showHint("当前正在通话中");
                return;
            }
            Tracker.getInstance().operationPoint(currentUserId, "聊天页面", "无", "语音");
            isVideo = false;
            DialogUtils.getInstance().permissionsPreListDialog(mActivity, false, false, true, true, new DialogUtils.CommonConfirmOnClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    requestPermission(container);
                }
            });
        });

        // Add-friend opens the gift popup and asks for gift list type "9". giftList uses that type
        // to choose analytics names and recharge type "505".
        tvAddFriend.setOnClickListener(view -> {
            Tracker.getInstance().operationPoint(currentUserId, "聊天页面", "无", "加好友");
            AppUtils.umengEventObject(this, "even_chat_add_friends");
            AppUtils.uploadBehaviorV2("聊天页面", "", "加好友按钮点击");
            // Each click builds a new popup; the popup that giftList fills is the one stored last
            // in popupWindow.
            popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            try {
                popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Closing the popup clears the stored gift selection and the "from" extra, so the next
            // popup starts with nothing selected and without guard-list tagging.
            popupWindow.setOnDismissListener(() -> {
                MMKVUtils.saveInt("giftPosition", -1);
                getIntent().removeExtra("from");
                MMKVUtils.saveString("extra_gift_bean", "");
            });
            hideSoftKeyboard(inputPanel.messageEditText);
            // Type "1" is the ordinary gift list; giftList hides the title lines for it.
            mPresenter.giftList("9");
        });

        // Gift button: opens the popup without the title lines and requests the ordinary gift
        // list.
        inputPanel.mIvGiftBtn.setOnClickListener(view -> {
            Tracker.getInstance().operationPoint(currentUserId, "聊天页面", "无", "礼物");
            popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            try {
                popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            popupWindow.setOnDismissListener(() -> {
                MMKVUtils.saveInt("giftPosition", -1);
                getIntent().removeExtra("from");
                MMKVUtils.saveString("extra_gift_bean", "");
            });
            hideSoftKeyboard(inputPanel.messageEditText);
            mPresenter.giftList("1");
        });

        // Handles guard offers, taps on call records, and long presses on messages in the list.
        chatRoomMsgListPanel.mChatRoomMsgAdapter.setOnMessageClickListener(new ChatRoomMsgAdapter.OnMessageClickListener() {
            @Override
            public void doGuard(int guardStatus, int position, IMMessage message, GuardMsgBean msgBean) {
                // A repeat tap within 300 ms of the last is ignored, and nothing is done before
                // the presenter exists.
                if (!AppUtils.isFastClick(300L)) return;
                if (mPresenter == null) return;
                if (guardStatus == 1) {
                    // 同一条守护消息5分钟内只能拒绝一次
                    Long timeMills = Constants.userGuardRefuseTimeCaches.get(message.getUuid());
                    // Refusals are limited per message uuid to one every 300000 ms (5 minutes).
                    // Example: refused at time t, a second refusal at t + 4 minutes shows the
                    // toast, one at t + 6 minutes goes through. The cache lives in Constants, so
                    // the limit holds across chat screens.
                    boolean isRealOperation = TimeUtils.getCurTimeMills() - (timeMills == null ? 0L : timeMills) > 300000L;
                    if (isRealOperation) {
                        Constants.userGuardRefuseTimeCaches.put(message.getUuid(), System.currentTimeMillis());
                        AppUtils.umengEventObject(ChatRoomActivity.this, UmengEvent.EVEN_CHAT_MALE_GUARDIAN_REFUSE);
                        mPresenter.userGuardRefuse(msgBean.toUserId, msgBean.guardId, message, position);
                    } else {
                        ToastKit.show("5分钟内只能拒绝1次哦");
                    }
                } else if (guardStatus == 2) {
                    // guardStatus 2 accepts the guard order; guardState later removes the offer
                    // message when the state is 2.
                    AppUtils.umengEventObject(ChatRoomActivity.this, UmengEvent.EVEN_CHAT_MALE_GUARDIAN_AGREE);
                    mPresenter.userGuardOrder(msgBean.toUserId, msgBean.guardId, message, position);
                }
            }

            // A tap on a finished call record starts a new call of the same kind after the
            // permission dialog.
            @Override
            public void onCallClick(TextView voiceState, int position, final boolean isVideo) {
                ChatRoomActivity.this.isVideo = isVideo;
                if (position < 0) {
                    return;
                }
                if (chatRoomMsgListPanel == null) {
                    return;
                }
                LinkedList<IMMessage> items = chatRoomMsgListPanel.getItems();
                if (null == items || items.size() == 0) {
                    return;
                }
                // Guards the lookup below against positions past the end of the list.
                if (items.size() < position) return;
                // Only NIM call records and ServerAttachment messages start a new call.
                if (items.get(position).getMsgType() == MsgTypeEnum.avchat || items.get(position).getAttachment() instanceof ServerAttachment) {
                    //通话结束的状态下点击再次发起通话
                    if (ChatRoomActivity.this.isVideo) {
                        AppUtils.umengEventObject(ChatRoomActivity.this, "even_chat_video_message");
                    } else {
                        AppUtils.umengEventObject(ChatRoomActivity.this, "even_chat_voice_message");
                    }
                    DialogUtils.getInstance().permissionsPreListDialog(ChatRoomActivity.this, false, ChatRoomActivity.this.isVideo, ChatRoomActivity.this.isVideo, true, new DialogUtils.CommonConfirmOnClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            requestPermission(container);
                        }
                    });
                }
            }

            // Long press menu: copy for text messages only, and delete for every message.
            @Override
            public void onLongClick(TextView txtMessage, int position) {
                LinkedList<IMMessage> items = chatRoomMsgListPanel.getItems();
                if (position >= 0 && position < items.size()) {
                    NIMMessage nimMessage = chatRoomMsgListPanel.getItems().get(position);
                    //自定义 respWindowItem
                    ArrayList<RespWindowItem> respWindowItems = new ArrayList<>();
                    // Only text messages get the copy entry; its type 0 copies the tapped view's
                    // text, not the message body.
                    if (nimMessage.getMsgType() == MsgTypeEnum.text) {
                        RespWindowItem copyItem = new RespWindowItem();
                        copyItem.name = "复制消息";
                        copyItem.type = 0;
                        respWindowItems.add(copyItem);
                    }

                    RespWindowItem deleteItem = new RespWindowItem();
                    deleteItem.name = "删除消息";
                    deleteItem.type = 1;
                    respWindowItems.add(deleteItem);
                    // The menu's type values (0 copy, 1 delete) decide the action in the switch
                    // below.
                    AppContext.getInstance().showMenuScreen(ChatRoomActivity.this, respWindowItems, o -> {
                        switch (o) {
                            case 0: {
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", txtMessage.getText().toString());
                                cm.setPrimaryClip(mClipData);
                            }
                            break;
                            case 1: {
                                // Deletes the stored NIM message, then updates the adapter and the
                                // local list for the same position.
                                NIMClient.getService(MsgService.class).deleteChattingHistory(chatRoomMsgListPanel.getItems().get(position));
                                chatRoomMsgListPanel.mChatRoomMsgAdapter.notifyItemRemoved(position);
                                chatRoomMsgListPanel.getItems().remove(position);
                            }
                            break;
                        }
                    }, toolbar.getRootView());
                }

            }
        });

        // A friend event for the user on screen hides the add-friend bar; events for other users
        // are ignored.
        mRxManage.add(RxBus.getInstance().toObservable(FriendMsgBean.class).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(friendMsgBean -> {
            //获取到的id和当前打开的ID匹配,则隐藏加好友布局
            if (friendMsgBean.getData().getUserId().equals(currentUserId)) {
                rlAddFriend.setVisibility(View.GONE);
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                LogKit.i(throwable.getMessage());
            }
        }));

        // 滑到顶部后加载更早的消息
        if (null != chatRoomMsgListPanel) {
            // Binds the list panel to the layout's RecyclerView here, because the scroll listener
            // below needs it.
            chatRoomMsgListPanel.mRecyclerMessage = findViewById(R.id.recycler_message);
            chatRoomMsgListPanel.mRecyclerMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LogKit.i("onScrollStateChanged newState:%s", newState);
                    // Loads an older page only when scrolling stops at the very top, more pages
                    // may exist, and the panel is alive.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isMsgLastPage &&
                            chatRoomMsgListPanel != null && !recyclerView.canScrollVertically(-1)) {
                        // 加载更多消息
                        int pagePosition = AppUtils.isFemale() ? 0 : 1;
                        // With fewer than 20 items shown, the first page was not full, so no older
                        // page is requested.
                        if (chatRoomMsgListPanel.getItems().size() >= 20) {
                            IMMessage anchor = chatRoomMsgListPanel.getItems().get(pagePosition);
                            // Asks NIM for 20 messages older than the anchor; the panel's loadAll
                            // receives them.
                            NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                                @Override
                                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                                    if (!ContextChecker.check(ChatRoomActivity.this)) {
                                        return;
                                    }
                                    if (result == null) {
                                        return;
                                    }
                                    if (chatRoomMsgListPanel != null) {
                                        chatRoomMsgListPanel.loadAll(result);
                                    }
                                    // A short page (under 20) means the start of history was
                                    // reached.
                                    if (result.size() < 20) {
                                        isMsgLastPage = true;
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }

        // With at least one video card stored in MMKV, shows the input panel bubble for 10
        // seconds; otherwise it stays hidden.
        if (Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) > 0) {
            if (null != inputPanel) {
                if (null != inputPanel.tvBubble) {
                    inputPanel.tvBubble.setVisibility(View.VISIBLE);
                }
            }
            // Uses a fresh Handler, so this hide is not cancelled in onDestroy; the null checks
            // cover a panel already released.
            new Handler().postDelayed(() -> {
                if (null != inputPanel) {
                    if (null != inputPanel.tvBubble) {
                        inputPanel.tvBubble.setVisibility(View.GONE);
                    }
                }
            }, 10 * 1000);
        } else {
            if (null != inputPanel) {
                if (null != inputPanel.tvBubble) {
                    inputPanel.tvBubble.setVisibility(View.GONE);
                }
            }
        }

        // Fills the activity banner from the cached activity JSON, if any.
        initActivitiesData();

        // The adapter shares the commonWords list that setUserWordList later refills.
        commonWordsAdapter = new ChatRoomCommonWordsAdapter();
        commonWordsAdapter.setList(commonWords);
        rv_common_words.setAdapter(commonWordsAdapter);

        // For female users, item 0 is the header that setUserWordList inserts, and it opens the
        // phrase settings screen. Other items send their content as a message.
        commonWordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AppUtils.isFemale() && position == 0) {
                CommonPhrasesActivity.jump(this);
                return;
            }
            AppUtils.umengEventObject(this, UmengEvent.EVEN_CHAT_USEFUL_EXPRESSIONS);
            if (inputPanel == null) return;
            inputPanel.sendCommonWords(commonWordsAdapter.getItem(position).content);
        });

        // The snatch list exists only for female users and is registered once.
        if (AppUtils.isFemale() && mSnatchHelper == null) {
            mSnatchHelper = new SnatchHelper(activityWeakReference.get(), rv_snatch, "4");
            mSnatchHelper.registerRxManager();
        }

        // Starts the gift tip timers; this creates handler.
        countTime();


        // The three EventBusHelper streams below are observed with this activity as owner.
        EventBusHelper eventHelper = EventBusHelper.INSTANCE;
        // Only logs the anti-spam event and the last message in the list; nothing is changed.
        eventHelper.get(YidunAntiSpamEvent.class)
                .observe(this, yidunAntiSpamEvent -> {
                    if (yidunAntiSpamEvent != null) {
                        LogKit.i("命中反垃圾事件: %s", MessageJsonKit.toJson(yidunAntiSpamEvent.getAntispam()));
                        if (chatRoomMsgListPanel == null) return;
                        LinkedList<IMMessage> items = chatRoomMsgListPanel.getItems();
                        if (null == items || items.size() == 0) {
                            return;
                        }
                        LogKit.i("命中反垃圾事件 imMessage: %s", MessageJsonKit.toJson(chatRoomMsgListPanel.getItems().get(items.size() - 1)));
                    }
                });
        // Opens the guard dialog for this user; a repeat tap within 300 ms is ignored.
        iv_guard.setOnClickListener(v -> {
            if (!AppUtils.isFastClick(300L)) return;
            AppUtils.umengEventObject(this, AppUtils.isFemale() ? UmengEvent.EVEN_CHAT_FEMALE_GUARDIAN : UmengEvent.EVEN_CHAT_MALE_GUARDIAN);
            GuardDialogFragment.newInstance(GuardDialogFragment.getDialogType(), currentUserId, "1").show(getSupportFragmentManager(), "guard_dialog");
        });
        // 亲密度升高时更新标题
        eventHelper.getSticky(UpdateIntimateEvent.class)
                .observe(this, updateIntimateEvent -> {
                    // A zero intimacy in the event is ignored, so the title never drops to zero
                    // here.
                    if (updateIntimateEvent == null) return;
                    GuardMsgBean guardMsgBean = updateIntimateEvent.getGuard();
                    if (guardMsgBean.intimate == 0) return;
                    if (tvTitle != null) {
                        String oldIntimStr = tvTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(oldIntimStr)) return;
                        // The title only rises. Example: title "12.5" and event 15.0 set "15.0";
                        // event 10.0 leaves "12.5".
                        if (guardMsgBean.intimate > Double.parseDouble(oldIntimStr)) {
                            tvTitle.setText(String.valueOf(guardMsgBean.intimate));
                            int imgId = guardMsgBean.intimate > 0.0 ? R.mipmap.icon_chat_guard : R.drawable.ic_intimate;
                            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0);
                        }
                    }
                });
        // 更新ui
        eventHelper.get(UpdateGuardIMMessageEvent.class)
                .observe(this, updateGuardIMMessageEvent -> {
                    // Removes from the list the message whose uuid matches the event's message, if
                    // it is shown.
                    if (updateGuardIMMessageEvent == null) return;
                    NIMMessage data = updateGuardIMMessageEvent.getData();
                    if (chatRoomMsgListPanel == null || data == null) return;
                    LinkedList<IMMessage> items = chatRoomMsgListPanel.getItems();
                    int postion = -1;
                    for (int i = 0; i < items.size(); i++) {
                        IMMessage imMessage = items.get(i);
                        if (imMessage.getUuid().equals(data.getUuid())) {
                            postion = i;
                            break;
                        }
                    }
                    if (postion != -1) {
                        chatRoomMsgListPanel.mChatRoomMsgAdapter.notifyItemRemoved(postion);
                        chatRoomMsgListPanel.getItems().remove(postion);
                    }
                });
    }

    /**
     * 相机 | 相册 权限检测
     */
    private void dealWithCameraPermission() {
        // Requests the camera and album permissions. When all are granted, it opens the picker for
        // one image with the camera entry first, under request code 1001. onActivityResult passes
        // the result to the input panel.
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(Constants.EDIT_PERMISSIONS)
                .request((isGranted, permissionsResult, permissionsDenied) -> {
                    if (isGranted) {// 全部都获取到
                        EasyPhotos
                                .createAlbum(this, true, false, GlideEngine.getInstance()).setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                                .setCameraLocation(0)
                                .setCount(1)
                                .setPuzzleMenu(false)
                                .setCleanMenu(false)
                                .start(1001);
                    } else {// 有的没获取到
                        // isNoAsk ends up with the result for the last denied permission only,
                        // since each pass overwrites it.
                        for (String permission : permissionsDenied) {
                            boolean isNeverAsk = !ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                            isNoAsk = isNeverAsk;
                        }
                        // The tip dialog's confirm button requests the permissions again.
                        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk, v -> {
                            dealWithCameraPermission();
                        });
                    }
                });

    }

    /**
     * 初始化活动数据
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initActivitiesData() {
        // The activity data comes from JSON saved in MMKV under "ACTIVE_PARTY_INTO_NEW"; with
        // nothing saved, the banner is not set up.
        if (TextUtils.isEmpty(MMKVUtils.getString("ACTIVE_PARTY_INTO_NEW", ""))) {
            return;
        }
        Gson gson = new Gson();
        ActivityInfoBean infoBean = gson.fromJson(MMKVUtils.getString("ACTIVE_PARTY_INTO_NEW", ""), ActivityInfoBean.class);
        if (null == infoBean) {
            return;
        }
        List<ActivityListBean> activitiesData = infoBean.activityList;
        if (activitiesData == null || activitiesData.size() == 0) {
            return;
        }
        final List<ActivityListBean> list = new ArrayList<>();
        // 只展示聊天页的活动
        for (ActivityListBean listBean : activitiesData) {
            // Only activities whose chatView is "1" appear on this page.
            if (listBean.chatView.equals("1")) {
                list.add(listBean);
            }
        }
        // One dot per chat-page activity.
        index_dot.setNoramlIndexLayoutId(R.layout.banner_index_normal)
                .setCheckedIndexLayoutId(R.layout.banner_index_checked)
                .setIndexSize(list.size())
                .build();

        // A single activity needs no page dots.
        index_dot.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);

        bannerAdapter = new ActivityBannerAdapter(mActivity, list);
        // Auto-loop changes page every 3000 ms; the banner follows the activity lifecycle through
        // addBannerLifecycleObserver.
        rv_banner.setLoopTime(3000);
        rv_banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).isAutoLoop(true).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index_dot.updateIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setOnBannerListener(new OnBannerListener<ActivityListBean>() {
            @Override
            public void OnBannerClick(ActivityListBean data, int position) {

            }
        });

        // Builds the activity URL by passing activityId and currentUserId as format arguments to
        // activityUrl, then opens it in a PopWebView.
        bannerAdapter.setOnClickListener((view, position) -> {
            ActivityListBean info = bannerAdapter.getData(position);
            String url = String.format(info.activityUrl, info.activityId, currentUserId);
            if (null != mActivity) {
                // 彩蛋
                AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_SMASH_GOLDEN_EGGS);
                PopWebView popWebView = new PopWebView(mActivity, url, info.activityId, currentUserId, info.screen, info.activityName);
                // A gift sent from the web page is rebuilt as a GiftListBean and sent with the
                // three-argument giveGift. The same object is passed as both the gift and the box
                // gift.
                popWebView.addOnSendGiftListener(webGift -> {
                    GiftBean.GiftListBean giftListBean = new GiftBean.GiftListBean();
                    giftListBean.setName(webGift.giftName);
                    giftListBean.setId(webGift.giftId);
                    giftListBean.setSvgaUrl(webGift.giftImage);
                    giftListBean.setAnimateUrl(webGift.giftAnimate);
                    giftListBean.setImage(webGift.giftImage);
                    giftListBean.setImageIcon(webGift.giftTag);
                    giftListBean.setPrice(webGift.giftPrice);
                    giveGift(giftListBean, "" + webGift.intimate, giftListBean);
                });
                PopWebView.showPop(mActivity, popWebView);
            }
        });
    }

    /**
     * Splits a history page into messages by the logged-in user and by the other side, and flags
     * any gift found. The tip is shown only when both sides have sent at least 6 messages.
     */
    private void isShowTip(List<IMMessage> msgList) {
        List<IMMessage> YyMsgList = new ArrayList<>();
        List<IMMessage> otherMsgList = new ArrayList<>();
        for (IMMessage msg : msgList) {
            if (msg.getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                YyMsgList.add(msg);
            } else {
                otherMsgList.add(msg);
            }
            if (msg.getAttachment() instanceof GiftAttachment) {
                //礼物消息
                SavePulseTimeUtils.getInstance().setHaveGift(true);
            }
        }

        // Example: 7 own and 6 other messages show the tip; 10 own and 2 other do not.
        if (YyMsgList.size() >= 6 && otherMsgList.size() >= 6) {
            byMsgCountShowTip();
        }
    }

    /**
     * Reads the latest 20 messages of this session to decide on the gift tip.
     */
    private void queryMsg() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(currentUserId, SessionTypeEnum.P2P, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (!ContextChecker.check(ChatRoomActivity.this)) {
                    return;
                }
                if (result == null) {
                    return;
                }

                // An empty first answer triggers exactly one more query, guarded by isFirst.
                if (result.size() == 0) {
                    if (isFirst) {
                        queryMsg();
                        isFirst = false;
                    }
                } else if (result.size() >= 12) {
                    // Fewer than 12 messages can never pass the 6-and-6 check, so smaller pages
                    // are skipped.
                    isShowTip(result);
                }
            }
        });
    }

    /**
     * Layout inflated by BaseActivity.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_chat_room;
    }


    /**
     * 请求权限并发起通话
     */
    private void requestPermission(ChatContainer container) {
        // Requests camera and audio permissions for a call; on success it follows isVideo into the
        // video or voice path.
        String[] permissions = Constants.CAMERA_AUDIO_PERMISSIONS;
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(permissions)
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean isGranted, List<String> permissionsResult, List<String> permissionsDenied) {
                        if (!ContextChecker.check(ChatRoomActivity.this)) {
                            return;
                        }
                        // The video path checks block status here as well as in callVideo; a null
                        // block status lets the call go on.
                        if (isGranted) {// 全部获取到
                            if (isVideo) {
                                if (mUserBlackStatusBean != null) {
                                    if (mUserBlackStatusBean.getOtherBlackStatus() == 1) {
                                        ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                                        return;
                                    }
                                    if (mUserBlackStatusBean.getUserBlackStatus() == 1) {
                                        ToastKit.show("已拉黑,无法通话");
                                        return;
                                    }
                                }
                                // For female users the loaded call rule decides. allowDialing "1"
                                // only shows the rule's text and does not call. needFaceDetection
                                // "1" opens FaceVerDialog, whose click starts the call.
                                if (AppUtils.isFemale()) {
                                    if (mFemaleCallRuleBean == null) return;
                                    if (TextUtils.equals(mFemaleCallRuleBean.getAllowDialing(), "1")) {
                                        ToastKit.show(mFemaleCallRuleBean.getShowText());
                                    } else {
                                        if (TextUtils.equals(mFemaleCallRuleBean.getNeedFaceDetection(), "1")) {
                                            // 人脸验证
                                            FaceVerDialog faceVerDialog = FaceVerDialog.newInstance();
                                            faceVerDialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    callVideo(container);
                                                }
                                            });
                                            faceVerDialog.show(getSupportFragmentManager(), "FaceVerDialog");
                                        } else {
                                            callVideo(container);
                                        }
                                    }
                                } else {
                                    callVideo(container);
                                }
                            } else {
                                // Voice path: same female rule handling as video, without the
                                // block checks, which callAudio does itself.
                                if (AppUtils.isFemale()) {
                                    if (mFemaleCallRuleBean == null) return;
                                    if (TextUtils.equals(mFemaleCallRuleBean.getAllowDialing(), "1")) {
                                        ToastKit.show(mFemaleCallRuleBean.getShowText());
                                    } else {
                                        if (TextUtils.equals(mFemaleCallRuleBean.getNeedFaceDetection(), "1")) {
                                            // 人脸验证
                                            FaceVerDialog faceVerDialog = FaceVerDialog.newInstance();
                                            faceVerDialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    callAudio(container);
                                                }
                                            });
                                            faceVerDialog.show(getSupportFragmentManager(), "FaceVerDialog");
                                        } else {
                                            callAudio(container);
                                        }
                                    }
                                } else {
                                    callAudio(container);
                                }

                            }
                        } else {// 有的没获取到
                            // Both branches do the same thing. isNoAsk is true if any denied
                            // permission is set not to be asked again.
                            isNoAsk = false;
                            if (isVideo) {
                                for (String permission : permissionsDenied) {
                                    boolean isNeverAsk = !ActivityCompat.shouldShowRequestPermissionRationale(ChatRoomActivity.this.mActivity, permission);
                                    isNoAsk = isNoAsk || isNeverAsk;
                                }
                            } else {
                                for (String permission : permissionsDenied) {
                                    boolean isNeverAsk = !ActivityCompat.shouldShowRequestPermissionRationale(ChatRoomActivity.this.mActivity, permission);
                                    isNoAsk = isNoAsk || isNeverAsk;
                                }
                            }
                            // The tip dialog's confirm runs requestPermission again with the same
                            // container.
                            showPerDialog();
                        }
                    }
                });
    }

    /**
     * Shows the permission tip; isNoAsk must be set by the caller first.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                requestPermission(container);
            }
        });
    }

    /**
     * 拨打语音
     */
    private void callAudio(ChatContainer container) {
        // Voice call gate. It needs the balance info and is refused when either side has blocked
        // the other. Male users must reach the voice intimacy limit, and the cost is then checked
        // against the cached balance.
        AppUtils.umengEventObject(this, "even_chat_voice_sponsor");
        if (mChatRoomBalanceBean == null) return;
        if (mUserBlackStatusBean != null) {
            if (mUserBlackStatusBean.getOtherBlackStatus() == 1) {
                ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                return;
            }
            if (mUserBlackStatusBean.getUserBlackStatus() == 1) {
                ToastKit.show("已拉黑,无法通话");
                return;
            }
        }
        // Male users: the intimacy rule must be loaded, and the title value must reach
        // voiceAstrict. Example: voiceAstrict 5 and title "3.2" show the unlock dialog, whose
        // confirm opens the gift popup.
        if (!AppUtils.isFemale()) {
            if (null == mIntimateRuleBean) return;
            String tvTitleStr = tvTitle.getText().toString().isEmpty() ? "0" : tvTitle.getText().toString();
            if (mIntimateRuleBean.getVoiceAstrict() > Double.parseDouble(tvTitleStr)) {
                showEnterClose("亲密度达到" + mIntimateRuleBean.getVoiceAstrict() + "度才能解锁语音,通过文字聊天和送礼可提高亲密度。", "继续聊天", "一键解锁")
                        .setOnClickListener(view -> {
                            popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
                            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
                            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setAnimationStyle(R.style.take_photo_anim);
                            try {
                                popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            popupWindow.setOnDismissListener(() -> {
                                MMKVUtils.saveInt("giftPosition", -1);
                                getIntent().removeExtra("from");
                                MMKVUtils.saveString("extra_gift_bean", "");
                            });
                            hideSoftKeyboard(inputPanel.messageEditText);
                            mPresenter.giftList("1");
                        });
                return;
            }
        }

        // Without the price rules, requests balance and charge again and stops; the user must try
        // again. Gender "2" asks with its own id, otherwise with the other user's id.
        if (mChargeFemaleBean == null) {
            //重新获取余额
            mPresenter.diamondAndCharge(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId() : currentUserId);
            if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1") && mChatRoomBalanceBean == null) {
                notBalanceDialog("502");
            }
            return;
        }
        // Gender "1" pays the other side's voice price in diamonds. Example: price 30 and cached
        // EXTRA_BALANCE 20 open the recharge dialog with type "502"; with a balance of 40 the call
        // starts with isMalePay "0".
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            if (null == mChatRoomBalanceBean) {
                notBalanceDialog("502");
                return;
            }
            if (mChatRoomBalanceBean.getToUserCharge() != null) {
                int priceVoiceDiamond = mChatRoomBalanceBean.getToUserCharge().getPriceVoiceDiamond();
                int priceVoice = mChatRoomBalanceBean.getToUserCharge().getPriceVoice();
                if (priceVoiceDiamond > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog("502");
                    return;
                }
                gotoAudio(priceVoiceDiamond, String.valueOf(priceVoice), "0");
            }
        } else {
            // Other genders: without a price set by the other side, the call uses this user's own
            // voice prices with isMalePay "1".
            if (null == mChatRoomBalanceBean) return;
            if (mChatRoomBalanceBean.getToUserCharge() == null) {
                if (mChatRoomBalanceBean.getUserCharge() != null) {
                    gotoAudio(mChatRoomBalanceBean.getUserCharge().getPriceVoiceDiamond(), String.valueOf(mChatRoomBalanceBean.getUserCharge().getPriceVoice()), "1");
                }
            } else {
                int toUserDiamondPriceVoice = mChatRoomBalanceBean.getToUserCharge().getPriceVoiceDiamond();
                int toUserPrice = mChatRoomBalanceBean.getToUserCharge().getPriceVoice();
                // The first attempt shows the per-minute cost (0 shown as free) and starts the
                // call only on confirm. Later attempts check the balance directly.
                if (isFirstVoiceTip) {
                    DialogUtils.getInstance().commonSpuDialog(this, "温馨提示",
                            "对方已设置收费，继续语音通话将消耗：", toUserDiamondPriceVoice == 0 ? "免费" : String.valueOf(toUserDiamondPriceVoice), "钻/分钟，本次沟通无收益，是否继续发起语音通话？",
                            "取消", "确定", new DialogUtils.CommonConfirmOnClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_EARNINGS_PROMPT_CONTINUE);
                                    if (toUserDiamondPriceVoice > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                                        notBalanceDialog("502");
                                    } else {
                                        gotoAudio(toUserDiamondPriceVoice, String.valueOf(toUserPrice), "0");
                                    }
                                }
                            });
                    // Cleared as soon as the dialog is shown, whether or not the user confirms.
                    isFirstVoiceTip = false;
                } else {
                    if (toUserDiamondPriceVoice > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                        notBalanceDialog("502");
                    } else {
                        gotoAudio(toUserDiamondPriceVoice, String.valueOf(toUserPrice), "0");
                    }
                }
            }

        }
    }

    /**
     * Video call gate. It follows the same order as callAudio, with the video intimacy limit,
     * video prices and recharge type "503".
     */
    private void callVideo(ChatContainer container) {
        AppUtils.umengEventObject(this, "even_chat_video_sponsor");
        if (mChatRoomBalanceBean == null) return;
        if (mUserBlackStatusBean != null) {
            if (mUserBlackStatusBean.getOtherBlackStatus() == 1) {
                ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                return;
            }
            if (mUserBlackStatusBean.getUserBlackStatus() == 1) {
                ToastKit.show("已拉黑,无法通话");
                return;
            }

        }
        if (!AppUtils.isFemale()) {
            if (null == mIntimateRuleBean) return;
            String tvTitleStr = tvTitle.getText().toString().isEmpty() ? "0" : tvTitle.getText().toString();
            if (mIntimateRuleBean.getVideoAstrict() > Double.parseDouble(tvTitleStr)) {
                showEnterClose("亲密度达到" + mIntimateRuleBean.getVideoAstrict() + "度才能解锁视频,通过文字聊天和送礼可提高亲密度。", "继续聊天", "一键解锁")
                        .setOnClickListener(view -> {
                            popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
                            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
                            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setAnimationStyle(R.style.take_photo_anim);
                            try {
                                popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            popupWindow.setOnDismissListener(() -> {
                                MMKVUtils.saveInt("giftPosition", -1);
                                getIntent().removeExtra("from");
                                MMKVUtils.saveString("extra_gift_bean", "");
                            });
                            hideSoftKeyboard(inputPanel.messageEditText);
                            mPresenter.giftList("1");
                        });
                return;
            }
        }

        if (mChargeFemaleBean == null) {
            mPresenter.diamondAndCharge(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId() : currentUserId);
            if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1") && mChatRoomBalanceBean == null) {
                notBalanceDialog("503");
            }
            return;
        }
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            if (null == mChatRoomBalanceBean) {
                notBalanceDialog("503");
                return;
            }
            if (mChatRoomBalanceBean.getToUserCharge() != null) {
                int priceVideoDiamond = mChatRoomBalanceBean.getToUserCharge().getPriceVideoDiamond();
                int priceVideo = mChatRoomBalanceBean.getToUserCharge().getPriceVideo();
                // Male users may also call when short of diamonds if they hold at least one video
                // card. Example: price 60, balance 20, videoCardNum "1" start the call; with "0"
                // cards the recharge dialog opens.
                if (priceVideoDiamond > MMKVUtils.getInt("EXTRA_BALANCE", 0) && Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) <= 0) {
                    notBalanceDialog("503");
                    return;
                }
                gotoVideo(priceVideoDiamond, String.valueOf(priceVideo), "0");
            }
        } else {
            if (mChatRoomBalanceBean.getToUserCharge() == null) {
                if (mChatRoomBalanceBean.getUserCharge() != null) {
                    gotoVideo(mChatRoomBalanceBean.getUserCharge().getPriceVideoDiamond(), String.valueOf(mChatRoomBalanceBean.getUserCharge().getPriceVideo()), "1");
                }
            } else {
                int toUserVideoDiamondPrice = mChatRoomBalanceBean.getToUserCharge().getPriceVideoDiamond();
                int toUserVideoPrice = mChatRoomBalanceBean.getToUserCharge().getPriceVideo();
                // First attempt of this activity instance shows the per-minute charge tip; later
                // attempts go straight to the balance check.
                if (isFirstVideoTip) {
                    DialogUtils.getInstance().commonSpuDialog(this, "温馨提示",
                            "对方已设置收费，继续视频通话将消耗：", toUserVideoDiamondPrice == 0 ? "免费" : String.valueOf(toUserVideoDiamondPrice), "钻/分钟，本次沟通无收益，是否继续发起视频通话？",
                            "取消", "确定", new DialogUtils.CommonConfirmOnClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_EARNINGS_PROMPT_CONTINUE);
                                    if (toUserVideoDiamondPrice > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                                        notBalanceDialog("503");
                                    } else {
                                        gotoVideo(toUserVideoDiamondPrice, String.valueOf(toUserVideoPrice), "0");
                                    }
                                }
                            });
                    isFirstVideoTip = false;
                } else {
                    if (toUserVideoDiamondPrice > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                        notBalanceDialog("503");
                    } else {
                        gotoVideo(toUserVideoDiamondPrice, String.valueOf(toUserVideoPrice), "0");
                    }
                }
            }
        }
    }

    /**
     * Long presses are accepted only while the input panel is not recording audio.
     */
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    /**
     * 发起视频通话
     */
    private void gotoVideo(int balance, String price, String isMalePay) {
        // Marks a call so onStart reloads the latest messages when the screen comes back.
        isCall = true;
        ChatOneKeyEntity chatOneKeyEntity = new ChatOneKeyEntity();
        chatOneKeyEntity.account = container.account;
        chatOneKeyEntity.avChatType = AVChatType.VIDEO;
        chatOneKeyEntity.userName = userName;
        chatOneKeyEntity.age = age;
        chatOneKeyEntity.city = city;
        chatOneKeyEntity.headImg = chatRoomMsgListPanel.mChatRoomMsgAdapter.getOtherSideImg();
        chatOneKeyEntity.price = "" + balance;
        chatOneKeyEntity.priceTitle = price;
        chatOneKeyEntity.from = "1";
        chatOneKeyEntity.isOneKeyVoice = false;
        // callActive is "1" when a female user starts the call and "2" otherwise; isMalePay comes
        // from the caller ("0" when the other side's price applies, "1" for own prices).
        chatOneKeyEntity.callActive = AppUtils.isFemale() ? "1" : "2";
        chatOneKeyEntity.isMalePay = isMalePay;
        LogKit.i(chatOneKeyEntity.toString());
        // Hands the call to ChatRoomManager with the activity taken from the weak reference set in
        // initView.
        ChatRoomManager.getInstance().enterChatRoom(chatOneKeyEntity, mWakReference.get());
    }

    /**
     * 发起语音通话
     */
    private void gotoAudio(int balance, String price, String isMalePay) {
        // Voice counterpart of gotoVideo, with AVChatType.AUDIO.
        isCall = true;
        ChatOneKeyEntity chatOneKeyEntity = new ChatOneKeyEntity();
        chatOneKeyEntity.account = container.account;
        chatOneKeyEntity.avChatType = AVChatType.AUDIO;
        // The intent name is overwritten by the next line; the name from userChatInfo is what gets
        // sent.
        chatOneKeyEntity.userName = getIntent().getStringExtra("userName");
        chatOneKeyEntity.userName = userName;
        chatOneKeyEntity.age = age;
        chatOneKeyEntity.city = city;
        chatOneKeyEntity.headImg = chatRoomMsgListPanel.mChatRoomMsgAdapter.getOtherSideImg();
        chatOneKeyEntity.price = "" + balance;
        chatOneKeyEntity.priceTitle = price;
        chatOneKeyEntity.from = "1";
        chatOneKeyEntity.isOneKeyVoice = false;
        chatOneKeyEntity.callActive = AppUtils.isFemale() ? "1" : "2";
        chatOneKeyEntity.isMalePay = isMalePay;
        ChatRoomManager.getInstance().enterChatRoom(chatOneKeyEntity, mWakReference.get());
    }

    /**
     * Balance label of the gift popup; giftList binds it and the two-argument giveGift updates it.
     */
    TextView tvBalance;


    /**
     * Input panel entry for outgoing text. Every path returns true. The real send happens only
     * when the presenter is handed the message with a price; any gate that fails simply drops it.
     */
    @Override
    public boolean sendMessage(final IMMessage msg) {
        Tracker.getInstance().operationPoint(currentUserId, "聊天页面", "无", "发消息");
        // userName is set only by userChatInfo, so sends are ignored until that data has arrived.
        if (TextUtils.isEmpty(userName)) {
            return true;
        }
        if (null == tvTitle) {
            return true;
        }
        //发送消息之前,判断当前是否被拉黑
        if (mUserBlackStatusBean != null) {
            if (mUserBlackStatusBean.getOtherBlackStatus() == 1) {
                ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                return true;
            }
        }
        // Resets the retry counter so this message can be retried once by the send callbacks.
        index = 0;
        // Both price beans must be loaded before any text can be charged.
        if (mChatRoomBalanceBean == null || mChargeFemaleBean == null) return true;
        if (AppUtils.isFemale()) {
            if (mFemaleCallRuleBean == null) return true;
            if (FemaleCallRuleBean.CHAT_FACE_DETECTION_YES.equals(mFemaleCallRuleBean.getChatFaceDetection())) {
                faceVer();
                return true;
            }
        }
        // Gender "1" always hands the message to textChargeCase. The price is the other side's
        // text price, or the new-user price while total cost is below the discount minimum.
        // Example: totalCost 50 and userCostDiscountsMin 100 use getNewUserTextPrice().
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            if (mChatRoomBalanceBean.getToUserCharge() != null) {
                toUserPriceText = mChatRoomBalanceBean.getToUserCharge().getPriceTextDiamond();
            }
            // 消费金额低于优惠门槛时使用新用户价格
            if (null != mChargeFemaleBean && mChargeFemaleBean.getTotalCost() < mChargeFemaleBean.getUserCostDiscountsMin()) {
                toUserPriceText = mChargeFemaleBean.getNewUserTextPrice();
            }
            // An empty title means no intimacy has been shown yet; male users then get
            // checkRewardWoman for this user.
            if (tvTitle.getText().toString().isEmpty() && !AppUtils.isFemale()) {
                mPresenter.checkRewardWoman(currentUserId);
            }
            //  系统消息返回内容
            if (currentUserId.equals(MMKVUtils.getString("SYSTEM_MSG_BACK_USER2_ID", "")) ||
                    currentUserId.equals(MMKVUtils.getString("SYSTEM_MSG_BACK_USER1_ID", ""))) {
                // Sending to either saved system-message account marks that the user answered it.
                MMKVUtils.saveBoolean("SYSTEM_MSG_IS_BACK", true);
            }
            // Nothing is charged or sent while AppUtils.haveLimitMsg reports a limit.
            if (!AppUtils.haveLimitMsg(this)) {
                mPresenter.textChargeCase(currentUserId, "" + MsgTypeEnum.text.getValue(), msg.getUuid(), msg.getContent(), msg, "" + toUserPriceText);
            }
        } else {
            // Other genders: with no price set by the other side, the message goes through
            // textChargeCase2 at price "0".
            if (null == mChatRoomBalanceBean.getToUserCharge()) {
                if (!AppUtils.haveLimitMsg(this)) {
                    mPresenter.textChargeCase2(currentUserId, "" + MsgTypeEnum.text.getValue(), msg.getUuid(), msg.getContent(), msg, "0");
                }
                return true;
            }
            if (!AppUtils.haveLimitMsg(this)) {
                // The first send after each onResume shows the charge tip, and the message is sent
                // only on confirm after a balance check.
                if (isFirstTip) {
                    if (mChatRoomBalanceBean.getToUserCharge() != null) {
                        toUserPriceText = mChatRoomBalanceBean.getToUserCharge().getPriceTextDiamond();
                        DialogUtils.getInstance().commonSpuDialog(this, "温馨提示",
                                "对方已设置收费，继续消息聊天将消耗：", toUserPriceText == 0 ? "免费" : String.valueOf(toUserPriceText), "钻/条，本次沟通无收益，是否继续发送消息？",
                                "取消", "确定", new DialogUtils.CommonConfirmOnClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {
                                        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_EARNINGS_PROMPT_CONTINUE);
                                        if (toUserPriceText > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                                            notBalanceDialog("501");
                                        } else {
                                            mPresenter.textChargeCase2(currentUserId, "" + MsgTypeEnum.text.getValue(), msg.getUuid(), msg.getContent(), msg, "" + toUserPriceText);

                                        }
                                    }
                                });
                        // Cleared when the tip is shown; a cancelled tip drops the message.
                        isFirstTip = false;
                    }
                } else {
                    // Later sends depend on approveToUser and reuse the toUserPriceText set during
                    // the tip.
                    if (TextUtils.equals(approveToUser, "1")) {
                        if (toUserPriceText > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                            notBalanceDialog("501");
                        } else {
                            mPresenter.textChargeCase2(currentUserId, "" + MsgTypeEnum.text.getValue(), msg.getUuid(), msg.getContent(), msg, "" + toUserPriceText);
                        }
                    } else if (TextUtils.equals(approveToUser, "2")) {
                        mPresenter.textChargeCase2(currentUserId, "" + MsgTypeEnum.text.getValue(), msg.getUuid(), msg.getContent(), msg, "0");
                    }
                }
            }
        }

        return true;
    }

    /**
     * Attaches intimate, versionName and channel as remote extension fields, plus audioRead "0"
     * for voice messages. Adds push settings and sends through NimMsgServiceKit. On success it
     * updates the list, the title and the first-message layout.
     */
    @Override
    public void sendMessageCharge(IMMessage message, String intimate) {
        // A new map replaces any remote extension the message already had.
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        map.put("versionName", "1.8.201");
        map.put("channel", "yuanlai_yingyongbao");
        //发送语音消息
        if (message.getMsgType() == MsgTypeEnum.audio) {
            map.put("audioRead", "0");
            AppUtils.umengEventObject(this, "even_chat_voice_messages_send");
        }

        if (message.getMsgType() == MsgTypeEnum.text) {
            AppUtils.umengEventObject(this, "even_chat_text_messages_send");
        }

        if (message.getMsgType() == MsgTypeEnum.image) {
            AppUtils.umengEventObject(this, "even_picture");
        }
        message.setRemoteExtension(map);
        // 推送
        appendPushConfig(message);
        // Female users whose shown intimacy is 0, or whose title view is missing, report a
        // greeting through greetCount.
        if (AppUtils.isFemale()) {
            if (null != tvTitle) {
                String tvTitleStr = TextUtils.isEmpty(tvTitle.getText().toString()) ? "0" : tvTitle.getText().toString();
                double tvTitleContent = Double.parseDouble(tvTitleStr);
                if (tvTitleContent == 0) {
                    mPresenter.greetCount();
                }
            } else {
                mPresenter.greetCount();
            }
        }
        // A failed or thrown send is retried once while index is 0. Code 7101 shows the blocked
        // toast and is not retried.
        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                // May trigger a reload of chat info when intimacy crosses
                // INTIMACY_GUARD_THRESHOLD.
                intimateChangeListener.onChange(intimate);
                if (message.getMsgType() == MsgTypeEnum.image) {
                    hideLoading();
                }
                if (chatRoomMsgListPanel != null) {
                    chatRoomMsgListPanel.addItem(message);
                }
                if (null != tvTitle) {
                    String tvTitleStr = TextUtils.isEmpty(intimate) ? "0" : intimate;
                    double tvTitleContent = Double.parseDouble(tvTitleStr);
                    // A positive intimacy is shown with one decimal and may fire the ice-breaking
                    // report; zero or less shows "0.0".
                    if (tvTitleContent > 0) {
                        //亲密度大于0时　上传埋点
                        tvTitle.setText(new DecimalFormat("0.0").format(Double.parseDouble(intimate)));
                        iceBreakingBurialPoint();
                    } else {
                        tvTitle.setText("0.0");
                    }

                }

                //获取最后消息
                if (AppContext.getInstance().isFemale()) {
                    // The first-message layout shows only when NIM has no last message for this
                    // session.
                    IMMessage msg = NIMClient.getService(MsgService.class).queryLastMessage(currentUserId, SessionTypeEnum.P2P);
                    if (null == inputPanel) return;
                    if (null == inputPanel.tvFirstTitle) return;
                    if (null == tvFirstTitle2) return;
                    // tvFirstTitle2 copies the first-message title's visibility from before it is
                    // updated below.
                    if (inputPanel.tvFirstTitle.getVisibility() == View.VISIBLE) {
                        tvFirstTitle2.setVisibility(View.VISIBLE);
                    } else {
                        tvFirstTitle2.setVisibility(View.GONE);
                    }
                    // Hides the first-message title and record button and shows the normal input
                    // row once a last message exists.
                    inputPanel.tvFirstTitle.setVisibility(msg == null ? View.VISIBLE : View.GONE);
                    inputPanel.audioRecordFirstBtn.setVisibility(msg == null ? View.VISIBLE : View.GONE);
                    inputPanel.normalLayout.setVisibility(msg == null ? View.INVISIBLE : View.VISIBLE);
                }

                //判断是否为男性
                if (!AppUtils.isFemale()) {
                    mPresenter.checkRewardMan(currentUserId);
                }
            }

            @Override
            public void onFailed(int code) {
                // Code 7101 means the other side blocked this user; 408 retries once without a
                // toast; other codes show the code and retry once.
                if (code == 7101) {
                    ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                } else if (code == 408) {
                    //重新请求一次
                    if (index == 0) {
                        sendMessageCharge(message, intimate);
                    }
                    index = 1;
                } else {
                    ToastKit.show("消息发送失败！" + code);
                    //重新请求一次
                    if (index == 0) {
                        sendMessageCharge(message, intimate);
                    }
                    index = 1;
                }
            }

            @Override
            public void onException(Throwable exception) {
                //重新请求一次
                if (index == 0) {
                    sendMessageCharge(message, intimate);
                }
                index = 1;
            }
        }, true);
    }


    /**
     * Same tagging and push setup as sendMessageCharge, without analytics, greeting counts or
     * title updates. Its retries go through sendMessageCharge, so a retried message gets that
     * method's extra steps.
     */
    @Override
    public void sendMessageCharge2(IMMessage message, String intimate) {
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        map.put("versionName", "1.8.201");
        map.put("channel", "yuanlai_yingyongbao");
        //发送语音消息
        if (message.getMsgType() == MsgTypeEnum.audio) {
            map.put("audioRead", "0");
        }
        if (message.getMsgType() == MsgTypeEnum.text) {

        }
        if (message.getMsgType() == MsgTypeEnum.image) {

        }
        message.setRemoteExtension(map);
        // 推送
        appendPushConfig(message);
        // On success only the intimacy listener, the loading dialog for images and the list are
        // updated.
        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                intimateChangeListener.onChange(intimate);
                if (message.getMsgType() == MsgTypeEnum.image) {
                    hideLoading();
                }
                if (chatRoomMsgListPanel != null) {
                    chatRoomMsgListPanel.addItem(message);
                }
            }

            @Override
            public void onFailed(int code) {

                if (code == 7101) {
                    ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～");
                } else if (code == 408) {
                    //重新请求一次
                    if (index == 0) {
                        // Retries use the shared index counter that sendMessage reset.
                        sendMessageCharge(message, intimate);
                    }
                    index = 1;
                } else {
                    ToastKit.show("消息发送失败！" + code);
                    //重新请求一次
                    if (index == 0) {
                        sendMessageCharge(message, intimate);
                    }
                    index = 1;
                }
            }

            @Override
            public void onException(Throwable exception) {
                //重新请求一次
                if (index == 0) {
                    sendMessageCharge(message, intimate);
                }
                index = 1;
            }
        }, true);
    }

    private WeakReference<ChatRoomActivity> mWakReference;

    /**
     * Any CountMsgEvent re-runs the gift-tip history check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsgCount(Event.CountMsgEvent event) {
        if (event == null) return;
        queryMsg();
    }


    /**
     * Tears down what initView set up and releases the message panel and adapter resources. Fields
     * are nulled after use, so nothing that touches the panels may run after this.
     */
    @Override
    protected void onDestroy() {
        // Drops the pending tip runnables before the activity goes away.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        // 避免内存持有
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);

        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mStatusCodeObserver, false);
        // 页面销毁,播放音乐也销毁
        try {
            // A voice message still playing is paused. Its played time is logged when the
            // message's remote or local extension has "systemAudioMsg" set to "1"; then the player
            // is released.
            if (chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer != null && chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.isPlaying()) {
                //聊天页面销毁上传播放时间埋点
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.pause();
                int topPosition = chatRoomMsgListPanel.mChatRoomMsgAdapter.topPosition;
                if (topPosition >= 0 && topPosition < chatRoomMsgListPanel.getItems().size()) {
                    if (null != chatRoomMsgListPanel.getItems().get(topPosition).getRemoteExtension() &&
                            null != chatRoomMsgListPanel.getItems().get(topPosition).getRemoteExtension().get("systemAudioMsg") &&
                            chatRoomMsgListPanel.getItems().get(topPosition).getRemoteExtension().get("systemAudioMsg").toString().equals("1")) {

                        // Seconds as a float versus whole seconds for the duration. Example:
                        // position 12500 ms logs "12.5s", and duration 12900 ms logs 12 through
                        // integer division.
                        float currTime = (float) chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getCurrentPosition() / 1000;
                        AppUtils.uploadBehaviorV2("离开聊天页面", "", "用户播放语音条手动结束", "总时长：" + chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getDuration() / 1000 + "s", "" + currTime + "s");
                    }
                    if (null != chatRoomMsgListPanel.getItems().get(topPosition).getLocalExtension() &&
                            null != chatRoomMsgListPanel.getItems().get(topPosition).getLocalExtension().get("systemAudioMsg") &&
                            chatRoomMsgListPanel.getItems().get(topPosition).getLocalExtension().get("systemAudioMsg").toString().equals("1")) {
                        float currTime = (float) chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getCurrentPosition() / 1000;
                        AppUtils.uploadBehaviorV2("离开聊天页面", "", "用户播放语音条手动结束", "总时长：" + chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getDuration() / 1000 + "s", "" + currTime + "s");
                    }
                }
                // stop, reset, release is the MediaPlayer shutdown order; the player reference is
                // nulled below.
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.stop();
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.reset();
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.release();

            }
            // Cancels the adapter's pending runnable so it cannot touch released views.
            if (chatRoomMsgListPanel.mChatRoomMsgAdapter.handler != null) {
                if (chatRoomMsgListPanel.mChatRoomMsgAdapter.mRunnable != null) {
                    chatRoomMsgListPanel.mChatRoomMsgAdapter.handler.removeCallbacks(chatRoomMsgListPanel.mChatRoomMsgAdapter.mRunnable);
                }
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mRunnable = null;
                chatRoomMsgListPanel.mChatRoomMsgAdapter.handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marks the adapter destroyed before its references are cut.
        chatRoomMsgListPanel.mChatRoomMsgAdapter.setDestroyed(true);
        chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer = null;
        chatRoomMsgListPanel.mChatRoomMsgAdapter = null;
        chatRoomMsgListPanel.rootView = null;
        chatRoomMsgListPanel.container = null;
        chatRoomMsgListPanel.mRecyclerMessage = null;
        if (null != mRxManage) {
            mRxManage.clear();
        }
        // Cleared before nulling so the Rx subscriptions are disposed.
        mRxManage = null;
        chatRoomMsgListPanel.mRxManage = null;
        chatRoomMsgListPanel = null;
        // The input panel gets both pause and destroy calls.
        if (null != inputPanel) {
            inputPanel.onPause();
            inputPanel.onDestroy();
            inputPanel = null;
        }
        if (mSnatchHelper != null) {
            mSnatchHelper.unregisterRxManager();
        }
        if (faceVerDialog != null) {
            faceVerDialog = null;
        }
        if (up_marquee_notice != null) {
            up_marquee_notice.stopFlipping();
            up_marquee_notice.removeAllViews();
            up_marquee_notice = null;
        }
        super.onDestroy();
    }

    /**
     * Leaving the screen stops audio, clears the NIM chatting account and closes the gift popup.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // With the chatting account set to none, the SDK no longer treats this session as the one
        // on screen.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Dismissing runs the popup's listener, which clears the stored gift selection.
        if (popupWindow != null) popupWindow.dismiss();
        try {
            if (chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer != null && chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.isPlaying()) {
                //离开聊天页面上传播放时间埋点
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.pause();
                int topPosition = chatRoomMsgListPanel.mChatRoomMsgAdapter.topPosition;
                if (topPosition >= 0 && topPosition < chatRoomMsgListPanel.getItems().size()) {
                    if (null != chatRoomMsgListPanel.getItems().get(topPosition).getRemoteExtension() &&
                            null != chatRoomMsgListPanel.getItems().get(topPosition).getRemoteExtension().get("systemAudioMsg") &&
                            chatRoomMsgListPanel.getItems().get(topPosition).getRemoteExtension().get("systemAudioMsg").toString().equals("1")) {

                        float currTime = (float) chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getCurrentPosition() / 1000;
                        AppUtils.uploadBehaviorV2("离开聊天页面", "", "用户播放语音条手动结束", "总时长：" + chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getDuration() / 1000 + "s", "" + currTime + "s");
                    }
                    if (null != chatRoomMsgListPanel.getItems().get(topPosition).getLocalExtension() &&
                            null != chatRoomMsgListPanel.getItems().get(topPosition).getLocalExtension().get("systemAudioMsg") &&
                            chatRoomMsgListPanel.getItems().get(topPosition).getLocalExtension().get("systemAudioMsg").toString().equals("1")) {
                        float currTime = (float) chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getCurrentPosition() / 1000;
                        AppUtils.uploadBehaviorV2("离开聊天页面", "", "用户播放语音条手动结束", "总时长：" + chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.getDuration() / 1000 + "s", "" + currTime + "s");
                    }
                }
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.stop();
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.reset();
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer.release();

            }
            if (chatRoomMsgListPanel.mChatRoomMsgAdapter.handler != null) {
                if (chatRoomMsgListPanel.mChatRoomMsgAdapter.mRunnable != null) {
                    chatRoomMsgListPanel.mChatRoomMsgAdapter.handler.removeCallbacks(chatRoomMsgListPanel.mChatRoomMsgAdapter.mRunnable);
                }
                chatRoomMsgListPanel.mChatRoomMsgAdapter.mRunnable = null;
                chatRoomMsgListPanel.mChatRoomMsgAdapter.handler = null;
            }
            // Resets the playing item's audio icon to its idle left or right drawable, then
            // forgets which item was playing.
            if (chatRoomMsgListPanel.mChatRoomMsgAdapter.audioView != null) {
                if (chatRoomMsgListPanel.mChatRoomMsgAdapter.topPosition >= 0) {
                    // The right-side icon is for messages sent by the logged-in user, the left for
                    // the other side.
                    if (chatRoomMsgListPanel.getItems().get(chatRoomMsgListPanel.mChatRoomMsgAdapter.topPosition).getFromAccount().equals(AppContext.getInstance().getCurrentUserId())) {
                        GlideImageLoader.load(this, R.drawable.ic_audio_msg_right, chatRoomMsgListPanel.mChatRoomMsgAdapter.audioView);
                    } else {
                        GlideImageLoader.load(this, R.drawable.ic_audio_msg_left, chatRoomMsgListPanel.mChatRoomMsgAdapter.audioView);
                    }

                }
                chatRoomMsgListPanel.mChatRoomMsgAdapter.audioView = null;
                chatRoomMsgListPanel.mChatRoomMsgAdapter.topPosition = -1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter drops its player reference on every pause, so a voice message must be played
        // again from the start.
        chatRoomMsgListPanel.mChatRoomMsgAdapter.mediaPlayer = null;
        if (null != inputPanel) {
            inputPanel.onPause();
        }
    }


    /**
     * Re-marks this session as the one on screen, resets the first-send tip and the
     * activity-result mark, and reloads the other user's info.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The ice-breaking report flag is kept only while the same user is being chatted with.
        if (!TextUtils.equals(currentUserId, SavePulseTimeUtils.getInstance().getToUserId())) {
            SavePulseTimeUtils.getInstance().setHaveReport(false);
        }
        // The SDK treats this P2P session as the one on screen until onPause clears it.
        NIMClient.getService(MsgService.class).setChattingAccount(currentUserId, SessionTypeEnum.P2P);

        StatusBarKit.setColor(this, Color.WHITE);
        // Each return to the screen shows the paid-chat tip again on the next female send.
        isFirstTip = true;
        onActivityResult = false;
        if (!TextUtils.isEmpty(currentUserId)) {
            // 个人信息接口
            mPresenter.queryUserInfoChat(currentUserId, MMKVUtils.getString("EXTRA_GENDER", "1"));
        }
    }

    /**
     * Other user's name, age and city; filled by userChatInfo and used for toasts and the call
     * entity.
     */
    private String userName = "";
    private int age = 0;
    private String city = "";

    /**
     * Presenter callback with the other user's profile; the same display code runs for data from
     * userChatInfo.
     */
    @Override
    public void queryUserInfoChat(ChatMsgInfoBean chatMsgInfoBean) {
        setQueryUserInfoChat(chatMsgInfoBean);
    }

    private String userStatus = "";

    /**
     * 展示对方的个人信息
     */
    private void setQueryUserInfoChat(ChatMsgInfoBean chatMsgInfoBean) {
        if (chatMsgInfoBean != null) {

            // Status "2" or "3" deletes the session and finishes. The rest of the method still
            // runs on the same data.
            if (chatMsgInfoBean.getUserInfo().get(0).getStatus().equals("2")) {
                ToastKit.show("该用户已被永久封号");
                deleteItemRefresh();
                finish();
            }
            if (chatMsgInfoBean.getUserInfo().get(0).getStatus().equals("3")) {
                ToastKit.show("该用户已注销");
                deleteItemRefresh();
                finish();
            }

            if (!TextUtils.isEmpty(chatMsgInfoBean.banStatus)) {
                //  1:封禁 0正常
                if (chatMsgInfoBean.banStatus.equals("1"))
                    rl_forbidden.setVisibility(View.VISIBLE);
                else
                    rl_forbidden.setVisibility(View.GONE);
            }

            //与对方的黑名单状态
            mUserBlackStatusBean = chatMsgInfoBean.getUserBlackStatus();
            // The unblock prompt is shown at most once per activity instance, the first time a
            // block by this side is seen.
            if (mUserBlackStatusBean.getUserBlackStatus() == 1 && isBlackShow) {
                showEnterClose("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑？", getString(R.string.cancel), getString(R.string.enter))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.delUserBlackListCase(currentUserId);
                            }
                        });
            }
            // Cleared after the first profile result, whether or not the prompt appeared.
            isBlackShow = false;

            if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getCity())) {
                tvCity.setVisibility(View.GONE);
            }
            tvCity.setText(chatMsgInfoBean.getUserInfo().get(0).getCity());
            String isOnline = chatMsgInfoBean.getUserInfo().get(0).getIsOnline();
            if (ChatMsgInfoBean.USER_STATUS_ONLINE.equals(isOnline)) {
                tv_chat_user_statue.setText("在线");
                tv_chat_user_statue.setVisibility(View.VISIBLE);
            } else {
                tv_chat_user_statue.setVisibility(View.INVISIBLE);
            }

            //女性端隐藏加好友按钮
            if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
                rlAddFriend.setVisibility(View.GONE);
            } else {
                // Gender "1" users see the add-friend bar unless already friends ("1") or intimacy
                // is at least INTIMACY_GUARD_THRESHOLD.
                rlAddFriend.setVisibility(chatMsgInfoBean.getFriendStatus().equals("1")
                        || MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")
                        || chatMsgInfoBean.getIntimate() >= INTIMACY_GUARD_THRESHOLD ? View.GONE : View.VISIBLE);
            }
            //亲密度
            if (chatMsgInfoBean.getIntimate() == 0) {
                // Zero intimacy shows "0.0" and enables the ice-breaking report; any other value
                // is shown with one decimal and disables it.
                tvTitle.setText("0.0");
                isReport = true;
            } else {
                tvTitle.setText(new DecimalFormat("0.0").format(chatMsgInfoBean.getIntimate()));
                isReport = false;
            }

            // The lookups above already read userInfo.get(0), so an empty list fails before this
            // check.
            if (chatMsgInfoBean.getUserInfo().size() == 0) return;
            if (chatRoomMsgListPanel.mChatRoomMsgAdapter != null) {
                // Own avatar: the adapter's local image, or the default head for this gender.
                if (TextUtils.isEmpty(chatRoomMsgListPanel.mChatRoomMsgAdapter.getLocalSideImg())) {
                    if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
                        GlideImageLoader.loadAdapterCircle(this, R.mipmap.ic_head_nv, inputPanel.mIvUserIconSelf);
                    } else {
                        GlideImageLoader.loadAdapterCircle(this, R.mipmap.ic_head_nan, inputPanel.mIvUserIconSelf);
                    }
                } else {
                    GlideImageLoader.loadAdapterCircle(this, StringUtils.getAliImageUrl(chatRoomMsgListPanel.mChatRoomMsgAdapter.getLocalSideImg(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), inputPanel.mIvUserIconSelf);
                }
            }
            // The other side's avatar falls back to the default head of the opposite gender.
            if (TextUtils.isEmpty(chatMsgInfoBean.getUserInfo().get(0).getHead_img())) {
                if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")) {
                    GlideImageLoader.loadAdapterCircle(this, R.mipmap.ic_head_nan, inputPanel.mIvUserIconSide);
                } else {
                    GlideImageLoader.loadAdapterCircle(this, R.mipmap.ic_head_nv, inputPanel.mIvUserIconSide);
                }
            } else {
                GlideImageLoader.loadAdapterCircle(this, StringUtils.getAliImageUrl(chatMsgInfoBean.getUserInfo().get(0).getHead_img(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), inputPanel.mIvUserIconSide);
            }
            if (inputPanel != null) {
                inputPanel.mIvUserIconSide.setOnClickListener(v -> UserInfoActivity.start(this, currentUserId));
            }

            LogKit.i("queryUserInfoChat username: %1s\nage>>> %2s\ncity>>> %3s", userName, "" + age, city);

            // After the avatars change, the whole list is redrawn and jumped to the bottom before
            // the panel gets the new user data.
            chatRoomMsgListPanel.mChatRoomMsgAdapter.notifyDataSetChanged();
            gotoBottomPosition();
            chatRoomMsgListPanel.setUser(chatMsgInfoBean, currentUserId);

        }
    }

    /**
     * 删除当前会话及聊天记录并刷新消息列表
     */
    private void deleteItemRefresh() {
        // Removes the recent contact and its stored history for this user, then posts
        // MsgRefreshEvent so message lists reload.
        NIMClient.getService(MsgService.class).deleteRecentContact2(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearChattingHistory(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P, true);
        EventBus.getDefault().post(new Event.MsgRefreshEvent());
    }

    /**
     * Replaces the layout manager with one that stacks from the end and is already set to the last
     * data position, so the list opens at its newest message.
     */
    private void gotoBottomPosition() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        layoutManager.scrollToPositionWithOffset(chatRoomMsgListPanel.getBottomDataPosition(), Integer.MIN_VALUE);
        chatRoomMsgListPanel.mRecyclerMessage.setLayoutManager(layoutManager);

    }

    /**
     * Male users see the recharge dialog (type "501") for messages containing the low-balance
     * phrase; all other non-empty messages are toasts.
     */
    @Override
    public void showMessage(String msg) {
        if (!AppUtils.isFemale()) {
            if (TextUtils.isEmpty(msg)) return;
            if (msg.contains("余额不足")) {
                notBalanceDialog("501");
            } else {
                ToastKit.show(msg);
            }
        } else {
            ToastKit.show(msg);
        }


    }

    /**
     * Text charge success only logs; the send itself happens in the send callbacks.
     */
    @Override
    public void textChargeCase() {
        LogKit.i("chargeSuccess", "收费成功");
    }

    public void onItemFooterClick(IMMessage message) {
    }

    /**
     * Hides the keyboard and collapses the input panel.
     */
    @Override
    public void shouldCollapseInputPanel() {
        LogKit.i("shouldCollapseInputPanel:应当收起输入区");
        if (null == inputPanel) return;
        if (null == inputPanel.messageEditText) return;
        hideSoftKeyboard(inputPanel.messageEditText);
        inputPanel.collapse(false);
    }

    /**
     * Stores the emoji panel state and hides the activity strip while it is open.
     */
    @Override
    public void isShowEmojiLayout(boolean isSowEmojiLayout) {
        this.isSowEmojiLayout = isSowEmojiLayout;
        LogKit.i("是否显示表情布局: isShowEmojiLayout=%s", isSowEmojiLayout);
        if (null != ll_activity) {
            ll_activity.setVisibility(isSowEmojiLayout ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * With the emoji panel closed, the activity strip is hidden only while the keyboard is up.
     */
    @Override
    public void onInputMethod(boolean isShow) {
        LogKit.i(":onInputMethod=%s", isShow);
        if (null != ll_activity) {
            if (!isSowEmojiLayout) {
                ll_activity.setVisibility(!isShow ? View.VISIBLE : View.INVISIBLE);
            } else {
                ll_activity.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The activity strip hides while the input panel is expanded.
     */
    @Override
    public void onInputPanelExpand() {
        LogKit.i("onInputPanelExpand:消息输入区展开时候的处理");
        if (null != ll_activity) {
            ll_activity.setVisibility(View.INVISIBLE);
        }

        // Posting with delay 0 runs the scroll after the current layout work, so the list reaches
        // the bottom after the panel has grown.
        new Handler().postDelayed(() -> {
            if (chatRoomMsgListPanel != null) {
                chatRoomMsgListPanel.mRecyclerMessage.scrollToPosition(chatRoomMsgListPanel.getBottomDataPosition());
            }
        }, 0);
    }

    public void onReplyMessage(IMMessage message) {
    }

    /**
     * Sets the mark that stops onStart reloading messages after a picker or camera return, then
     * passes the result to the input panel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the return from a picker or camera until the next onResume.
        onActivityResult = true;
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void rechargeInfo(RechargeListBean data) {

    }


    @Override
    public void doDiamondRechargeWx(RechargeWxBean data) {

    }

    @Override
    public void doDiamondRechargeAli(RechargeAliBean data) {

    }

    /**
     * Fills the gift popup with the server gift list, split into pages of 8, and wires recharge
     * and send. type "9" (add-friend) and "1" (gift button) choose analytics names, titles and
     * recharge types.
     */
    @Override
    public void giftList(GiftBean giftBean, String type) {
        if (!ContextChecker.check(this)) {
            return;
        }
        // Type "9" does not count as a gift-button click.
        if (!type.equals("9")) {
            AppUtils.umengEventObject(this, "even_gift_click");
        }
        hideSoftKeyboard(inputPanel.messageEditText);
        // The buttons normally create the popup first; this builds one only when none exists yet.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            try {
                popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            popupWindow.setOnDismissListener(() -> {
                MMKVUtils.saveInt("giftPosition", -1);
                getIntent().removeExtra("from");
                MMKVUtils.saveString("extra_gift_bean", "");
            });
        }
        ViewPager2 viewPager = popupWindow.getContentView().findViewById(R.id.view_pager_gift_new);
        CirclePagerIndicator indicator = popupWindow.getContentView().findViewById(R.id.banner_view_indicator);
        // Keeps the popup's balance label so giveGift can update it after a send.
        tvBalance = popupWindow.getContentView().findViewById(R.id.tv_balance);
        // Recharge opens with type "504", or "505" for the add-friend list, except that a "from"
        // extra forces "504" with guard-list analytics.
        popupWindow.getContentView().findViewById(R.id.btn_recharge).setOnClickListener(v -> {
            if (getIntent().getStringExtra("from") != null) {
                AppUtils.umengEventObject(this, "even_guard_list_UP_recharge");
                RechargeActivity.start(this, "504", currentUserId);
            } else {
                if (type.equals("9")) {
                    AppUtils.umengEventObject(this, "even_chat_add_friends_gift_recharge");
                } else {
                    AppUtils.umengEventObject(this, "even_gift_recharge_button_click");
                }
                RechargeActivity.start(this, type.equals("9") ? "505" : "504", currentUserId);
            }
        });
        if (type.equals("1")) {
            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
        }
        // The server balance replaces the cached balance used by the send check.
        tvBalance.setText(giftBean.getDiamond());
        AppUtils.refreshBalance(Integer.parseInt(giftBean.getDiamond()), TAG + "#giftList() ");
        ViewPageFragmentAdapter tabAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), null, viewPager, this);
        // 每页8个礼物
        int remainder = giftBean.getGiftList().size() % 8;
        int pageCount = giftBean.getGiftList().size() / 8;
        if (remainder > 0) {
            pageCount++;
        }
        // Example: 19 gifts give remainder 3 and pageCount 3, so the pages hold items 0 to 7, 8 to
        // 15 and 16 to 18.
        for (int page = 0; page < pageCount; page++) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("gift", new ArrayList<>(giftBean.getGiftList().subList(page * 8, Math.min(giftBean.getGiftList().size(), (page + 1) * 8))));
            bundle.putInt("vp", page);
            tabAdapter.addTab("礼物", "" + page, GiftFragment.class, bundle);
        }
        // Selection starts at gift 0 of page 0; the send button reads the selection back from
        // these MMKV keys.
        MMKVUtils.saveInt("giftPosition", 0);
        MMKVUtils.saveInt("giftPositionVp", 0);
        viewPager.setAdapter(tabAdapter);
        indicator.bindViewPager(viewPager);
        // Send turns the page and in-page position into a list index, picks that gift or a cached
        // one, checks the balance and asks the presenter to give it.
        popupWindow.getContentView().findViewById(R.id.btn_send).setOnClickListener(v -> {
            Tracker.getInstance().operationPoint(currentUserId, "礼物栏", "聊天", "发送礼物");
            if (mChatRoomBalanceBean == null) {
                return;
            }
            int position = MMKVUtils.getInt("giftPosition", -1);
            if (MMKVUtils.getInt("giftPositionVp", 0) != 0) {
                // position + vp * 7 + vp equals position + vp * 8. Example: page 2, slot 3 gives
                // index 19.
                position = position + MMKVUtils.getInt("giftPositionVp", 0) * 7 + MMKVUtils.getInt("giftPositionVp", 0);
            }
            // An index past the list or -1 (nothing selected) shows the choose-a-gift toast.
            if (position >= giftBean.getGiftList().size()) {
                ToastKit.show("请选择一个礼物～");
                return;
            }
            if (position == -1) {
                ToastKit.show("请选择一个礼物～");
                return;
            }
            if (getIntent().getStringExtra("from") != null) {
                AppUtils.umengEventObject(this, "even_guard_list_UP_send");
            } else if (type.equals("9")) {
                AppUtils.umengEventObject(this, "even_chat_add_friends_gift_send");
            } else {
                AppUtils.umengEventObject(this, "even_gift_send_button_click");
            }
            GiftBean.GiftListBean selectedGift = giftBean.getGiftList().get(position);
            GiftBean.GiftListBean cachedGift = GiftBean.getGiftListBean();
            // A gift cached in GiftBean.getGiftListBean() replaces the one picked from the pages.
            if (cachedGift != null) {
                selectedGift = cachedGift;
            }
            LogKit.i("送出的礼物:%s", GsonUtils.toJson(selectedGift));
            // Stored for the two-argument giveGift, which subtracts it from the cached balance.
            giftPrice = selectedGift.getPrice();
            // A gift dearer than the cached balance opens the recharge dialog with the type that
            // matches the popup.
            if (giftPrice > AppUtils.getBalance()) {
                if (getIntent().getStringExtra("from") != null) {
                    notBalanceDialog("504");
                } else {
                    notBalanceDialog(type.equals("9") ? "505" : "504");
                }
                return;
            }
            if (tvTitle.getText().toString().isEmpty() && !AppUtils.isFemale()) {
                mPresenter.checkRewardWoman(currentUserId);
            }
            // Lucky gifts use the presenter overload that also takes this activity; others use the
            // plain one.
            if (TextUtils.equals("1", selectedGift.getIsLucky())) {
                mPresenter.giveGift(currentUserId, "1", selectedGift.getId(), selectedGift, this);
            } else {
                mPresenter.giveGift(currentUserId, "1", selectedGift.getId(), selectedGift);
            }
        });
        // Tapping the background clears the cached gift and closes the popup, which also runs the
        // dismiss listener.
        popupWindow.getContentView().findViewById(R.id.popup_bg).setOnClickListener(v -> {
            MMKVUtils.saveString("extra_gift_bean", "");
            popupWindow.dismiss();
        });
    }

    /**
     * Recharge prompt; type tells which action ran short ("501" text, "502" voice, "503" video,
     * "504" or "505" gifts).
     */
    private void notBalanceDialog(String type) {
        DialogHelper.showNoBalanceDialog(this, currentUserId, type);
    }

    /**
     * Sends a box gift sent from an activity web page. It updates the title from the given
     * intimacy and sends a custom gift message. On success it plays the box overlay and then the
     * queued animation.
     */
    public void giveGift(final GiftBean.GiftListBean giftListBean, final String intimate, final GiftBean.GiftListBean giftBean) {
        GiftAttachment attachment = new GiftAttachment();
        // The box gift is set on both the attachment and the gift itself, which the overlay path
        // reads.
        attachment.mBoxGiftBean = giftBean;
        giftListBean.setBoxGiftBean(giftBean);
        attachment.setGiftListBean(giftListBean);

        attachment.setGiftImg(giftListBean.getSvgaUrl());
        giftListBean.setName(giftListBean.getName());
        attachment.setGiftTitle(giftListBean.getName());

        // An empty or non-positive intimacy shows "0.0"; a positive one is shown with one decimal
        // and may fire the ice-breaking report.
        if (!TextUtils.isEmpty(intimate) && Double.parseDouble(intimate) > 0) {
            tvTitle.setText(new DecimalFormat("0.0").format((Double.parseDouble(intimate))));
            iceBreakingBurialPoint();
        } else {
            tvTitle.setText("0.0");
        }

        // The intimacy is sent in the remote extension, which is what incomingMessageObserver
        // reads on the other side.
        final IMMessage textMessage = MessageBuilder.createCustomMessage(currentUserId, SessionTypeEnum.P2P, attachment);
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        textMessage.setRemoteExtension(map);
        // Sent without the push config and without retries; failures only show toasts.
        NimMsgServiceKit.sendMessage(textMessage, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                intimateChangeListener.onChange(intimate);
                if (chatRoomMsgListPanel != null) {
                    chatRoomMsgListPanel.addItem(textMessage);
                }
                if (!AppUtils.isFemale()) {
                    mPresenter.checkRewardMan(currentUserId);
                }

                // Same overlay and queue handling as for an incoming box gift, run for the
                // sender's own screen.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

                ChatRoomLuckyGiftLayout giftLayout = new ChatRoomLuckyGiftLayout(ChatRoomActivity.this);
                mFrameLayout.addView(giftLayout, params);

                if (!TextUtils.isEmpty(attachment.getGiftListBean().getAnimateUrl())) {
                    attachment.showLottieAnim = true;
                }

                // onDismiss checks mFrameLayout too, since the overlay may finish after onDestroy.
                giftLayout.setOnDismissListener(new ChatRoomLuckyGiftLayout.OnDismissListener() {
                    @Override
                    public void onDismiss(int giftZZImgResId) {
                        if (giftLayout != null) {
                            giftLayout.clear();
                            if (mFrameLayout != null) {
                                mFrameLayout.removeView(giftLayout);
                            }
                        }
                    }

                    @Override
                    public void playLottieGiftAnim() {
                        GiftBean.GiftListBean giftBean = attachment.getGiftListBean();
                        if (giftBean != null && !TextUtils.isEmpty(giftBean.getAnimateUrl())) {
                            if (ivSvga != null) {
                                ivSvga.setCallback(new SVGACallback() {
                                    @Override
                                    public void onPause() {
                                    }

                                    @Override
                                    public void onFinished() {
                                        if (mGiftListPlayer.size() > 0) {
                                            mGiftListPlayer.remove(0);
                                        }
                                        if (ivSvga != null) {
                                            ivSvga.stopAnimation(true);
                                            if (mGiftListPlayer.size() == 0) {
                                                ivSvga.setVisibility(View.GONE);
                                            } else {
                                                ivSvga.setVisibility(View.VISIBLE);
                                                SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(mGiftListPlayer.get(0).getAnimateUrl(), ""), true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRepeat() {
                                    }

                                    @Override
                                    public void onStep(int i, double v) {

                                    }
                                });
                                ivSvga.setVisibility(View.VISIBLE);
                            }
                            mGiftListPlayer.add(giftBean);
                            if (ivSvga != null && !ivSvga.isAnimating()) {
                                SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(giftBean.getAnimateUrl(), ""), true);
                            }
                        }
                        if (giftLayout != null) {
                            giftLayout.clear();
                        }
                    }
                });

                LogKit.i("mBoxGiftBean.getAnimationName>>> " + attachment.mBoxGiftBean.getAnimationName());
                // A null check result means the box animation must be downloaded before the
                // overlay can start.
                Object o = SVGAAnimateLoader.getInstance().checkGiftAnimFile(attachment.mBoxGiftBean.getAnimationName());
                if (o == null) {
                    downloadGiftFile(attachment.mBoxGiftBean.getAnimationName(), new SVGAPlayerListener() {
                        @Override
                        public void onSuccess(@Nullable SVGAImageView svgaImageView) {
                            LogKit.i("TAG", "download:onSuccess");
                            giftLayout.start(attachment);
                        }

                        @Override
                        public void onError(int message) {
                            LogKit.i("TAG", "download:onError");
                        }
                    });
                } else {
                    giftLayout.start(attachment);
                }
            }

            @Override
            public void onFailed(int code) {
                // Code 7101 (blocked by the other side) still adds the gift to the list with a
                // waiting toast.
                if (code == 7101) {
                    ToastKit.show("礼物已发送，等待对方回应～");
                    if (chatRoomMsgListPanel != null) {
                        chatRoomMsgListPanel.addItem(textMessage);
                    }
                } else if (code == 408) {
                    ToastKit.show("请求超时");
                } else {
                    ToastKit.show(String.format("消息发送失败:[%d]", code));
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastKit.show("消息发送失败！");
            }
        });
    }

    /**
     * Presenter callback after a normal gift is given. It prepares the SVGA view, updates title
     * and cached balance, and sends the custom gift message. The animation is queued only after
     * NIM reports success.
     */
    @Override
    public void giveGift(final GiftBean.GiftListBean giftListBean, final String intimate) {
        if (!ContextChecker.check(this)) {
            return;
        }
        // No animation URL hides the view; otherwise any running animation is stopped and the view
        // shown.
        if (TextUtils.isEmpty(giftListBean.animateUrl)) {
            ivSvga.stopAnimation(true);
            ivSvga.setVisibility(View.GONE);
        } else {
            ivSvga.stopAnimation(true);
            ivSvga.setVisibility(View.VISIBLE);
        }
        GiftAttachment attachment = new GiftAttachment();
        attachment.setGiftListBean(giftListBean);
        attachment.setGiftImg(giftListBean.getSvgaUrl());
        attachment.setGiftTitle(giftListBean.getName());

        if (Double.parseDouble(intimate) > 0) {
            tvTitle.setText(new DecimalFormat("0.0").format(Double.parseDouble(intimate)));
            iceBreakingBurialPoint();
        } else {
            tvTitle.setText("0.0");
        }

        // Lowers the cached balance by the last selected gift price, but only a non-negative result
        // is stored. Example: 100 - 30 stores 70, and 30 - 30 stores 0.
        // The popup then shows whatever is cached.
        int balance = AppUtils.getBalance() - giftPrice;
        if (balance >= 0) {
            AppUtils.refreshBalance(balance, TAG + "#giveGift ");
        }
        if (null != tvBalance) {
            tvBalance.setText("" + AppUtils.getBalance());
        }

        // The intimacy goes in the remote extension for the receiving side's title.
        final IMMessage textMessage = MessageBuilder.createCustomMessage(currentUserId, SessionTypeEnum.P2P, attachment);
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        textMessage.setRemoteExtension(map);
        NimMsgServiceKit.sendMessage(textMessage, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                intimateChangeListener.onChange(intimate);
                if (chatRoomMsgListPanel != null) {
                    chatRoomMsgListPanel.addItem(textMessage);
                }
                if (!AppUtils.isFemale()) {
                    mPresenter.checkRewardMan(currentUserId);
                }
                // This callback hides the view first, drops the finished head, then starts the
                // next queued gift if any.
                if (ivSvga != null) {
                    ivSvga.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                            if (ivSvga != null) {
                                ivSvga.stopAnimation(true);
                                ivSvga.setVisibility(View.GONE);
                            }
                            if (mGiftListPlayer.size() > 0) {
                                mGiftListPlayer.remove(0);
                            }
                            // 队列中还有礼物时继续播放下一个
                            if (ivSvga != null) {
                                if (mGiftListPlayer.size() == 0) {
                                    ivSvga.setVisibility(View.GONE);
                                } else {
                                    ivSvga.setVisibility(View.VISIBLE);
                                    SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(mGiftListPlayer.get(0).getAnimateUrl(), ""), true);
                                }
                            }
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }
                // The gift starts at once only when nothing is animating; otherwise it waits for
                // onFinished.
                mGiftListPlayer.add(giftListBean);
                if (ivSvga != null && !ivSvga.isAnimating()) {
                    SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(giftListBean.getAnimateUrl(), ""), true);
                }
            }

            @Override
            public void onFailed(int code) {
                // Same failure handling as the three-argument giveGift.
                if (code == 7101) {
                    ToastKit.show("礼物已发送，等待对方回应～");
                    if (chatRoomMsgListPanel != null) {
                        chatRoomMsgListPanel.addItem(textMessage);
                    }
                } else if (code == 408) {
                    ToastKit.show("请求超时");
                } else {
                    ToastKit.show(String.format("消息发送失败:[%d]", code));
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastKit.show("消息发送失败！");
            }
        });
    }

    @Override
    public void userImgsCase(final PictureListBean data) {
    }


    /**
     * After a block, reloading the user info refreshes mUserBlackStatusBean.
     */
    @Override
    public void addUserBlackListCase() {
        ToastKit.show("拉黑成功！");
        mPresenter.queryUserInfoChat(currentUserId, MMKVUtils.getString("EXTRA_GENDER", "1"));

    }

    @Override
    public void delUserBlackListCase() {
        ToastKit.show("取消拉黑");
    }

    @Override
    public void chatRechargeList(final RechargeListBean data) {

    }

    @Override
    public void diamondToCrystal(String msg) {

    }

    @Override
    public void userCallInfo(UserCallInfoBean userCallInfoBean) {
    }

    @Override
    public void uploadFilesSuccess(String url) {

    }

    @Override
    public void videoScreenshotSuccess() {

    }

    @Override
    public void orderId(String orderId) {

    }

    @Override
    public void addFriendCase() {
    }

    @Override
    public void evaluateItemCase(EvaluateItemBean evaluateItemBean) {
    }

    @Override
    public void evaluateOrderCase() {
    }

    /**
     * Stores the voice and video intimacy limits that callAudio and callVideo check for male
     * users.
     */
    @Override
    public void astrictSysConfigCase(IntimateRuleBean intimateRuleBean) {
        mIntimateRuleBean = intimateRuleBean;
    }

    /**
     * Voice and video intimacy limits; set by astrictSysConfigCase or built in userChatInfo.
     */
    private IntimateRuleBean mIntimateRuleBean;

    /**
     * Allows the unblock prompt only for the first profile result.
     */
    private boolean isBlackShow = true;
    /**
     * Last combined chat info from the presenter, stored as received.
     */
    private UserChatInfoBean mUserChatInfoBean;

    /**
     * Loads the data every gate depends on. It opens the gift list once when asked by the intent
     * and reloads the newest messages when needed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The combined API returns everything in one userChatInfo answer; otherwise each piece is
        // requested separately.
        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userChatInfo(getIntent().getStringExtra("userId"));
        } else {
            // Balance and charge are requested with the user's own id for gender "2" and the other
            // user's id otherwise.
            mPresenter.diamondAndCharge(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId() : currentUserId);
            // 个人信息接口
            mPresenter.queryUserInfoChat(currentUserId, MMKVUtils.getString("EXTRA_GENDER", "1"));
            // 查询首条消息
            mPresenter.womanFirstMessage();
            // 系统配置
            mPresenter.astrictSysConfigCase();
            // Total cost is looked up for the other user when the current user is female, and for
            // the current user otherwise.
            mPresenter.queryUserTotal(AppUtils.isFemale() ? getIntent().getStringExtra("userId") : AppContext.getInstance().getCurrentUserId());
            mPresenter.userWordList();
            if (AppUtils.isFemale()) {
                mPresenter.userAllowDialing(getIntent().getStringExtra("userId"));
            }
        }

        // The flag is cleared in the intent so the popup opens only on the first start.
        if (getIntent().getBooleanExtra("isGiftShow", false)) {
            getIntent().putExtra("isGiftShow", false);
            mPresenter.giftList("1");
        }
        // Reloads the latest 20 messages after a call, or while 20 or fewer are shown. It skips
        // the reload while the onActivityResult mark is set, which onResume clears. isCall
        // is cleared only when the query answers.
        if ((isCall || chatRoomMsgListPanel.getItems().size() <= 20) && !onActivityResult) {
            IMMessage anchor = MessageBuilder.createEmptyMessage(currentUserId, SessionTypeEnum.P2P, System.currentTimeMillis());
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                    if (!ContextChecker.check(ChatRoomActivity.this)) {
                        return;
                    }
                    if (chatRoomMsgListPanel != null) {
                        chatRoomMsgListPanel.callAll(result);
                    }
                    isCall = false;
                }
            });
        }
    }

    /**
     * Stores the cost data; callAudio, callVideo and sendMessage stop while it is null.
     */
    @Override
    public void queryUserTotal(ChargeFemaleBean femaleBean) {
        mChargeFemaleBean = femaleBean;
    }

    /**
     * Shows the reward dialog with the presenter's text.
     */
    @Override
    public void checkRewardMan(String content) {
        GiftDiamondDialog.newInstance(content).show(getSupportFragmentManager(), "GiftDiamondDialog");
    }

    /**
     * Caches the balance bean and saves its diamond count as EXTRA_BALANCE, which the call and
     * send checks compare prices against.
     */
    @Override
    public void diamondAndCharge(ChatRoomBalanceBean balanceBean) {
        mChatRoomBalanceBean = balanceBean;
        MMKVUtils.saveInt("EXTRA_BALANCE", balanceBean.getUserDiamond());
    }

    /**
     * After face verification clears the violation, the call rules are reloaded.
     */
    @Override
    public void removeUserViolationChat() {
        mPresenter.userAllowDialing(getIntent().getStringExtra("userId"));
    }

    /**
     * 聊天页面组合信息
     */
    @Override
    public void userChatInfo(UserChatInfoBean data) {
        // Unpacks the combined answer into the fields the separate calls would set. It updates the
        // profile display, the recent-contact extension, the first-message layout, the rules
        // marquee and the guard views.
        mUserChatInfoBean = data;
        LogKit.i("UserChatInfoBean:%s ", GsonUtils.toJson(data));
        if (data == null) return;
        // Sets the flag intimateChangeListener uses to refresh once when intimacy crosses
        // INTIMACY_GUARD_THRESHOLD.
        isIntimateNotOver100 = data.intimate < INTIMACY_GUARD_THRESHOLD;
        userName = data.userInfo.get(0).getNickname();
        age = data.userInfo.get(0).getAge();
        city = data.userInfo.get(0).getCity();
        LogKit.i("userChatInfoBean.wordList:%s ", GsonUtils.toJson(data.wordList));
        setUserWordList(data.wordList);
        // A new balance bean is built from the separate charge fields, and its diamonds are saved
        // as EXTRA_BALANCE.
        mChatRoomBalanceBean = new ChatRoomBalanceBean();
        mChatRoomBalanceBean.setUserCharge(data.userCharge);
        mChatRoomBalanceBean.setToUserCharge(data.toUserCharge);
        mChatRoomBalanceBean.setUserDiamond(data.userDiamond);
        MMKVUtils.saveInt("EXTRA_BALANCE", data.userDiamond);
        // Runs the same display path as queryUserInfoChat on a bean built from this answer.
        setQueryUserInfoChat(new ChatMsgInfoBean(data.intimate, data.chatPlatformRule, data.userBlackStatus, data.imgList, data.friendStatus, data.userInfo, data.videoUrl));
        List<OtherUserInfoMapBean> userInfo = data.userInfo;
        if (userInfo != null && userInfo.size() > 0) {
            OtherUserInfoMapBean otherUserInfoMapBean = data.userInfo.get(0);
            if (otherUserInfoMapBean != null) approveToUser = otherUserInfoMapBean.getApprove();
            // 更新最近会话的扩展字段
            RecentContact recentContact = NimKits.getRecentContact(currentUserId);
            // Only an existing recent contact is updated; the new keys overwrite same-named keys
            // in its extension.
            if (recentContact != null) {
                Map<String, Object> extension = new HashMap<>();
                extension.put("account", currentUserId);
                extension.put("avatar", otherUserInfoMapBean.getHead_img());
                extension.put("name", otherUserInfoMapBean.getNickname());
                extension.put("intimate", data.intimate + "");
                extension.put("isCurrentChat", "2");
                // Zero intimacy marks the chat as not interactive and clears messageOut and
                // messageIn.
                extension.put("isInteractive", data.intimate == 0 ? false : true);
                if (data.intimate == 0) {
                    extension.put("messageOut", "");
                    extension.put("messageIn", "");
                }
                Map<String, Object> exitsExtension = recentContact.getExtension();
                if (exitsExtension == null) {
                    exitsExtension = new HashMap<>();
                }
                exitsExtension.putAll(extension);
                recentContact.setExtension(exitsExtension);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                LogKit.i("会话ID：【%s】扩展字段【%s】更新成功", recentContact.getContactId(), GsonUtils.toJson(exitsExtension));
            }
        }

        // "1" in womanFirstMessageVoice turns on the first-message layout check.
        setWomanFirstMessage(TextUtils.equals(data.womanFirstMessageVoice, "1"));
        // 亲密度
        mIntimateRuleBean = new IntimateRuleBean(data.videoAstrict, data.voiceAstrict, data.needFaceDetection);
        // Rebuilds the cost data from the combined answer so the gates in sendMessage and the call
        // methods are unblocked.
        ChargeFemaleBean chargeFemaleBean = new ChargeFemaleBean();
        chargeFemaleBean.setNewUserVoicePrice(data.newUserVoicePrice);
        chargeFemaleBean.setNewUserTextPrice(data.newUserTextPrice);
        chargeFemaleBean.setNewUserVideoPrice(data.newUserVideoPrice);
        chargeFemaleBean.setUserCostDiscountsMin(data.userCostDiscountsMin);
        chargeFemaleBean.setTotalCost(data.totalCost);
        chargeFemaleBean.setNeedFaceDetection(data.needFaceDetection);
        mChargeFemaleBean = chargeFemaleBean;

        // Rebuilds the female call rule from the combined answer; requestPermission and the
        // picture button read it.
        FemaleCallRuleBean femaleCallRuleBean = new FemaleCallRuleBean();
        femaleCallRuleBean.setAllowDialing(data.allowDialing);
        femaleCallRuleBean.setShowText(data.showText);
        femaleCallRuleBean.setChatFaceDetection(data.chatFaceDetection);
        femaleCallRuleBean.setNeedFaceDetection(data.needFaceDetection);
        mFemaleCallRuleBean = femaleCallRuleBean;

        // Passes the chat face-detection status to the input panel.
        inputPanel.setRegulatoryStatus(data.chatFaceDetection);

        // 禁止条例
        List<ChatPlatformRuleBean> chatPlatformRuleV2 = data.chatPlatformRuleV2;
        // isEmpty is called directly, so chatPlatformRuleV2 must be non-null.
        if (!chatPlatformRuleV2.isEmpty()) {
            setView(new ArrayList<>(chatPlatformRuleV2));
        }
        setGuardViewData(data);
    }

    /**
     * 平台规则滚动展示, "#" 分隔的第二段高亮可点击
     */
    private void setView(List<ChatPlatformRuleBean> ruleList) {
        // Builds one marquee view per rule and replaces the marquee's views.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < ruleList.size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_chat_rule, null);
            TextView tvRule = layout.findViewById(R.id.tv_chat_rule);
            SpanUtils spanUtils = SpanUtils.with(tvRule);
            String content = ruleList.get(i).content;
            if (!TextUtils.isEmpty(content) && content.contains("#")) {
                // Content split on "#": the segments are appended in order and the second one is
                // coloured and underlined. Example: "A#B#C" shows A, then B highlighted, then C.
                String[] parts = content.split("#");
                for (int j = 0; j < parts.length; j++) {
                    // This check runs per segment, but it depends only on the segment count; a
                    // single segment is not appended.
                    if (parts.length >= 2) {
                        spanUtils.append(parts[j]);
                        if (j == 1) {
                            spanUtils.setForegroundColor(Color.parseColor("#f95865")).setUnderline();
                        }
                    }
                }
            } else {
                spanUtils.append(content);
            }
            tvRule.setText(spanUtils.create());
            final int position = i;
            // Tapping a rule does nothing unless it is clickable. A clickable rule without a URL
            // opens the report page for this user; one with a URL opens it in the web view.
            tvRule.setOnClickListener(v -> {
                ChatPlatformRuleBean ruleBean = ruleList.get(position);
                if (!ruleBean.clickable) {
                    return;
                }
                if (TextUtils.isEmpty(ruleBean.url)) {
                    ReportActivity.start(this, currentUserId);
                    return;
                }
                WebViewActivity.start(this, ruleBean.url, "禁止条例");
            });
            views.add(layout);
        }
        up_marquee_notice.setViews(views);
    }

    /**
     * Shows the guard button when userGuardSwitch is "1". The title icon switches to the guard
     * icon when userGuardStatus is "1".
     */
    private void setGuardViewData(UserChatInfoBean data) {
        if (data == null) return;
        iv_guard.setVisibility(TextUtils.equals("1", data.userGuardSwitch) ? View.VISIBLE : View.GONE);
        iv_guard.setImageResource(AppUtils.isFemale() ? R.mipmap.icon_invite_guard : R.mipmap.icon_guard_her);
        int imgId = TextUtils.equals("1", data.userGuardStatus) ? R.mipmap.icon_chat_guard : R.drawable.ic_intimate;
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0);
    }

    /**
     * Replaces the common words. For female users a header item at index 0 leads to phrase
     * settings, with a different label when the list is empty.
     */
    private void setUserWordList(List<UserWordData> wordData) {
        if (wordData == null) return;
        commonWords.clear();
        commonWords.addAll(wordData);
        if (AppUtils.isFemale()) {
            // The saved list skips the header. Example: words [a, b] become [header, a, b] in the
            // adapter and [a, b] in storage.
            commonWords.add(0, new UserWordData(0, getString(wordData.size() == 0 ? R.string.to_setting_meeting_words : R.string.meeting_words)));
            CommonPhrasesActivity.saveMeetingWay(commonWords.stream().skip(1).collect(Collectors.toList()));
        }
        commonWordsAdapter.setList(commonWords);
    }


    /**
     * Stores the female call rule and passes its chat face-detection status to the input panel.
     */
    @Override
    public void userAllowDialing(FemaleCallRuleBean femaleCallRuleBean) {
        mFemaleCallRuleBean = femaleCallRuleBean;
        inputPanel.setRegulatoryStatus(femaleCallRuleBean.getChatFaceDetection());
    }

    /**
     * Only nulled in onDestroy; faceVer uses a local dialog.
     */
    private FaceVerDialog faceVerDialog;

    /*人脸验证*/
    private void faceVer() {
        // Shows the text-type face verification dialog; its click asks the presenter to lift the
        // chat violation.
        FaceVerDialog dialog = FaceVerDialog.newInstance(FaceVerDialog.FACE_TYPE_TEXT);
        dialog.setOnClickListener(v -> {
            mPresenter.removeUserViolationChat();
        });
        LogKit.i("faceVerDialog.getShowsDialog()>> " + dialog.getShowsDialog());
        // Shows the dialog only if no fragment tagged "FaceVerDialog" is showing, so repeated
        // triggers do not stack dialogs.
        if (getSupportFragmentManager().findFragmentByTag("FaceVerDialog") == null) {
            dialog.show(getSupportFragmentManager(), "FaceVerDialog");
        }
    }

    /**
     * Presenter callback when face verification is required.
     */
    @Override
    public void limitFace() {
        faceVer();
    }

    /**
     * For female users with the flag on, shows the first-message layout until an own message other
     * than a call record or custom message is found.
     */
    private void setWomanFirstMessage(boolean isShowfreeTip) {
        if (isShowfreeTip && AppUtils.isFemale()) {
            if (chatRoomMsgListPanel.getItems() == null) return;
            int index = 0;
            // Example: [other's text, own gift, own text] shows the first-message layout on the
            // first two items and the normal layout at index 2, where the scan stops.
            while (index < chatRoomMsgListPanel.getItems().size()) {
                if (chatRoomMsgListPanel.getItems().get(index).getFromAccount().equals(AppContext.getInstance().getCurrentUserId()) &&
                        chatRoomMsgListPanel.getItems().get(index).getMsgType() != MsgTypeEnum.avchat &&
                        chatRoomMsgListPanel.getItems().get(index).getMsgType() != MsgTypeEnum.custom) {
                    inputPanel.tvFirstTitle.setVisibility(View.GONE);
                    inputPanel.audioRecordFirstBtn.setVisibility(View.GONE);
                    inputPanel.normalLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    inputPanel.tvFirstTitle.setVisibility(View.VISIBLE);
                    inputPanel.audioRecordFirstBtn.setVisibility(View.VISIBLE);
                    inputPanel.normalLayout.setVisibility(View.INVISIBLE);
                }
                index++;
            }
            // An empty list shows the first-message layout.
            if (chatRoomMsgListPanel.getItems().size() == 0) {
                inputPanel.tvFirstTitle.setVisibility(View.VISIBLE);
                inputPanel.audioRecordFirstBtn.setVisibility(View.VISIBLE);
                inputPanel.normalLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void userApproveListCase(MineVerBean data) {
    }

    /**
     * Presenter callback for the common-words list; a null bean is ignored.
     */
    @Override
    public void userWordList(UserWordBean wordBean) {
        if (wordBean == null) return;
        setUserWordList(wordBean.list);
    }

    /**
     * Presenter callback that turns the first-message layout check on or off.
     */
    @Override
    public void womanFirstMessage(boolean isWomanFirstMessage) {
        setWomanFirstMessage(isWomanFirstMessage);

    }

    @Override
    public void showLoading() {

    }

    /**
     * Closes the loading dialog; sendMessageCharge also calls it after an image is sent.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * After the ice-breaking report is accepted, stores which user it was for so onResume keeps
     * the flag for that user only.
     */
    @Override
    public void iceReport() {
        isReport = false;
        SavePulseTimeUtils.getInstance().setHaveReport(true);
        SavePulseTimeUtils.getInstance().setToUserId(currentUserId);
    }

    /**
     * Male users only, at most once per user: sends the ice-breaking report after the first
     * positive intimacy. The report notes whether the latest 20 messages contain a greeting.
     */
    public void iceBreakingBurialPoint() {
        if (!AppUtils.isFemale() && isReport && !SavePulseTimeUtils.getInstance().isHaveReport()) {
            IMMessage anchor = MessageBuilder.createEmptyMessage(currentUserId, SessionTypeEnum.P2P, System.currentTimeMillis());

            NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                    if (!ContextChecker.check(ChatRoomActivity.this)) {
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    // 1: 最近消息中有打招呼消息 2: 没有
                    int isFirstMessage = 2;
                    // Any message whose remote extension has "IS_COME_GREET" set to "1" makes the
                    // value 1; otherwise it stays 2.
                    for (IMMessage message : result) {
                        if (message.getRemoteExtension() != null && message.getRemoteExtension().get("IS_COME_GREET") != null && message.getRemoteExtension().get("IS_COME_GREET").toString().equals("1")) {
                            isFirstMessage = 1;
                            break;
                        } else {
                            isFirstMessage = 2;
                        }
                    }
                    // The report carries the user, the greeting flag and the current time as a
                    // string.
                    mPresenter.iceReport(currentUserId, "" + isFirstMessage, TimeUtils.milliseconds2String(System.currentTimeMillis()));
                }
            });
        }
    }

    /**
     * Hands the file name and listener to SVGAAnimateLoader, which reports success or an error
     * code.
     */
    private void downloadGiftFile(String url, SVGAPlayerListener svgaPlayerListener) {
        SVGAAnimateLoader.getInstance().downloadGiftFile(url, svgaPlayerListener);
    }

    /**
     * State 2 removes the guard message from the list at once. It is deleted from NIM history 500
     * ms later.
     */
    @Override
    public void guardState(String msg, int state, IMMessage message, int position) {
        LogKit.i("guardState msg: %s", msg);
        LogKit.i("guardState position: %s", position);
        if (state == 2) {
            chatRoomMsgListPanel.mChatRoomMsgAdapter.notifyItemRemoved(position);
            chatRoomMsgListPanel.getItems().remove(position);
            // The delay runs on mHandler, after the adapter has been told about the removal.
            mHandler.postDelayed(() -> NIMClient.getService(MsgService.class).deleteChattingHistory(message), 500L);
        }
    }

}
