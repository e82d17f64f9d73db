/*
 * Runs one audio or video call on screen and also serves as the ChargeContract view for
 * ChargePresenter. A bindWithAct overload stores the peer, price and call data. initWait then
 * builds the waiting screen and either places the call through outGoingCalling or, on the callee
 * side, accepts it through showIncomingCall and receive. registerObserves hooks the SDK observers
 * for acks, hang-ups, control commands, timeouts and per-frame beauty filtering. The end paths
 * manualHangUp, hangUpByOther, hangUp and onHangUp share destroyRTC, so RTC is disabled once, and
 * waitTime holds the wait start, then the wait length, and is zeroed by end-of-call reports.
 * Presenter results drive the gift popup and animation queue, recharge offers, the 60-second
 * no-balance countdown and the rating popup; fireToDestroy releases renders, timers and observers.
 */
package com.calnelio.play.ui.msg.im.detail.min;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.R;
import com.calnelio.play.common.UpdateIntimateEvent2;
import com.calnelio.play.common.bean.ActivityListBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatRecharge;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.NoBalanceMsgBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.dialog.OneClickGiftDialog;
import com.calnelio.play.common.dialog.RenewVideoDialog;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.utils.LogKit;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.IndexerView;
import com.calnelio.play.common.widget.banner.BannerView;
import com.calnelio.play.common.widget.gift.ChatRoomLuckyGiftLayout;
import com.calnelio.play.common.widget.gift.SVGAAnimateLoader;
import com.calnelio.play.common.widget.svga.SVGADispatcher;
import com.calnelio.play.common.widget.svga.SVGAPlayerListener;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargeModel;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.EndCommentAdapter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.min.adpter.ActivityImageAdapter;
import com.faceunity.FURenderer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import toolkit.MessageJsonKit;
import screen.ScreenKit;
import org.jetbrains.annotations.Nullable;

import eventbus.EventBusHelper;

import android.os.Looper;
import android.util.Pair;
import android.widget.Toast;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.utils.VibrateKits;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import avchat.AvChatVideoFrameObserver;
import avchat.CallTimeoutManager;
import java.util.LinkedList;
import toast.ToastKit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import avchat.ChatConnectType;
import com.calnelio.play.common.audio.AVChatSoundPlayer;
import com.calnelio.play.common.bean.AnimalMsgBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.mine.recharge.PayResult;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import java.text.DecimalFormat;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import android.hardware.Camera;
import android.widget.Switch;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.http.request.ChatRoomRequest;
import com.calnelio.play.pop.PopPay;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.tencent.mmkv.MMKV;
import java.math.BigDecimal;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.calnelio.play.common.bean.GiftEnterMsgBean;
import com.calnelio.play.common.bean.SnapshotBean;
import com.calnelio.play.ui.home.onekey.ChangeUserActivity;
import com.calnelio.play.ui.mine.recharge.RechargeAdapter;
import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.component.base.widget.dialog.BaseDialogFragment;
import com.calnelio.play.common.GuardMsgEvent;
import com.calnelio.play.common.bean.BeautifulConfigBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.UserExtraRewardBean;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.dialog.GuardDialogFragment;
import com.calnelio.play.common.dialog.GuardInviteDialog;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.http.request.UserConfigRequest;
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import top.zibin.luban.Luban;
import android.view.WindowManager;
import androidx.core.app.ActivityCompat;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.dialog.GiftDiamondDialog;
import com.calnelio.play.common.utils.AppConfigKits;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import android.os.Bundle;
import androidx.viewpager2.widget.ViewPager2;
import callback.MessageSendCallback;
import com.alipay.sdk.app.PayTask;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.widget.indicator.page2.CirclePagerIndicator;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.gift.GiftFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.util.HashMap;
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter;
import android.graphics.drawable.Drawable;
import butterknife.ButterKnife;
import com.calnelio.play.common.utils.DensityUtil;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import java.util.Date;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import com.calnelio.play.ui.msg.im.detail.call.PermissionPageUtils;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.calnelio.play.common.utils.NimKits;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import callback.MessageSendCallback2;
import com.calnelio.nim.login.receiver.PhoneCallStateReceiver;
import android.util.AttributeSet;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.pop.PopWebView;
import com.calnelio.play.ui.msg.im.detail.min.adpter.ActivityBannerAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import java.io.File;
import org.jetbrains.annotations.NotNull;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.UserWordBean;

/**
 * 聊天页面-视频聊天画面
 *
 * Call screen view. It tracks a call from waiting through accept, reject, busy or timeout, reports
 * durations, and shows gift tips and payment results.
 *
 * Chat room call view: call control handling, beauty setup, the face-time
 * panel and the recharge offer.
 *
 * Call room view holding the video renders, answer and hang-up controls, the low-balance countdown
 * and the rating popup after a call; it serves as the ChargeContract view.
 *
 * Call-room panel that also serves as the ChargeContract view for the presenter. It holds the
 * video surface, gift animation, banner and recharge popup.
 *
 * 聊天界面
 *
 * Call screen as a FrameLayout. It also serves as ChargeContract.View, so charge results
 * (rechargeInfo, sendMessageCharge) land here while a call is on screen.
 */
public class RoomVp
        extends FrameLayout
        implements ChargeContract.View{

    private static final String TAG = "RoomVpTag";
    /**
     * Container for the small preview SurfaceView. addIntoSmallSizePreviewLayout empties it before
     * each add, so it holds one renderer at a time.
     */
    @BindView(R.id.surface_small_view)
    LinearLayout smallView;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.wait_answer_layout)
    View waitLayout;
    @BindView(R.id.face_time_layout)
    View faceTimeLayout;
    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;
    @BindView(R.id.tv3)
    TextView tvCallTypeTitle;
    //剩余时间
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    /**
     * Shown and hidden together with tvLastTime by the countdown handler. Both stay hidden while
     * the recharge banner cl_recharge_bg is visible.
     */
    @BindView(R.id.tv_last_time_title)
    TextView tvLastTimeTitle;
    //弹框
    @BindView(R.id.view)
    View popupView;
    /**
     * Built anew by each popupRecharge call. onRechargeCloseClick dismisses whichever instance was
     * built last.
     */
    PopupWindow popupRecharge;
    /**
     * Gift popup shared by showGiftPop and giftList. giftList builds its own popup only while this
     * is null; otherwise it refills the one showGiftPop just opened.
     */
    PopupWindow popupWindow;
    //底部界面
    @BindView(R.id.recycler_message_auto)
    RecyclerView recycler_message_auto;

    /**
     * Photo backdrop shown on audio calls. switchVideo hides it when the call turns into video.
     */
    @BindView(R.id.view_pic_bg)
    View viewPicBg;

    /**
     * Input copy of each I420 camera frame handed to the beauty renderer. It is sized
     * width*height*3/2 and reallocated whenever the frame size changes.
     */
    private byte[] mI420Byte;

    /**
     * Output buffer the beauty renderer writes the processed frame into. It is always allocated
     * together with mI420Byte and has the same length.
     */
    private byte[] mReadback;

    /**
     * Number of frames still to be sent without beauty output. It is set to SKIP_FRAME_COUNT after
     * a rotation change or camera switch and counts down once per I420 frame.
     */
    private int mSkippedFrames;

    /**
     * Handler on the looper of the thread that delivered the first video frame. destroyFuRenderder
     * posts renderer teardown to it, so the surface is destroyed on the thread that created it.
     */
    private Handler mVideoEffectHandler;

    /**
     * 切换摄像头
     */
    private AVChatCameraCapturer mVideoCapturer;

    private String userName;

    /**
     * Set by userChatInfo when the last known intimacy is below INTIMACY_GUARD_THRESHOLD. While
     * true, an intimacy update at or above the threshold makes onUpdateIntimateEvent fetch chat
     * info again.
     */
    private boolean isIntimateNotOver100;

    /**
     * True when at least one denied permission will no longer show its rationale. The three
     * permission tip dialogs receive it.
     */
    private boolean isNoAsk;

    /**
     * Set by bindWithAct. When true, the ringtones are skipped, an incoming call is accepted at
     * once in initWait, audio starts on the speaker, and the connect and recharge reports use
     * their one-key type codes.
     */
    private boolean isOneKeyVoice;

    /**
     * 拒绝等接口参数
     */
    public String isNewVersion;

    /**
     * Read in initWait only when isNewVersion is non-empty. With '1' the callee sees the diamond
     * price and the caller the crystal price; any other value reverses this. It is also sent to
     * the callee in the call extension.
     */
    public String isMalePay;

    @BindView(R.id.tv_huang_up)
    TextView tv_huang_up;
    @BindView(R.id.tv_wait_hangup)
    TextView tv_wait_hangup;
    /**
     * Created in init and bound to this view and mModel. Its results come back through the
     * ChargeContract.View overrides further down.
     */
    private ChargePresenter mPresenter;
    private ChargeModel mModel;

    private RecyclerView mRecyclerMessage;
    /**
     * Created by popupComment. evaluateItemCase and the rating handlers notify it, so they rely on
     * popupComment having run first.
     */
    private EndCommentAdapter mEndCommentAdapter;

    /**
     * Set when popupComment shows the renew dialog. Once it is non-null, popupComment skips the
     * renew branch and shows the rating popup.
     */
    public RenewVideoDialog mRenewVideoDialog;

    /**
     * Frames sent without beauty output after a rotation or camera switch. The unfiltered branch
     * of onVideoFrameFilter handles them.
     */
    private static final int SKIP_FRAME_COUNT = 5;

    /**
     * Latest face-tracking status from FURenderer. uploadFilesSuccess reports '1' when it equals 1
     * and '2' for any other value.
     */
    private int faceStatus;
    private ChargeFemaleBean mChargeFemaleBean;
    /**
     * Stored by exitRoom, which calls exitSuccess on the same callback right away.
     */
    private ExitRoomCallBack roomCallBack;
    private FragmentManager mFragmentManager;

    /**
     * Callback handed to exitRoom. Only exitSuccess is invoked in this class.
     */
    public interface ExitRoomCallBack {
        void doFront();

        void exitSuccess();
    }

    /**
     * Beauty renderer. initBeauty creates it only when the library is loaded and the activity is
     * alive. While it is null, onVideoFrameFilter passes frames through and the seek-bar listener
     * does nothing. destroyFuRenderder nulls it on the frame thread.
     */
    private FURenderer mFURenderer;
    /**
     * Last chat info from userChatInfo. showActivities uses it to set up the guard button.
     */
    private UserChatInfoBean mUserChatInfoBean;
    /**
     * Last offer from initChatRechargeData. The tv_recharge click reads its recharge fields to
     * build the pay order and returns early while it is null.
     */
    private ChatRecharge mChatRecharge;

    /**
     * Intimacy text taken from the last peer message or a charged send. It starts empty.
     */
    private String mIntimate = "";
    /**
     * FIFO of gifts waiting for ivSvga, with index 0 the one playing. Each onFinished removes the
     * head and may start the next. Example: gifts A then B arriving while A plays give [A,B], then
     * [B] with B starting, then [] and the view hides.
     */
    private ArrayList<GiftBean.GiftListBean> mGiftListPlayer = new ArrayList<>();

    /**
     * 挂断方
     */
    public String mWhoHangUp = "";

    /**
     * Intimacy score at which onUpdateIntimateEvent refetches chat info and userChatInfo clears
     * isIntimateNotOver100.
     */
    private static final int INTIMACY_GUARD_THRESHOLD = 100;

    /**
     * Call type as an AVChatType value. bindWithAct sets it, and it becomes VIDEO when the peer
     * agrees to a switch. It selects the video or audio branches and is sent as the call type in
     * reports.
     */
    private int state;
    /**
     * Receives the mm:ss call time on every timer tick. fireToDestroy clears it.
     */
    private TimeCallBack mCallBack;

    //大图显示视图
    private AVChatSurfaceViewRenderer smallRender;
    //大屏显示视频
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    /**
     * Close button of the intro popup. initWait makes its label count down from 4 before the popup
     * hides.
     */
    @BindView(R.id.btn_close_popup)
    Button btnPopupClose;
    @BindView(R.id.tv1)
    TextView tvPopupTitle;
    @BindView(R.id.tv2)
    TextView tvPopupContent;
    /**
     * Renewal button. It becomes visible on connect, opens the recharge list, and is hidden after
     * an Alipay result of 9000.
     */
    @BindView(R.id.btn_call_recharge)
    Button btnRecharge;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_connect_time)
    TextView tv_connect_time;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_sex_and_age)
    TextView tvSexAndAge;
    /**
     * Audio in-call control row. It is hidden while waiting and shown once an audio call connects.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    /**
     * Checkbox whose checked state toggleSpeaker passes to setSpeakerphoneOn. It is checked
     * automatically when a one-key audio call connects.
     */
    private CheckBox tvAudioMute;
    private TextView tvSwitchAudioToVideo;
    private TextView tv4;
    private TextView tvFaceTime;
    /**
     * Price label on the waiting screen. initWait, diamondToCrystal and userApproveListCase write
     * it.
     */
    private TextView tvPriceNum;
    /**
     * Price row. It is set INVISIBLE once the call connects.
     */
    private LinearLayout llPriceCall;

    /**
     * Passed unchanged into the duration reports, except in the one-key branch of
     * callHangupObserver, which sends '2' instead.
     */
    private String callActive;

    /**
     * Balance info from diamondAndCharge, or built by userCallInfo. queryUserTotal shows the '403'
     * no-balance dialog while it is still null during a switch.
     */
    private ChatRoomBalanceBean mChatRoomBalanceBean;
    /**
     * Last no-balance message from RxBus. popupComment checks its useVideoCard value, and
     * onOpenCommentClick sets that value to '2'.
     */
    private NoBalanceMsgBean mNoBalanceMsgBean;

    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_recharge_content)
    TextView tv_recharge_content;
    /**
     * Countdown text inside the recharge popup. It is null whenever that popup is not shown, and
     * the countdown handler checks for that before writing.
     */
    private TextView tv_time_remain;
    @BindView(R.id.index_dot)
    IndexerView index_dot;
    /**
     * Recharge offer banner. initView hides it, and only initChatRechargeData shows it, when an
     * offer arrives.
     */
    @BindView(R.id.cl_recharge_bg)
    ConstraintLayout cl_recharge_bg;

    /**
     * On an incoming video call it is shown when the stored videoCardNum is above 0. Non-female
     * users hide it when they answer.
     */
    @BindView(R.id.tv_bubble)
    TextView tvBubble;
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    /**
     * Answer button. It is hidden on the caller side and replaced by the change-user option when
     * showChangeUserButton runs.
     */
    @BindView(R.id.iv_answer)
    ImageAcceptView ivAnswer;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.iv_change_user)
    ImageAcceptView ivChangeUser;
    @BindView(R.id.iv_hang_up)
    ImageView ivHangUp;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    /**
     * Activity banner. The end paths destroy it before the room is closed.
     */
    @BindView(R.id.rv_banner)
    Banner rv_banner;
    /**
     * Peer photo carousel on audio calls. setUserImgsCase fills it and switchVideo destroys it.
     */
    @BindView(R.id.view_pager_pic)
    BannerView mBannerView;
    /**
     * Full-screen gift animation view. Received, sent and RxBus animal gifts all use it, and each
     * replaces its SVGA callback.
     */
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;

    /**
     * Guard button. setGuardView shows it only when userGuardSwitch is '1'.
     */
    @BindView(R.id.iv_guard)
    AppCompatImageView iv_guard;
    @BindView(R.id.iv_gift_send_auto)
    TextView iv_gift_send_auto;

    private ChatRoomActivity mActivity;
    private ActivityImageAdapter activityImageAdapter;
    private List<String> bannerUrls;
    WeakReference<OneClickGiftDialog> oneClickGiftDialog = null;
    /**
     * Set by the two-argument giveGift. Once true, showTipLayout hides both send-gift hints.
     */
    private boolean isHaveSendGift = false;
    // isActive 用来标记关播
    private boolean isActive = false;
    //判断是否一键语音过来
    private boolean destroyRTC = false;
    @BindView(R.id.ll_min_auto)
    LinearLayout ll_min_auto;
    @BindView(R.id.iv_send_tip)
    ImageView iv_send_tip;
    @BindView(R.id.iv_send_tip_auto)
    ImageView iv_send_tip_auto;
    /**
     * Gift entrance button. showActivities loads its animation and dealWithGiftLayout makes it
     * visible.
     */
    @BindView(R.id.svg_send_gift)
    SVGAImageView svg_send_gift;
    // 通话主动方
    private boolean mIsInComingCall = false;
    /**
     * Cleared after the first frame sets up the beauty surface and buffers in onVideoFrameFilter.
     * The setup only happens when a renderer exists and needRelease is false.
     */
    private boolean mIsFirstFrame = true;
    /**
     * Last frame rotation seen. It starts at 90, so a different first rotation triggers
     * onDeviceOrientationChanged and a frame skip.
     */
    private int mFrameRotation = 90;

    /**
     * Price string from bindWithAct. The balance checks call Integer.parseInt on it, so it must be
     * numeric there.
     */
    private String price;
    /**
     * Price shown to female users on the face-time panel instead of price. It is not used on the
     * waiting screen.
     */
    private String priceTitle;

    /**
     * Set before the beauty renderer is torn down. It is volatile because onVideoFrameFilter reads
     * it on the frame thread, where it keeps a late first frame from re-creating the surface.
     */
    private volatile boolean needRelease = false;
    /**
     * Set when this side accepts the peer's switch request after permissions. rechargeInfo then
     * answers with receiveAudioToVideo and switches locally instead of sending its own request.
     */
    private boolean isReceiveSwitch = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the no-balance countdown posts here. onNoBalanceTick sends what = 1 with the
            // tick count as text.
            if (msg.what == SDK_PAY_FLAG) {
                String remainTime = (String) msg.obj;
                //判断充值窗口是否显示 显示则隐藏倒计时
                int rechargeBGVisibility = cl_recharge_bg.getVisibility();
                // The countdown is hidden while the recharge banner is visible and shown
                // otherwise.
                tvLastTime.setVisibility(rechargeBGVisibility == VISIBLE ? GONE : VISIBLE);
                tvLastTimeTitle.setVisibility(rechargeBGVisibility == VISIBLE ? GONE : VISIBLE);
                // Shows the remaining seconds as 59 minus the tick. Tick 40 shows 19 and tick 59
                // shows 0.
                tvLastTime.setText(59 - Integer.parseInt(remainTime) + "");

                // The recharge popup's own countdown is updated only while that popup is open.
                if (tv_time_remain != null)
                    SpanUtils.with(tv_time_remain).append("剩余").append((59 - Integer.parseInt(remainTime)) + "")
                            .setForegroundColor(Color.parseColor("#F3435F")).append("秒")
                            .create();
            }
        }
    };
    private ActivityListBean activityEggs = null;
    private ActivityListBean activityGreets = null;
    /**
     * Holds the wait start (System time) from initWait until connect. At connect it becomes the
     * wait length, now minus start; for example, a start at 1 000 000 ms and an accept at 1 008
     * 000 ms leave 8000. End-of-call reports reset it to 0, and every report path stays silent
     * while it is 0.
     */
    private long waitTime = 0;
    /**
     * Marks that queryUserTotal and rechargeInfo were started by an audio-to-video switch.
     * rechargeInfo clears it before checking balance.
     */
    private boolean isSwitchVideo = false;

    /**
     * Messages shown during the call. initWait and initFaceTime each build a FaceTimeAdapter over
     * this same list, and inserts are announced to whichever adapter was built last.
     */
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();

    private FaceTimeAdapter mFaceTimeAdapter;

    /**
     * The five beauty bars are looked up in initFaceTime and stay null until then, so every beauty
     * helper checks each bar for null.
     */
    private SeekBar sbBeautyWhite = null;
    private SeekBar sbBeautySkin = null;
    private SeekBar sbBeautyFace = null;
    private SeekBar sbBeautyRed = null;
    private SeekBar sbBeautyEye = null;

    // 美颜调节：按拖动条更新对应美颜参数，松手后保存配置
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mFURenderer == null) {
                return;
            }
            switch (seekBar.getId()) {
                // Matches the moving bar by its view id. Progress 0..100 becomes 0..1; the two
                // cases multiplied by 2 become 0..2, so progress 50 on one of them sends 1.0.
                case 2131363005:
                    mFURenderer.onEnlargeEyeSelected(progress / 100.0F);
                    break;
                case 2131363006:
                    mFURenderer.onCheekThinSelected(progress / 100.0F);
                    break;
                case 2131363007:
                    mFURenderer.onRedLevelSelected(progress / 100.0F * 2.0F);
                    break;
                case 2131363008:
                    mFURenderer.onBlurLevelSelected(progress / 100.0F);
                    break;
                case 2131363009:
                    mFURenderer.onColorLevelSelected(progress / 100.0F * 2.0F);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Saving only when the finger lifts writes storage once per drag instead of on every
            // progress step.
            saveBeautyConfig();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Loaded from MMKV 'isOpenBeauty' (default true) in initFaceTime and changed by switch_btn.
     * When false, onVideoFrameFilter sends frames unfiltered even with a renderer.
     */
    private boolean isOpenBeauty = true;

    // 接收对方消息：更新亲密度，并播放礼物动画
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            // Gift custom messages in this batch. They are used only to forward the newest gift's
            // intimacy score.
            List<IMMessage> giftMessages = list.stream()
                    .filter(msg -> msg.getMsgType() == MsgTypeEnum.custom && msg.getAttachment() != null
                            && msg.getAttachment() instanceof GiftAttachment)
                    .collect(Collectors.toList());
            if (giftMessages.size() > 0) {
                // Reversing puts the last-received gift at index 0, so its intimacy is the one
                // posted.
                Collections.reverse(giftMessages);
                Map<String, Object> remoteExtension = giftMessages.get(0).getRemoteExtension();
                if (remoteExtension != null && remoteExtension.get("intimate") != null) {
                    String intimate = "" + remoteExtension.get("intimate");
                    EventBusHelper.get(UpdateIntimateEvent2.class).post(new UpdateIntimateEvent2(intimate));
                }
            }
            LogKit.i("RoomVpTag newMessages : %s", MessageJsonKit.toJson(giftMessages));
            LogKit.i("RoomVpTag message : %s", MessageJsonKit.toJson(list));
            // Only the final message of the batch is handled below, and only when it comes from
            // the peer account of this call. Other senders and earlier gifts in the same batch are
            // not shown or animated.
            if (list.get(list.size() - 1).getFromAccount().equals(account)) {
                IMMessage lastMessage = list.get(list.size() - 1);
                if (lastMessage.getMsgType() == MsgTypeEnum.custom && lastMessage.getAttachment() instanceof GiftAttachment) {
                    mIMMessages.add(list.get(list.size() - 1));
                    // The message list shows the gift before its animation is queued.
                    notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                    GiftAttachment giftAttachment = (GiftAttachment) lastMessage.getAttachment();
                    if (giftAttachment != null) {
                        // With no animation URL the view is hidden; with one it is cleared and
                        // made visible for the upcoming playback.
                        if (giftAttachment.getGiftListBean() != null) {
                            if (TextUtils.isEmpty(giftAttachment.getGiftListBean().getAnimateUrl())) {
                                ivSvga.stopAnimation(true);
                                ivSvga.setVisibility(GONE);
                            } else {
                                ivSvga.stopAnimation(true);
                                ivSvga.setVisibility(VISIBLE);
                            }
                        }
                        if (giftAttachment.getGiftListBean().getBoxGiftBean() != null) {
                            // 幸运礼盒：先播开盒动画，结束后再播礼物动画
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            // The lucky-box overlay fills mFrameLayout. onDismiss below removes it
                            // again, so each box gift adds one layout for its lifetime.
                            ChatRoomLuckyGiftLayout giftLayout = new ChatRoomLuckyGiftLayout(mActivity);
                            mFrameLayout.addView(giftLayout, params);
                            if (!TextUtils.isEmpty(giftAttachment.getGiftListBean().getAnimateUrl())) {
                                // showLottieAnim tells the box layout that a follow-up gift
                                // animation exists, which it requests through playLottieGiftAnim.
                                giftAttachment.showLottieAnim = true;
                            }
                            giftLayout.setOnDismissListener(new ChatRoomLuckyGiftLayout.OnDismissListener() {
                                @Override
                                public void onDismiss(int i) {
                                    // Clears and detaches the overlay added for this gift.
                                    if (giftLayout != null) {
                                        giftLayout.clear();
                                        if (mFrameLayout != null) {
                                            mFrameLayout.removeView(giftLayout);
                                        }
                                    }
                                }

                                @Override
                                public void playLottieGiftAnim() {
                                    GiftBean.GiftListBean giftListBean = giftAttachment.getGiftListBean();
                                    if (giftListBean != null && !TextUtils.isEmpty(giftListBean.getAnimateUrl())) {
                                        ivSvga.setCallback(new SVGACallback() {
                                            @Override
                                            public void onFinished() {
                                                if (mGiftListPlayer.size() > 0) {
                                                    mGiftListPlayer.remove(0);
                                                }
                                                if (ivSvga != null) {
                                                    ivSvga.stopAnimation(true);
                                                    ivSvga.setVisibility(GONE);
                                                }
                                            }

                                            @Override
                                            public void onPause() {
                                            }

                                            @Override
                                            public void onRepeat() {
                                            }

                                            @Override
                                            public void onStep(int frame, double percentage) {
                                            }
                                        });
                                        // Queued first; playback starts here only when nothing is
                                        // animating. Its onFinished removes the head and hides the
                                        // view without starting the next queued gift.
                                        mGiftListPlayer.add(giftListBean);
                                        if (!ivSvga.isAnimating()) {
                                            SVGADispatcher.getInstance().setSVGA(ivSvga,
                                                    StringUtils.getAliImageUrl(giftListBean.getAnimateUrl(), ""), true);
                                        }
                                    }
                                    if (giftLayout != null) {
                                        giftLayout.clear();
                                    }
                                }
                            });
                            // checkGiftAnimFile returns null when the box animation isn't on disk
                            // yet. The layout then starts only after the download reports success;
                            // on error only a log line is written.
                            if (SVGAAnimateLoader.getInstance()
                                    .checkGiftAnimFile(giftAttachment.mBoxGiftBean.getAnimationName()) == null) {
                                downloadGiftFile(giftAttachment.mBoxGiftBean.getAnimationName(), new SVGAPlayerListener() {
                                    @Override
                                    public void onError(int code) {
                                        LogKit.i("TAG", "download:onError");
                                    }

                                    @Override
                                    public void onSuccess(@Nullable SVGAImageView view) {
                                        LogKit.i("TAG", "download:onSuccess");
                                        giftLayout.start(giftAttachment);
                                    }
                                });
                            } else {
                                giftLayout.start(giftAttachment);
                            }
                        } else {
                            // 普通礼物：排队依次播放动画
                            ivSvga.setCallback(new SVGACallback() {
                                // Standard queue step: drop the finished head, then either hide
                                // the view or start the new head of mGiftListPlayer.
                                @Override
                                public void onFinished() {
                                    if (mGiftListPlayer.size() > 0) {
                                        mGiftListPlayer.remove(0);
                                    }
                                    if (ivSvga != null) {
                                        ivSvga.stopAnimation(true);
                                        if (mGiftListPlayer.size() == 0) {
                                            ivSvga.setVisibility(GONE);
                                        } else {
                                            ivSvga.setVisibility(VISIBLE);
                                            SVGADispatcher.getInstance().setSVGA(ivSvga,
                                                    StringUtils.getAliImageUrl(mGiftListPlayer.get(0).getAnimateUrl(), ""),
                                                    true);
                                        }
                                    }
                                }

                                @Override
                                public void onPause() {
                                }

                                @Override
                                public void onRepeat() {
                                }

                                @Override
                                public void onStep(int frame, double percentage) {
                                }
                            });
                            // Queued before the isAnimating check, so a gift arriving
                            // mid-animation waits for onFinished above.
                            mGiftListPlayer.add(giftAttachment.getGiftListBean());
                            if (!ivSvga.isAnimating()) {
                                SVGADispatcher.getInstance().setSVGA(ivSvga,
                                        StringUtils.getAliImageUrl(giftAttachment.getGiftListBean().getAnimateUrl(), ""),
                                        true);
                            }
                        }
                    }
                }
                // mIntimate becomes the last message's 'intimate' extension as text. '' + null
                // gives the text 'null' when the key is missing.
                if (list.get(list.size() - 1).getRemoteExtension() != null) {
                    mIntimate = "" + list.get(list.size() - 1).getRemoteExtension().get("intimate");
                }
            }
        }
    };

    /**
     * Shared parameter bag. outGoingCalling and receive both turn on server audio and video
     * recording in it before calling or accepting.
     */
    AVChatParameters avChatParameters = new AVChatParameters();

    /**
     * Call data from bindWithAct, from call2's onSuccess, or from showIncomingCall. Each of these
     * copies its chat id into mAvChatDataChatId.
     */
    private AVChatData avChatData;
    // 是否是来电
    private String account;
    /**
     * 是否已经接听
     */
    private boolean isHaveAccept;
    /**
     * Set when the peer agrees to switch audio to video. addIntoSmallSizePreviewLayout then shows
     * the small window even though avChatData still reports an audio call.
     */
    private boolean acceptSwitch;
    /**
     * 0 hides the age label in initWait.
     */
    private int age = 0;
    private String headImg;
    /**
     * Service intent built by showMinWindow. fireToDestroy uses it to stop MinFloatServer.
     */
    private Intent intent;
    /**
     * 通话开始时间
     */
    /**
     * 通话接通当前时间(毫秒)
     */
    /**
     * 通话开始时间（毫秒）
     */
    /**
     * 0 means the call has not connected. hangUp then skips the duration report.
     */
    // 是否是被叫方
    public long startTime = 0;
    private String city = "";

    /**
     * Stored by bindWithAct but not read elsewhere in this class.
     */
    private String otherUserId = "";

    /**
     * Chat id of the current call, 0 when no AVChatData is known. hangUp2, accept2, control
     * commands and every report use it.
     */
    private long mAvChatDataChatId = 0L;

    /**
     * Becomes true once a frame has come out of the beauty path. handUpVoid ignores taps on a
     * video call until then.
     */
    public boolean isRender = false;

    /**
     * Entry source passed into reports and the call extension. When it is '4', several report
     * paths send call type 4 instead of state.
     */
    private String from = "";

    /**
     * Set by the no-balance countdown. It makes callHangupObserver send its report with the
     * connected flag true, and lets isNoBanlanceReport send one report on a hang-up that wasn't
     * user-initiated.
     */
    private boolean isNoBalance = false;


    /**
     * Holds the RxBus subscriptions started in initWait. fireToDestroy clears them.
     */
    RxManage mRxManage = new RxManage();
    /**
     * Fetched lazily from the activity the first time setSpeakerphoneOn runs.
     */
    private AudioManager audioManager;

    private boolean isUserFinish = false;


    /**
     * Message code the countdown handler matches. It equals the what = 1 that onNoBalanceTick
     * sends.
     */
    private final static int SDK_PAY_FLAG = 1;
    /**
     * Per-second call timer. Each path that starts one (ack, receive, initFaceTime) disposes the
     * previous one first. onBackPressed reads a live timer as a call in progress.
     */
    io.reactivex.rxjava3.disposables.Disposable mDisposable;
    /**
     * Sixty-second no-balance countdown. noBalance restarts it and fireToDestroy disposes it.
     */
    private io.reactivex.rxjava3.disposables.Disposable mDisposableNoBalance;
    private notification.CallingNotifier notifier;

    // 本地来电时自动挂断
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            // Code 6 makes hangUpByOther run hangUp(2) and close the room directly, without going
            // through onHangUp.
            hangUpByOther(6);
        }
    };

    Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {

        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            // Control commands are handled only for the current chat id; see handleCallControl.
            handleCallControl(netCallControlNotification);
        }
    };

    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent avChatHangUpInfo) {
            LogKit.i("------------RoomVp callHangupObserver onEvent-------- ");
            if (mIsInComingCall) {
                VibrateKits.stop();
            }
            // Peer hang-up: '1' when this device is female, '2' otherwise, the inverse of the
            // local hang-up paths. Between users of different genders, both devices thus record
            // the same code for the same party.
            mWhoHangUp = AppUtils.isFemale() ? "1" : "2";
            LogKit.i("callHangupObserver avChatHangUpInfo.getAccount：" + avChatHangUpInfo.getAccount());
            LogKit.i("callHangupObserver avChatHangUpInfo.getChatId：" + avChatHangUpInfo.getChatId());
            // Hang-ups for any other chat id are ignored.
            if (avChatData != null && avChatData.getChatId() == avChatHangUpInfo.getChatId()) {
                LogKit.i("callHangupObserver avChatData.getChatId：" + mAvChatDataChatId);
                // 挂断
                String date = "";
                String type = "";
                String callState = "";
                String breakByPeer = "0";
                // Without a no-balance end, the report sends connected = false; the one-key branch
                // differs only by sending '2' as callActive.
                if (!isNoBalance) {
                    if (!isOneKeyVoice) {
                        if (waitTime != 0) {
                            // Before connect, waitTime is still the start timestamp, so the wait
                            // length is computed here; after connect, waitTime already holds it.
                            // callState is the talk time in ms, or '0' when the call never
                            // connected. The connect type is '1' when connected, '3' for an
                            // unconnected callee and '2' for an unconnected caller.
                            date = (TimeUtils.getCurTimeMills() - waitTime) + "";
                            type = startTime > 0 ? waitTime + "" : date;
                            callState = startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : breakByPeer;
                            AppUtils.userConnectDuration(account,
                                    mAvChatDataChatId + "",
                                    state + "",
                                    type + "",
                                    startTime > 0 ? "1" : (mIsInComingCall ? "3" : "2"),
                                    callState + "",
                                    mWhoHangUp, from, callActive, false, mIsInComingCall);
                            waitTime = 0;
                        }
                    } else {
                        if (waitTime != 0) {
                            date = (TimeUtils.getCurTimeMills() - waitTime) + "";
                            type = startTime > 0 ? waitTime + "" : date;
                            callState = startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : breakByPeer;
                            AppUtils.userConnectDuration(account,
                                    mAvChatDataChatId + "",
                                    state + "",
                                    type + "",
                                    startTime > 0 ? "1" : (mIsInComingCall ? "3" : "2"),
                                    callState + "",
                                    mWhoHangUp, from, "2", false, mIsInComingCall);
                            waitTime = 0;
                        }
                    }
                } else {
                    if (waitTime != 0) {
                        date = (TimeUtils.getCurTimeMills() - waitTime) + "";
                        type = startTime > 0 ? waitTime + "" : date;
                    }
                    // The no-balance branch sends connected = true and uses call type 4 only under
                    // the from '4' condition.
                    if (avChatData != null && waitTime != 0) {
                        callState = startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : breakByPeer;
                        if (String.valueOf(4).equals(from) && AVChatType.AUDIO.getValue() == 1) {
                            AppUtils.userConnectDuration(account,
                                    mAvChatDataChatId + "",
                                    4 + "",
                                    type + "",
                                    startTime > 0 ? "1" : (mIsInComingCall ? "3" : "2"),
                                    callState + "",
                                    mWhoHangUp, from, callActive, true, mIsInComingCall);
                        } else {
                            AppUtils.userConnectDuration(account,
                                    mAvChatDataChatId + "",
                                    state + "",
                                    type + "",
                                    startTime > 0 ? "1" : (mIsInComingCall ? "3" : "2"),
                                    callState + "",
                                    mWhoHangUp, from, callActive, true, mIsInComingCall);
                        }
                    }
                    waitTime = 0;
                }
                try {
                    // hangUpByOther(2) stops video and goes to onHangUp, which may show the rating
                    // popup.
                    hangUpByOther(2);
                    ToastKit.show("对方已挂断");
                    if (avChatData.getChatType() == AVChatType.VIDEO) {
                        AppUtils.umengEventObject(mActivity, "even_chat_video_passive_hang_up");
                    }
                    if (avChatData.getChatType() == AVChatType.AUDIO) {
                        AppUtils.umengEventObject(mActivity, "even_chat_voice_passive_hang_up");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (mIsInComingCall) {

                } else {

                }
            }
        }
    };

    /**
     * SDK state observer registered by registerObserves. Besides call lifecycle events, it filters
     * every local video frame through the beauty renderer.
     */
    private final AvChatVideoFrameObserver avchatStateObserver = new AvChatVideoFrameObserver() {
        private int index = 0;

        @Override
        public void onAVRecordingCompletion(String account, String filePath) {
            LogKit.i("account", "account" + filePath);
            // Toasts the saved file path when the SDK reports one, else a generic finished
            // message.
            if (account != null && filePath != null && filePath.length() > 0) {
                String tip = "音视频录制已结束" + ", " + "账号：" + account + " " + "录制文件已保存至：" + filePath;
                Toast.makeText(AppContext.context(), tip, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AppContext.context(), "录制已结束.", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void onAudioRecordingCompletion(String filePath) {
            if (filePath != null && filePath.length() > 0) {
                String tip = "音频录制已结束" + ", " + "录制文件已保存至：" + filePath;
                // The audio recording toasts appear only in debug builds.
                if(AppUtils.isDebug()){
                    Toast.makeText(mActivity, tip, Toast.LENGTH_SHORT).show();
                }
            } else {
                if(AppUtils.isDebug()){
                    Toast.makeText(mActivity, "录制已结束.", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCallEstablished() {
            LogKit.e("双方建立音视频通话--------------");
            // Once both sides are connected, the timeout observer registered by registerObserves
            // is removed.
            CallTimeoutManager manager = CallTimeoutManager.getInstance(AppContext.getInstance());
            // Once both sides are connected the call can no longer time out: the watch is taken off.
            manager.observeTimeoutNotification(timeoutObserver, false, mIsInComingCall);
            // Reports connect start with the same type codes as consumeType in the recharge
            // callbacks: audio '2', or '5' for one-key, and video '3', or '8' for one-key. The
            // last argument is '1' for a normal outgoing call and '2' for a normal incoming one.
            // One-key calls reverse it, except that a callee whose EXTRA_GENDER is not '1' always
            // sends the plain code with '2'.
            if (state == AVChatType.AUDIO.getValue()) {
                if (mIsInComingCall) {
                    if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                        if (isOneKeyVoice) {
                            mPresenter.userConnectStart(account, mAvChatDataChatId + "", "5", "1");
                        } else {
                            mPresenter.userConnectStart(account, mAvChatDataChatId + "", "2", "2");
                        }
                    } else {
                        mPresenter.userConnectStart(account, mAvChatDataChatId + "", "2", "2");
                    }
                } else {
                    if (isOneKeyVoice) {
                        mPresenter.userConnectStart(account, mAvChatDataChatId + "", "5", "2");
                    } else {
                        mPresenter.userConnectStart(account, mAvChatDataChatId + "", "2", "1");
                    }
                }
            } else {
                if (mIsInComingCall) {
                    if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                        if (isOneKeyVoice) {
                            mPresenter.userConnectStart(account, mAvChatDataChatId + "", "8", "1");
                        } else {
                            mPresenter.userConnectStart(account, mAvChatDataChatId + "", "3", "2");
                        }
                    } else {
                        mPresenter.userConnectStart(account, mAvChatDataChatId + "", "3", "2");
                    }
                } else {
                    if (isOneKeyVoice) {
                        mPresenter.userConnectStart(account, mAvChatDataChatId + "", "8", "2");
                    } else {
                        mPresenter.userConnectStart(account, mAvChatDataChatId + "", "3", "1");
                    }
                }
            }
        }

        @Override
        public void onDisconnectServer(int code) {
            LogKit.i("onDisconnectServer -> " + code);
            // A server disconnect ends the call with type 2, whichever side placed it.
            manualHangUp(2);
            ToastKit.show("通话已结束");
        }

        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
            LogKit.i("audioFile -> " + audioFile + " videoFile -> " + videoFile);
        }

        // Runs on the SDK's frame callback thread for every captured frame and always returns
        // true. Its output is whatever it puts in frames[0]: the beautified frame when available,
        // otherwise the original buffer rotated.
        @Override
        public boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] frames, VideoFilterParameter videoParameter) {
            VideoFrame.Buffer buffer = frame.getBuffer();
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            int rotation = frame.getRotation();
            int format = buffer.getFormat();

            // The renderer surface and buffers are set up lazily on this thread. needRelease
            // blocks this once teardown has begun.
            if (mIsFirstFrame && !needRelease) {
                if (mFURenderer != null) {
                    // Binding to this thread's looper makes destroyFuRenderder's post run here
                    // too.
                    mVideoEffectHandler = new Handler(Looper.myLooper());
                    mFURenderer.onSurfaceCreated();
                    // setBeautyConfig hops to the main looper, since it moves seek bars.
                    setBeautyConfig();
                    // I420 holds a full-size Y plane plus quarter-size U and V planes, so it needs
                    // width*height*3/2 bytes. For example, 640x480 needs 460800. Both buffers are
                    // sized from the first frame, and again whenever the frame size changes.
                    int size = width * height * 3 / 2;
                    mI420Byte = new byte[size];
                    mReadback = new byte[size];
                    mIsFirstFrame = false;
                }
            }


            boolean isFilterNeeded = false;

            if (mFURenderer != null) {
                // 判断方向
                if (videoParameter.frameRotation != mFrameRotation) {
                    mFURenderer.onDeviceOrientationChanged(videoParameter.displayRotation, videoParameter.frameRotation);
                    mFrameRotation = videoParameter.frameRotation;
                    // After a rotation change, the skip counter makes the next five frames go out
                    // unfiltered while the renderer adopts the new orientation.
                    mSkippedFrames = SKIP_FRAME_COUNT;
                }
                // 1 为 I420 格式
                if (format == 1 && isOpenBeauty) {
                    int size = width * height * 3 / 2;
                    // Reallocated on a size change; for example, a 1280x720 frame needs 1382400
                    // bytes.
                    if (mI420Byte == null || mI420Byte.length != size) {
                        mI420Byte = new byte[size];
                        mReadback = new byte[size];
                    }
                    // 将传入的buffer转成byte数组
                    buffer.toBytes(mI420Byte);
                    // The renderer always processes the frame, but its output is only used once
                    // the skip counter reaches 0.
                    mFURenderer.onDrawFrameSingleInput(mI420Byte, width, height, mReadback, width, height, 13);
                    // While frames are still being skipped, isFilterNeeded stays false and the raw
                    // frame goes out through the fallback below.
                    if (mSkippedFrames <= 0) {
                        try {
                            VideoFrame.Buffer outBuffer = VideoFrame.asBuffer(mReadback, format, width, height);
                            // The processed bytes are wrapped, rotated by the frame rotation and
                            // sent; outBuffer is released once rotatedBuffer has been built from
                            // it.
                            VideoFrame.Buffer rotatedBuffer = outBuffer.rotate(videoParameter.frameRotation);
                            frames[0] = new VideoFrame(rotatedBuffer, rotation, frame.getTimestampMs());
                            outBuffer.release();
                            // isRender tells handUpVoid that beauty output has reached the stream.
                            isRender = true;
                            isFilterNeeded = true;
                        } catch (Exception e) {
                            LogKit.i("onVideoFrameFilter: ", e);
                        }
                    } else {
                        mSkippedFrames--;
                    }
                }
            }


            // Fallback when beauty is off, the format isn't I420, no renderer exists, frames are
            // being skipped or the conversion threw. The original buffer is rotated and passed on.
            if (!isFilterNeeded) {
                buffer = buffer.rotate(videoParameter.frameRotation);
                frames[0] = new VideoFrame(buffer, rotation, frame.getTimestampMs());
            }

            return true;
        }

        @Override
        public void onTakeSnapshotResult(String account, boolean success, String filename) {
            // A successful snapshot goes to processImage for compression and upload.
            if (success) {
                processImage(filename);
            }
        }

        @Override
        public void onLeaveChannel() {
            LogKit.i("onLeaveChannel");
            super.onLeaveChannel();

        }


        @Override
        public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {
            LogKit.i("onNetworkQuality  netLevel" + quality + " 网络状态信息 " + stats.rtt);
            super.onNetworkQuality(account, quality, stats);
        }

        @Override
        public void onRemoteUnpublishVideo(String account) {
            ToastKit.show("对方已退出");
            LogKit.i("onRemoteUnpublishVideo" + account);
            super.onRemoteUnpublishVideo(account);
        }

        @Override
        public void onLowStorageSpaceWarning(long availableSize) {
            LogKit.i("aaa");
            if (state == AVChatType.VIDEO.getValue()) {

            }
        }

        @Override
        public void onSessionStats(AVChatSessionStats sessionStats) {
            LogKit.i("onSessionStats rxBytes" + sessionStats.rxBytes);
            LogKit.i("onSessionStats rxVideoPacketsPerSecond" + sessionStats.rxVideoPacketsPerSecond);
            LogKit.i("onSessionStats rxVideoPacketsPerSecond" + sessionStats.rxAudioPacketsPerSecond);
            if (sessionStats.rxVideoPacketsPerSecond == 0 && isStart
                    && sessionStats.rxAudioPacketsPerSecond == 0) {
                index++;
                if (index >= 5) {
                    index = 0;
                }
            } else {
                index = 0;

            }
            super.onSessionStats(sessionStats);
        }

        @Override
        public void onUserJoined(String s) {
            LogKit.i("TAG " + state, "onUserJoin -> " + s + AVChatType.VIDEO.getValue());
            // isStart marks that the peer has joined; manualHangUp clears it.
            isStart = true;
            // 视频通话建立成功 onUserJoin
            if (state == AVChatType.VIDEO.getValue()) {
                LogKit.i("TAG " + state, "onUserJoin ->" + state);
                // Remote video is bound only for video calls, using the account that just joined.
                initSurfaceView(s);
            }
        }

        @Override
        public void onUserLeave(String s, int code) {
            LogKit.i("onUserLeave -> " + s);
            // The peer leaving the channel ends the call here with type 2.
            manualHangUp(2);
            ToastKit.show("通话结束");
        }
    };

    /**
     * False while the local preview sits in the small window. onSwitchVideoView flips it on each
     * swap.
     */
    private boolean localIsBig = false;

    // 录制数据
    private boolean isRecording = false;

    /**
     * Not read or written elsewhere in this class.
     */
    List<Pair<String, Boolean>> recordList = new LinkedList<>();

    /**
     * True between the peer joining and manualHangUp. onSessionStats reads it.
     */
    private boolean isStart = false;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;

    /**
     * Every constructor goes through init, which inflates the layout and binds the views. A
     * bindWithAct overload and then initWait must follow before the call starts.
     */
    public RoomVp(Context context) {
        super(context);
        init(context);
    }

    /**
     * 小窗口  surfaceView
     *
     * @param surfaceView
     */
    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        // A null renderer, which happens when smallRender was never created, or a missing
        // container leaves the small window unchanged.
        if (surfaceView == null || smallView == null) {
            return;
        }
        // Audio calls keep the small window hidden unless the peer agreed to switch
        // (acceptSwitch). avChatData must be non-null here.
        if (avChatData.getChatType() != AVChatType.VIDEO && !acceptSwitch) {
            //不是视频
            smallView.setVisibility(View.GONE);
        } else {
            smallView.setVisibility(View.GONE);
            if (surfaceView.getParent() != null) {// 检查是否已有父控件，如果有则将它从父容器中移除
                ((ViewGroup) (surfaceView.getParent())).removeView(surfaceView);
            }
            // Clearing first keeps a single renderer in the container.
            smallView.removeAllViews();
            smallView.addView(surfaceView);
            // setZOrderMediaOverlay draws this SurfaceView above the full-screen remote
            // SurfaceView.
            surfaceView.setZOrderMediaOverlay(true);
            smallView.setVisibility(View.VISIBLE);
            smallView.bringToFront();
        }
    }

    /**
     * 呼叫接听
     */
    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            // Callee's answer to an outgoing call. Agree connects; busy and reject end the call
            // through hangUpByOther with codes 6 and 5.
            switch (ackInfo.getEvent()) {
                case CALLEE_ACK_AGREE:
                    //接听
                    if (waitTime != 0) {
                        // This report runs before startTime is set, so it sends the raw wait
                        // length with connect type '1' and an empty talk time.
                        String longTimeTemp = String.valueOf((TimeUtils.getCurTimeMills() - waitTime));
                        String longTime;
                        if (startTime > 0) {
                            longTime = String.valueOf(waitTime);
                        } else {
                            longTime = longTimeTemp;
                        }
                        if (avChatData != null) {
                            AppUtils.userConnectDuration(account, String.valueOf(mAvChatDataChatId), String.valueOf(state), longTime, "1", "", "", from, callActive, false, mIsInComingCall);
                        }

                    }
                    // isHaveAccept lets hangUp and onHangUp show the rating popup later.
                    isHaveAccept = true;
                    if (btnRecharge != null) {
                        btnRecharge.setVisibility(View.VISIBLE);
                    }
                    // For outgoing calls, startTime comes from the ack's time tag; incoming calls
                    // take it from the local clock in receive.
                    startTime = ackInfo.getTimeTag();
                    account = ackInfo.getAccount();
                    // Turns waitTime from the wait start into the wait length; a start at 1 000
                    // 000 and an ack at 1 008 000 give 8000. Later reports send it as is because
                    // startTime is now positive.
                    waitTime = TimeUtils.getCurTimeMills() - waitTime;

                    showActivities();

                    if (llPriceCall != null) {
                        llPriceCall.setVisibility(View.INVISIBLE);//通话中  价格不显示
                    }

                    // Video goes straight to the face-time layout and takes a snapshot if enabled.
                    // Audio swaps the waiting controls for the in-call row and starts a per-second
                    // timer.
                    if (ackInfo.getChatType() == AVChatType.VIDEO) {
                        openSnatShot();
                        waitLayout.setVisibility(View.GONE);
                        faceTimeLayout.setVisibility(View.VISIBLE);
                        String extra_gender = MMKVUtils.getString("EXTRA_GENDER", "1");
                        if (extra_gender.equals("1")) {
                            // Video sends userRechargeEarning with type '3'; audio below sends
                            // both '2' and '3'. Both happen only when EXTRA_GENDER is '1'.
                            AppUtils.userRechargeEarning(account, "3", price + "");
                        }
                    } else {
                        if (isOneKeyVoice) {//一键语音自动开免提
                            setSpeakerphoneOn(true);
                            tvAudioMute.setChecked(true);
                        } else {
                            setSpeakerphoneOn(false);//默认为非免提
                        }
                        tvCallTitle.setText("通话中");
                        tvCallTitle.setTextSize(14);
                        faceTimeLayout.setVisibility(View.GONE);
                        ll2.setVisibility(View.VISIBLE);
                        ivAnswer.setVisibility(View.GONE);
                        tvAnswer.setVisibility(View.GONE);
                        ivHangUp.setVisibility(View.GONE);
                        tv_wait_hangup.setVisibility(View.GONE);
                        tvCallTime.setVisibility(View.GONE);
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        // Emits 0, 1, 2… once a second. format turns tick 75 into '01:15' for the
                        // title and mCallBack.
                        mDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        l -> {
                                            tvCallTitle.setText("通话中： " + format(l.longValue()));
                                            if (mCallBack != null) {
                                                mCallBack.runTime(format(l));
                                            }
                                        },
                                        e -> LogKit.i("timeError", "" + e.getMessage()));
                        String extra_gender = MMKVUtils.getString("EXTRA_GENDER", "1");
                        if (extra_gender.equals("1")) {
                            AppUtils.userRechargeEarning(account, "2", price + "");
                            AppUtils.userRechargeEarning(account, "3", price + "");
                        }
                    }
                    AVChatSoundPlayer.instance().stop();//接听停止播放声音
                    if (!AppUtils.isFemale()) {
                        // Non-female users get a reward check; a result arrives in checkRewardMan.
                        mPresenter.checkRewardMan(account);
                    }
                    break;
                case CALLEE_ACK_BUSY:
                    AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_BUSY);
                    // The busy toast is delayed by 1 s; the teardown through hangUpByOther(6)
                    // below starts immediately.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ToastKit.show("对方离开中，稍后再试");
                        }
                    }, 1000  /*延迟时间*/);
                    LogKit.i("对方离开中，稍后再试");
                    hangUpByOther(6);
                    break;
                case CALLEE_ACK_REJECT:
                    // A reject is attributed to the peer, using the same mapping as a remote
                    // hang-up.
                    mWhoHangUp = AppUtils.isFemale() ? "1" : "2";
                    // 对方挂断
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ToastKit.show("对方拒绝接听");
                        }
                    }, 1000  /*延迟时间*/);
                    hangUpByOther(5);//拒绝
                    // waitTime is still the start timestamp here. Connect type '2' with talk time
                    // '0' marks the rejected call before waitTime is cleared.
                    if (waitTime != 0) {
                        AppUtils.userConnectDuration(account, String.valueOf(mAvChatDataChatId), String.valueOf(state), String.valueOf((TimeUtils.getCurTimeMills() - waitTime)), "2", "0", mWhoHangUp, from, callActive, false, mIsInComingCall);
                    }
                    waitTime = 0;
                    break;
                default:
                    break;

            }
        }

    };

    /**
     * Registered by registerObserves and removed in onCallEstablished, so it only fires for calls
     * that never connected.
     */
    Observer<Integer> timeoutObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            ToastKit.showNotice("对方未接听");
            // A timeout is counted as a local end, so the local mapping is used. The report's
            // connect type is '4'.
            mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
            if (waitTime != 0) {
                AppUtils.userConnectDuration(account, String.valueOf(mAvChatDataChatId), String.valueOf(state), String.valueOf((TimeUtils.getCurTimeMills() - waitTime)), "4", "0", mWhoHangUp, from, callActive, false, mIsInComingCall);
            }
            waitTime = 0;
            // Type 20 is one of the types for which hangUp still sends hangUp2.
            manualHangUp(20);
        }
    };

    /**
     * Starts an endless pulse on view: a 100 ms scale from 1.0 to 1.2 around its centre plus alpha
     * from 1.0 to 0.8, both reversing on every repeat. A null view does nothing.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Resets the five bars to 20, 100, 0, 50 and 0. setProgress fires onProgressChanged when a
     * value changes, so the renderer follows, but nothing is saved until a bar is released by
     * touch.
     */
    private void defaultBeauty() {
        if (sbBeautyWhite != null) {
            sbBeautyWhite.setProgress(20);
        }
        if (sbBeautySkin != null) {
            sbBeautySkin.setProgress(100);
        }
        if (sbBeautyFace != null) {
            sbBeautyFace.setProgress(0);
        }
        if (sbBeautyRed != null) {
            sbBeautyRed.setProgress(50);
        }
        if (sbBeautyEye != null) {
            sbBeautyEye.setProgress(0);
        }

    }

    /**
     * Used when call2 fails. It stops preview and video for video call types, disables RTC and the
     * ringer, and sets destroyRTC so later hang-up paths skip RTC teardown.
     */
    private void closeRtc(ChatConnectType chatConnectType) {
        if (destroyRTC) {
            return;
        }
        if (chatConnectType == ChatConnectType.OUTGOING_VIDEO_CALLING || chatConnectType == ChatConnectType.VIDEO) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i("stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;

        AVChatSoundPlayer.instance().stop();
    }

    private void dealWithGiftLayout() {
        // Shows the send-gift button, and its hint at most once every 30 minutes, based on the
        // time starCountTime stored. A stored time of 0 or less shows the hint at once.
        svg_send_gift.setVisibility(View.VISIBLE);
        long roomVpTime = SavePulseTimeUtils.getInstance().getRoomVp_time();
        if (roomVpTime > 0) {
            // 距上次记录超过30分钟才重新显示提示
            if (System.currentTimeMillis() - roomVpTime >= 30 * 60 * 1000L) {
                showTipLayout();
            } else {
                iv_send_tip.setVisibility(View.GONE);
                iv_send_tip_auto.setVisibility(View.GONE);
            }
        } else {
            showTipLayout();
        }
    }//接听等待时长

    /**
     * Accept failure. The beauty renderer is released before video is stopped, then the call ends
     * with type 20, which still sends hangUp2.
     */
    private void handleAcceptFailed(ChatConnectType chatConnectType) {
        needRelease = true;
        destroyFuRenderder();
        if (chatConnectType == ChatConnectType.VIDEO_CONNECTING) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i("stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
        hangUp(20);
    }

    /**
     * Tears the renderer down on the frame thread through mVideoEffectHandler and blocks the
     * caller for up to 1000 ms while it runs. It does nothing until needRelease is set. If no
     * frame has arrived yet, the handler is null, nothing is posted and the wait ends at the
     * timeout.
     */
    private void destroyFuRenderder() {
        if (needRelease && mFURenderer != null) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            if (mVideoEffectHandler != null) {
                mVideoEffectHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mFURenderer != null) {
                                mFURenderer.onSurfaceDestroyed();
                            }
                            mFURenderer = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        countDownLatch.countDown();
                    }
                });
            }
            try {
                countDownLatch.await(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Download goes through SVGAAnimateLoader; listener reports success or an error code.
     */
    private void downloadGiftFile(String url, SVGAPlayerListener listener) {
        SVGAAnimateLoader.getInstance().downloadGiftFile(url, listener);
    }

    private void firstReport() {
        // Call type 4 is used only when from is '4' and the SDK's audio value equals 1; otherwise
        // state is sent. Called once, at the end of initWait.
        String type = String.valueOf(!String.valueOf(4).equals(from) || AVChatType.AUDIO.getValue() != 1 ? state : 4);
        AppUtils.userConnectDurationFirst(account, "" + mAvChatDataChatId, type, from, callActive);
    }

    /**
     * 秒数格式化为 mm:ss
     */
    private String format(long seconds) {
        // Minutes are not wrapped at an hour: 125 gives '02:05' and 3725 gives '62:05'.
        return new DecimalFormat("00").format(seconds / 60) + ":" + new DecimalFormat("00").format(seconds % 60);
    }

    /**
     * Waiting-screen hang-up. When connected, only the confirmation dialog's cancel button ends
     * the call, through handUpByUser; otherwise it reports and ends at once with type 2 for the
     * callee or 20 for the caller.
     */
    private void handUpVoid() {
        LogKit.i("-------全局ivHangUp------");
        // A video call ignores the tap until isRender is true.
        if (!isRender && state == AVChatType.VIDEO.getValue()) {
            return;
        }
        if (state == AVChatType.VIDEO.getValue()) {
            AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
        }
        if (state == AVChatType.AUDIO.getValue()) {
            AppUtils.umengEventObject(mActivity, "even_chat_voice_active_stop");
        }
        LogKit.i("挂断");
        // Local hang-up: '2' when this device is female, '1' otherwise.
        mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
        if (startTime > 0 && mActivity != null) {
            // 已接通时先弹挽留框
            String who = !AppUtils.isFemale() ? "她" : "他";
            mActivity.showEnterClose(who + "还有悄悄话跟你说，是否继续了解？", "残忍离开", "留下来")
                    .setOnCancelClickListener(view -> handUpByUser(view));
        } else {
            isActive = true;
            toReport(false);
            manualHangUp(!mIsInComingCall ? 20 : 2);
        }
    }

    private void animalSvgaReceive() {
        // Plays each AnimalMsgBean posted on RxBus through playSvga. The subscription lives in
        // mRxManage until fireToDestroy.
        mRxManage.add(RxBus.getInstance().toObservable(AnimalMsgBean.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(animalMsgBean -> onAnimalSvgaReceive(animalMsgBean), new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.getMessage());
                    }
                }));
    }

    String oaid = "";
    /**
     * Click counter for the recharge agreement row: even counts check the box and odd counts
     * uncheck it.
     */
    private int ruleCheckBoxCountCLick = 0;
    /**
     * Set by the presenter's orderId callback and sent with the rating.
     */
    private String mOrderId = "";
    /**
     * Rating tags shown by mEndCommentAdapter. evaluateItemCase refills them and onSubmitComment
     * reads their check state.
     */
    private final ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> mSatisfactionEvaluateItemBeans = new ArrayList<>();
    private final ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> mDisappointmentEvaluateItemBeans = new ArrayList<>();

    /**
     * Main-looper handler that receives the Alipay result posted from the pay thread in
     * doDiamondRechargeAli.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Gson gson = new Gson();
                // msg.obj is the Map from payV2; converting it to JSON and back maps its keys onto
                // PayResult.
                PayResult payResult = gson.fromJson(gson.toJson(msg.obj), PayResult.class);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogKit.i(resultInfo);
                // 9000 表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    btnRecharge.setVisibility(View.INVISIBLE);
                    ToastKit.showResource(R.string.pay_already);
                } else {
                    ToastKit.show(payResult.getMemo());
                }
            }
        }
    };
	/**
	 * Creates the front-camera beauty renderer when the library is loaded and the activity is
	 * alive, then queues the saved settings onto the bars. Otherwise mFURenderer stays null and
	 * frames pass through raw.
	 */
	private void initBeauty() {
		if (FURenderer.isLibInit() && ContextChecker.check(mActivity)) {
			mFURenderer = new FURenderer
					.Builder(mActivity)
					.setInputTextureType(0)
					.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT)
					.setInputImageOrientation(ScreenKit.getCameraOrientation(1))
					.setOnTrackingStatusChangedListener(new FURenderer.OnTrackingStatusChangedListener() {
						@Override
						public void onTrackingStatusChanged(int status) {
							faceStatus = status;
						}
					})
					.build();
			mFURenderer.onSurfaceCreated();
			setBeautyConfig();
		}
	}

	/**
	 * Fetches the recharge offer. With an offer it fills the banner; without one it hides the
	 * banner and asks for the regular recharge list, which opens popupRecharge. The click handler
	 * set below turns the offer into a pay order.
	 */
	private void initChatRechargeData() {
		ChatRoomRequest.getInstance().chatRecharge().subscribe(mChatRecharge -> {
			LogKit.i("充值特惠 chatRecharge>>> " + GsonUtils.toJson(mChatRecharge));
			this.mChatRecharge = mChatRecharge;
			if (null == mChatRecharge) {
				return;
			}
			ChatRecharge.RechargeBean recharge = mChatRecharge.recharge;
			if(recharge == null) {
				cl_recharge_bg.setVisibility(GONE);
				mPresenter.chatRechargeList(mAvChatDataChatId+"");
				return;
			}
			cl_recharge_bg.setVisibility(VISIBLE);
			// ownMoney is parsed as an integer. The two amounts checked here only choose which
			// analytics event fires.
			if(Integer.parseInt(recharge.ownMoney) == 60) {
				AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_6_SHOW);
			} else if(Integer.parseInt(recharge.ownMoney) == 190) {
				AppUtils.umengEventObject(mActivity,UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_19_SHOW);
			}
			String param1 = recharge.param1;
			if (!TextUtils.isEmpty(param1)) {
				// param1 is split on '#'. Two parts give part0, ownMoney, part1; three parts give
				// part0, ownMoney, part1, discount, part2. Any other count shows only part0 and
				// ownMoney.
				if (param1.contains("#")) {
					String[] split = param1.split("#");
					SpanUtils spanUtils = SpanUtils.with(tv_recharge_content);
					spanUtils.append(split[0]).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(13,true)
							.append(" ").append(recharge.ownMoney).setForegroundColor(Color.parseColor("#F95865"))
							.setFontSize(20,true).append(" ");
					if (split.length==2) {
						spanUtils.setForegroundColor(Color.parseColor("#F95865")).setFontSize(20,true)
								.append(" ").append(split[1]).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(13,true);
					}
					if (split.length==3) {
						spanUtils.append(split[1]).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(13,true)
								.append(" ").append(recharge.discount).setForegroundColor(Color.parseColor("#F95865"))
								.setFontSize(20,true).append(" ").append(split[2]).setForegroundColor(Color.parseColor("#FFFFFF"))
								.setFontSize(13,true);
					}
					spanUtils.append("\n").append(recharge.param2).setForegroundColor(Color.parseColor("#FFDA4A"))
							.setFontSize(12, true);
					// SpanUtils styles the most recently appended text, so the strike-through
					// lands on param2 when a discount is present.
					if (!TextUtils.isEmpty(recharge.discount)) {
						spanUtils.setStrikethrough();
					}
					spanUtils.create();

				}
			}
			// newRechargeMoney is divided by 100 for display, so 1990 shows as 19.9.
			BigDecimal bigDecimal = BigDecimal.valueOf(recharge.newRechargeMoney).divide(new BigDecimal(100));
			String ownMoney = bigDecimal.toString();
			SpanUtils.with(tv_recharge).append("充值").append(ownMoney).append("元").create();

		}, new ConsumerError() {
			@Override
			public void onError(HttpExceptionHandle.ResponseThrowable e) {

			}
		});

		tv_recharge.setOnClickListener(v -> {
			if (!AppUtils.isFastClick(2000)) {
				return;
			}
			if (null == mActivity) {
				return;
			}
			if (null == mChatRecharge) {
				return;
			}
			// The same division is used for the amount passed to PopPay.
			BigDecimal bigDecimal = BigDecimal.valueOf(mChatRecharge.recharge.newRechargeMoney).divide(new BigDecimal(100));
			String ownMoney = bigDecimal.toString();
			PopPay payPop = new PopPay(mActivity, ownMoney)
					.addPayListener((payWay, money) -> {
						if (Integer.parseInt(mChatRecharge.recharge.ownMoney) == 60) {
							AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_6_GO);
						} else if (Integer.parseInt(mChatRecharge.recharge.ownMoney) == 190) {
							AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_19_GO);
						}
						// The IMEI falls back to getUniqueDeviceId when getDeviceId returns empty.
						String deviceId = AppUtils.getDeviceId(mActivity);
						String androidId = NetInfoProvider.getU();
						if (TextUtils.isEmpty(deviceId)) {
							deviceId = AppUtils.getUniqueDeviceId(mActivity);
						}
						// The order takes ownMoney, id and rechargeMoney from the offer, tags
						// itself with '403', and sends an empty OAID when none is stored. The
						// driver id follows the chosen pay way.
						RechargeAliReq rechargeAliReq = new RechargeAliReq.Builder()
								.setCurrencyType("CNY")
								.setOwnMoney(mChatRecharge.recharge.ownMoney)
								.setRechargeId(mChatRecharge.recharge.id)
								.setRechargeMoney(String.valueOf(mChatRecharge.recharge.rechargeMoney))
								.setExtendParams("403")
								.setFromUid(account)
								.setAndroidId(androidId)
								.setImei(deviceId)
								.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID)==null?"":MMKVUtils.getString(Constants.LOCAL_OAID))
								.setDriverId("pay_way_to_ali".equals(payWay) ? "aliDirectDiamond" : "weixinDiamond")
								.build();
						LogKit.i("充值特惠确认 rechargeAliReq " + GsonUtils.toJson(rechargeAliReq));
						// Only the two listed pay-way strings start an order; any other value just
						// hides the banner.
						switch (payWay) {
							case "pay_way_to_ali":
								mPresenter.doDiamondRechargeAli(rechargeAliReq);
								break;
							case "pay_type_to_wechat":
								mPresenter.doDiamondRechargeWx(rechargeAliReq);
								break;
						}
						// The banner hides as soon as a pay way is chosen, before any pay result
						// is known.
						if (null != cl_recharge_bg) {
							cl_recharge_bg.setVisibility(GONE);
						}
					});
			PopPay.showPop(mActivity, payPop);
		});
	}

	/**
	 * Keeps the recharge offer hidden until a balance check opens it.
	 */
	private void initView(){
		cl_recharge_bg.setVisibility(GONE);
	}
	/**
	 * Builds the in-call video panel. It fetches balance and peer totals, wires the beauty sheet,
	 * gift, camera, mute and hang-up buttons, and starts the per-second call timer.
	 * initSurfaceView calls it, so each initSurfaceView call rebuilds the adapter and timer.
	 */
	private void initFaceTime() {
		mPresenter.diamondAndCharge(AppContext.getInstance().getCurrentUserId());
		mPresenter.queryUserTotal(account);
		TextView mIvHangUp = (TextView) findViewById(R.id.iv_hang_up_face_time);
		ImageView ivUserIcon = (ImageView) findViewById(R.id.iv_user_icon_faceTime);
		TextView mTvUserName = (TextView) findViewById(R.id.tv_user_name_faceTime);
		LinearLayout beauty_layout=findViewById(R.id.beauty_layout);
		sbBeautyWhite = (SeekBar) findViewById(R.id.sb_beauty_white);
		sbBeautySkin = (SeekBar) findViewById(R.id.sb_beauty_skin);
		sbBeautyFace = (SeekBar) findViewById(R.id.sb_beauty_face);
		sbBeautyRed = (SeekBar) findViewById(R.id.sb_beauty_red);
		sbBeautyEye = (SeekBar) findViewById(R.id.sb_beauty_eye);
		sbBeautyWhite.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautySkin.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautyFace.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautyRed.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautyEye.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		tvFaceTime  = (TextView) findViewById(R.id.tv_face_time);
		TextView  mTvSwitchCamera = (TextView) findViewById(R.id.tv_switch_camera);
		CheckBox mCbMicStatus = (CheckBox) findViewById(R.id.check_mic_status);
		TextView  mTvGiftSend = (TextView) findViewById(R.id.tv_gift_send);
		TextView mTvExchange = (TextView) findViewById(R.id.tv4_face_time);
		TextView tv_key_board=(TextView) findViewById(R.id.tv_key_board);
		TextView tv_reset=(TextView) findViewById(R.id.tv_reset);
		if(tv_reset!=null) {
			tv_reset.setOnClickListener(v -> {
				defaultBeauty();
			});
		}
		Switch switch_btn=(Switch) findViewById(R.id.switch_btn);
		// The beauty switch persists to MMKV 'isOpenBeauty' and defaults to on.
		switch_btn.setChecked(MMKVUtils.getBoolean("isOpenBeauty",true));
		isOpenBeauty=MMKVUtils.getBoolean("isOpenBeauty",true);
		switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
			MMKVUtils.saveBoolean("isOpenBeauty",isChecked);
			isOpenBeauty=isChecked;
		});
		if(isOpenBeauty) {
			setBeautyConfig();
		}
		tv_key_board.setOnClickListener(v -> {
			if (null == mActivity) {
				return;
			}
			// The stored switch value is read again before the beauty sheet is shown.
			switch_btn.setChecked(isOpenBeauty=MMKVUtils.getBoolean("isOpenBeauty",isOpenBeauty));
			beauty_layout.setVisibility(VISIBLE);
		});
		beauty_layout.setOnClickListener(v -> {
			beauty_layout.setVisibility(GONE);
		});
		TextView mTvPriceNumFaceTime = (TextView) findViewById(R.id.tv_price_num_face_time);
		mRecyclerMessage = (RecyclerView) findViewById(R.id.recycler_message);
		mRecyclerMessage.setLayoutManager(new LinearLayoutManager(getContext()));
		mFaceTimeAdapter = new FaceTimeAdapter(getContext(), mIMMessages);
		mRecyclerMessage.setAdapter(mFaceTimeAdapter);
		String perValue = "";
		// Female users see priceTitle and others see price. '0' shows the free label and hides the
		// exchange text.
		if(AppUtils.isFemale()) {
			perValue = priceTitle;
		} else {
			perValue = price;
		}
		if (!TextUtils.isEmpty(perValue) && TextUtils.equals("0",perValue) ) {
			mTvPriceNumFaceTime.setText("免费");
			mTvExchange.setVisibility(INVISIBLE);
		} else {
			mTvPriceNumFaceTime.setText(String.format("%s钻", perValue));
			mTvExchange.setVisibility(VISIBLE);
		}

		mTvGiftSend.setOnClickListener(v -> {
			if (null == mActivity) {
				return;
			}
			showGiftPop();
		});

		mTvSwitchCamera.setOnClickListener(v -> {
			onSwitchCameraClick(v);
		});

		mCbMicStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
			onFaceTimeMuteChanged(buttonView, isChecked);
		});

		mIvHangUp.setOnClickListener(v -> {
			onHangUp(v);
		});
		GlideImageLoader.loadAdapterCircle(AppContext.getInstance(),
				StringUtils.getAliImageUrl(headImg,"?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
				ivUserIcon);
		mTvUserName.setText(userName);
		// 每秒刷新一次通话时长
		if (null != mDisposable && !mDisposable.isDisposed()) {
			mDisposable.dispose();
			mDisposable = null;
		}
		// Ticks go to onFaceTimeTick, which updates the label and submits call status every 300 s.
		mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(aLong -> onFaceTimeTick(aLong), throwable -> onFaceTimeError(throwable));
	}

	/**
	 * Binds the video renders after the peer joins. The remote video goes to bigView unless the
	 * account is this user's own id, and local video goes to smallRender in the small window. It
	 * then builds the face-time panel and lets a tap on the small window swap the two.
	 */
	private void initSurfaceView(final String account) {
		LogKit.i("surface",account);
		if (smallView == null || bigView == null) {
			return;
		}
		if (null != smallView) {
			smallView.setVisibility(VISIBLE);
		}
		// Local is unbound first and bound again below, so the final layout is remote in bigView
		// and local in smallRender.
		AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
		if (!MMKV.defaultMMKV().decodeString("EXTRA_USER_ID","").equals(account)) {
			try {
				AVChatManager.getInstance().setupRemoteVideoRender(account, bigView, true, 2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
		addIntoSmallSizePreviewLayout(smallRender);
		initFaceTime();
		if (null != smallView) {
			smallView.setOnClickListener(v -> onSwitchVideoView(account, v));
		}
	}

	/**
	 * Clears the gift selection in MMKV. Position -1 means nothing is picked, which the send
	 * button rejects.
	 */
	private static void resetGiftState() {
		MMKVUtils.saveInt("giftPosition", -1);
		MMKVUtils.saveString("extra_gift_bean", "");
	}



	private void onAnimalSvgaReceive(AnimalMsgBean animalMsgBean) throws Throwable {

		playSvga(animalMsgBean);
	}


	/**
	 * Opens the recharge screen with source '401' and the peer account.
	 */
	private void openGiftRecharge(View v) {
		RechargeActivity.start(getContext(), "401", account);
	}

	private void clearGiftAndDismiss(View v) {
		// Clears the stored selection before closing the gift popup.
		MMKVUtils.saveString("extra_gift_bean", "");
		popupWindow.dismiss();
	}

	/**
	 * Handles control commands from the peer for the current chat only: 5 asks to switch audio to
	 * video, 6 agrees to this side's request, 7 refuses it.
	 */
	private void handleCallControl(AVChatControlEvent netCallControlNotification) {
		if (AVChatManager.getInstance().getCurrentChatId() != netCallControlNotification.getChatId()) {
			return;
		}
		byte control = netCallControlNotification.getControlCommand();
		switch (control) {
		case 3:
		case 4:
			AVChatType.VIDEO.getValue();
			break;
		case 5:
			//对方请求音频切换为视频
			if(AppUtils.isFemale()) {
				// Female users also report the incoming request to the presenter.
				mPresenter.voiceToVideoRequest();
			}
			if(mActivity != null) {
				EnterCloseDialogFragment fragment = mActivity.showEnterClose("对方想通过视频了解你，是否同意切换？",
						"拒绝", "同意");
				// The confirm button agrees after the permission pre-dialog and
				// requestSwithchPerMisstion. The cancel button sends the refusal through
				// receiveAudioToVideo(…, true).
				fragment.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogUtils.getInstance()
								.permissionsPreListDialog(mActivity, false, true, true,
										true, new DialogUtils.CommonConfirmOnClickListener() {
											@Override
											public void onConfirmClick(View mView) {
												requestSwithchPerMisstion();
											}
										});
					}
				});

				fragment.setOnCancelClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						receiveAudioToVideo(new AVSwitchListener() {
							@Override
							public void onReceiveAudioToVideoAgree() {
								ToastKit.show("已拒绝请求");
							}

							@Override
							public void onAudioToVideo() {

							}
						}, true);
					}
				});

			}
			break;
		case 6:
			//同意音频切换为视频
			LogKit.i("对方同意切成视频: AVChatControlCommand.SWITCH_AUDIO_TO_VIDEO_AGREE");
			// The call is marked as video before switchVideo so later checks take the video
			// branches. send = true reports the switch to the presenter.
			state = AVChatType.VIDEO.getValue();
			acceptSwitch=true;
			switchVideo(true);
			break;
		case 7:
			//不同意音频切换为视频
			ToastKit.show("对方不同意音频切换为视频！");
			break;
		default:
			break;
		}
		
	}
	/**
	 * Sends one report with connected = true when the no-balance countdown ran and the hang-up
	 * wasn't user-initiated. Clearing isNoBalance keeps it to a single report.
	 */
	private void isNoBanlanceReport() {
		if(isNoBalance&&!isActive) {
			isNoBalance=false;
			mWhoHangUp= AppUtils.isFemale()?"2":"1";
			toReport(true);
		}
	}

	/**
	 * End caused by the peer or the system. Type 6 runs hangUp(2) and closes the room directly;
	 * other types stop video and go to onHangUp, which may show the rating popup.
	 */
	private void hangUpByOther(int code) {
		// AV_CHAT_STATUS false keeps fireToDestroy from hanging up again.
		Constants.AV_CHAT_STATUS=false;
		needRelease = true;
		destroyFuRenderder();
		if (code == 6) {
			hangUp(2);
			ChatRoomManager.getInstance().destroyRoom();
		} else {
			releaseVideo();
			onHangUp(code);
		}
	}


	/**
	 * Confirmed hang-up from the connected dialog. It marks the end as user-initiated, reports,
	 * then ends with 2 for the callee or 20 for the caller.
	 */
	private void handUpByUser(View v) {
		isActive=true;
		toReport(false);
		manualHangUp(mIsInComingCall?2:20);

	}
    /**
     * 交换远端和本地视频的显示
     *
     * @param account 远端账号
     * @param bigView
     */
    private void onSwitchVideoView(String account, View bigView) {
        //关闭本地预览
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);//2自适应视图大小AVChatVideoScalingType.SCALE_ASPECT_BALANCED
        try {
            //本地及远端显示交换
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, true, 2);//SCALE_ASPECT_BALANCED
            // With localIsBig false, the remote moves to smallRender and local to bigView; the
            // next tap reverses this.
            AVChatManager.getInstance().setupRemoteVideoRender(account, localIsBig ? this.bigView :smallRender, true, 2);//SCALE_ASPECT_BALANCED

        } catch (Exception e) {
            e.printStackTrace();
        }
        AVChatManager.getInstance().setupLocalVideoRender( localIsBig ? smallRender : this.bigView, false, 2);//SCALE_ASPECT_BALANCED

        //切换
        localIsBig = !localIsBig;
        // Re-adds smallRender to the small window after the render swap.
        addIntoSmallSizePreviewLayout(smallRender);
    }





    /**
     * Replaces the answer button with a change-user option and logs an exposure event. initWait
     * schedules it for outgoing video calls.
     */
    private void showChangeUserButton() {
        ivAnswer.setVisibility(INVISIBLE);
        tvAnswer.setText("换个人聊");
        tvAnswer.setVisibility(VISIBLE);
        tvBubble1.setVisibility(VISIBLE);
        ivChangeUser.setVisibility(VISIBLE);

        //换个人聊曝光事件上报
        AppUtils.umengEventObject(mActivity, "even_chat_video_sponsor_rob_show");

    }




    /**
     * Ends the current call, reports it with connect type '3' and the talk time, then opens
     * ChangeUserActivity.
     */
    private void onChangeUserClick(View view) {
        mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
        manualHangUp(mIsInComingCall ? 2 : 20);
        if (waitTime != 0){
            String callTime = (TimeUtils.getCurTimeMills() - waitTime) + "";
            if (startTime > 0){
                callTime = waitTime + "";
            }

            if (avChatData != null) {
                AppUtils.userConnectDuration(account, mAvChatDataChatId + "", state + "", callTime, "3",
                        startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : "0",
                        mWhoHangUp, from, callActive, false, mIsInComingCall);
            }
            waitTime = 0;
        }

        AppUtils.umengEventObject(mActivity, "even_chat_video_sponsor_rob_click");
        ChangeUserActivity.start(mActivity);
    }

    /**
     * Toggles by click count, not by the box's state: clicks 1, 3 and 5 check it, clicks 2 and 4
     * uncheck it.
     */
    private void onRuleCheckClick(CheckBox cbAppraiseRuleCheck, View v) {
        cbAppraiseRuleCheck.setChecked(ruleCheckBoxCountCLick % 2 == 0);
        ruleCheckBoxCountCLick += 1;
    }

    /**
     * Closing the rating popup still runs userExtraReward, which either closes the room or offers
     * the reward dialog.
     */
    private void onSkipComment(PopupWindow mPopupWindow, View v) {
        userExtraReward();
        mPopupWindow.dismiss();
    }

    /**
     * Builds the rating request from the popup and sends it with the order id and chat id, then
     * runs userExtraReward and dismisses the popup.
     */
    private void onSubmitComment(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox, CheckBox ivDisappointmentVeryBadCheckBoc,CheckBox cbAppraiseRuleCheck, PopupWindow mPopupWindow, View v) {

        String ids = "";
        // ids is a comma list of checked tags from both groups. Satisfaction tags 5 (checked), 7
        // (unchecked) and 9 (checked), with none in the other group, give '5,9'.
        for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
            if (ids.isEmpty()) {
                ids = mSatisfactionEvaluateItemBeans.get(i).isCheck() ?  mSatisfactionEvaluateItemBeans.get(i).getId() :  "";
            } else {
                ids += mSatisfactionEvaluateItemBeans.get(i).isCheck() ? "," + mSatisfactionEvaluateItemBeans.get(i).getId() : "";
            }
        }

        for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
            if (ids.isEmpty()) {
                ids =  mDisappointmentEvaluateItemBeans.get(i).isCheck() ? mDisappointmentEvaluateItemBeans.get(i).getId() : "" ;
            } else {
                ids += mDisappointmentEvaluateItemBeans.get(i).isCheck() ?  "," + mDisappointmentEvaluateItemBeans.get(i).getId() : "";
            }
        }
        // The first checked box in parameter order sets the grade: 10, 8, 6, 4 or 2, and '0' when
        // none is checked.
        String evaluateGrade = ivSatisfactionVeryBadCheckBoc.isChecked() ? "10"
                : ivSatisfactionBadCheckBox.isChecked() ? "8"
                : ivSatisfactionNormalCheckBox.isChecked() ? "6"
                : ivSatisfactionGoodCheckBox.isChecked() ? "4"
                : ivSatisfactionVeryGoodCheckBox.isChecked() ? "2" :
                 "0";

        // 第二个勾选框优先为 "1"，其余任一勾选为 "2"
        String punishments = !ivDisappointmentVeryBadCheckBoc.isChecked() && !cbAppraiseRuleCheck.isChecked() ? "" : "2";
        // A checked rule box always wins with '1'; the first box alone gives '2'; neither gives
        // ''.
        if (cbAppraiseRuleCheck.isChecked()) {
            punishments = "1";
        }



        userExtraReward();
        mPresenter.evaluateOrderCase(mOrderId, mAvChatDataChatId + "", ids, punishments, evaluateGrade);

        mPopupWindow.dismiss();
    }

    /**
     * Group toggle: the other group's box gets the opposite state and every disappointment tag is
     * cleared.
     */
    private void onDisappointmentAllClick(CheckBox cbAppraiseRuleCheck,CheckBox ivDisappointmentVeryBadCheckBoc, View v) {
        cbAppraiseRuleCheck.setChecked(!ivDisappointmentVeryBadCheckBoc.isChecked());
        for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
            mDisappointmentEvaluateItemBeans.get(i).setCheck(false);
            mEndCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Group toggle: the other group's box gets the opposite state and every satisfaction tag is
     * cleared.
     */
    private void onSatisfactionAllClick(CheckBox cbAppraiseRuleCheck, CheckBox ivSatisfactionVeryBadCheckBoc,View v) {
        cbAppraiseRuleCheck.setChecked(!ivSatisfactionVeryBadCheckBoc.isChecked());
        for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
            mSatisfactionEvaluateItemBeans.get(i).setCheck(false);
            mEndCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The star handlers fill cumulatively: star n checks the first n boxes, unchecks the rest and
     * sets the label. This one checks all five.
     */
    private static void onEvaluateVeryGood(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(true);
        ivSatisfactionGoodCheckBox.setChecked(true);
        ivSatisfactionVeryGoodCheckBox.setChecked(true);
        cbAppraiseRuleCheck.setText("非常好");
    }

    private static void onEvaluateGood(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(true);
        ivSatisfactionGoodCheckBox.setChecked(true);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("好");
    }

    private static void onEvaluateNormal(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(true);
        ivSatisfactionGoodCheckBox.setChecked(false);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("一般");
    }

    private static void onEvaluateBad(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(true);
        ivSatisfactionNormalCheckBox.setChecked(false);
        ivSatisfactionGoodCheckBox.setChecked(false);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("差");

    }

    /**
     * One star: only the first box stays checked.
     */
    private static void onEvaluateVeryBad(CheckBox ivSatisfactionVeryBadCheckBoc, CheckBox ivSatisfactionBadCheckBox, CheckBox ivSatisfactionNormalCheckBox, CheckBox ivSatisfactionGoodCheckBox, CheckBox ivSatisfactionVeryGoodCheckBox,TextView cbAppraiseRuleCheck, View v) {
        ivSatisfactionVeryBadCheckBoc.setChecked(true);
        ivSatisfactionBadCheckBox.setChecked(false);
        ivSatisfactionNormalCheckBox.setChecked(false);
        ivSatisfactionGoodCheckBox.setChecked(false);
        ivSatisfactionVeryGoodCheckBox.setChecked(false);
        cbAppraiseRuleCheck.setText("非常差");
    }


    /**
     * Undoes the 0.5 window dim that popupComment applies.
     */
    private void restoreBackground() {
        backgroundAlpha(mActivity, 1f);
    }

    /**
     * popupRecharge passes the WeChat button as the first argument and the Alipay button as the
     * second, so the checked button is the one that ends up with shape_pay_way_selected.
     */
    private void onPayWayChanged(RadioButton alipay, RadioButton wchatPay,RadioGroup radioGroup,int checkedId) {
        //根据id判断 选中了哪个RadioButton
        if (checkedId == R.id.radio_btn_ali){
            AppUtils.umengEventObject(mActivity, "even_alipay_payment");
            alipay.setBackgroundResource(R.drawable.shape_pay_way_normal);
            wchatPay.setBackgroundResource(R.drawable.shape_pay_way_selected);
        }else if(checkedId == R.id.radio_btn_wechat){
            AppUtils.umengEventObject(mActivity, "even_wechat_payment");
            alipay.setBackgroundResource(R.drawable.shape_pay_way_selected);
            wchatPay.setBackgroundResource(R.drawable.shape_pay_way_normal);
        }

    }



    /**
     * 掛斷
     */
    private void onHangUp(View view){
        // Face-time hang-up button. Without an activity it ends at once; otherwise only the
        // confirmation dialog's cancel button ends the call, through onHangUpConfirmed.
        LogKit.i("-------局部ivHangUp------");
        mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
        AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
        if (mActivity == null) {
            manualHangUp(mIsInComingCall ? 2 : 20);
            return;
        }
        String secondTips = "还有悄悄话跟你说，是否继续了解？";
        if (!AppUtils.isFemale()) {
            secondTips = "她" + secondTips;
        } else {
            secondTips = "他" + secondTips;
        }
        mActivity.showEnterClose(secondTips, "残忍离开", "留下来").setOnCancelClickListener(v -> onHangUpConfirmed(v));


    }
    // 挂断
    private void onHangUpConfirmed(View v) {
        isActive = true;
        manualHangUp(mIsInComingCall ? 2 : 20);
        // The report runs after the hang-up call, provided waitTime wasn't already zeroed. The
        // connect type is '1' when connected and '3' otherwise.
        if (waitTime != 0){
            String callTime = (TimeUtils.getCurTimeMills() - waitTime) + "";
            if (startTime > 0){
                callTime = waitTime + "";
            }

            // The call type becomes '4' when from is '4'; otherwise it is the current state.
            String theType = (state) +"";
            if (!(4 + "").equals(from)){
                theType = state + "";
            } else {
                theType = "4";
            }
            LogKit.i("接通页面挂断 callType >> " + state +"\nmIsInComingCall >> " + mIsInComingCall);

            AppUtils.userConnectDuration(account, mAvChatDataChatId + "", "" + theType, callTime, startTime > 0 ? "1" : "3",
                    startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : "0",
                    mWhoHangUp, from,callActive, false,mIsInComingCall);
            waitTime = 0;
        }

    }

    private void onSwitchCameraClick(View view) {
        switchCamera();
    }

    private void onFaceTimeMuteChanged(CompoundButton button, boolean isChecked) {
        toggleMute();
    }

    // 通话计时，每满 300 秒上报一次通话状态
    private void onFaceTimeTick(Long seconds) throws Throwable {
        tvFaceTime.setText("正在通话 " + format(seconds.longValue()));
        // At 600 s it submits 600 / 300 * 5 = 10; nothing is sent before 300 s.
        if (seconds >= 300L && seconds.longValue() % 300L == 0L) {
            mPresenter.userCallStatusSubmit("" + mAvChatDataChatId, seconds / 300L * 5L);
        }
        if (mCallBack != null) {
            mCallBack.runTime(format(seconds));
        }
    }

    private static void onFaceTimeError(Throwable e) throws Throwable {
        LogKit.i("timeError", "" + e.getMessage());
    }

    private void onPopupCloseCountdown(Long seconds) throws Throwable {
        // Shows 4 minus the tick, so the five ticks read 4, 3, 2, 1, 0 before
        // hidePopupOnCountdownEnd hides the popup.
        btnPopupClose.setText(AppContext.getInstance()
                .getString(R.string.avchat_close_time, "" + (4L - seconds.longValue())));
    }

    private static void onPopupCountdownError(Throwable e) throws Throwable {
        LogKit.i("timeError", "" + e.getMessage());
    }

    private void hidePopupOnCountdownEnd() throws Throwable {
        popupView.setVisibility(INVISIBLE);
        tvPopupTitle.setVisibility(INVISIBLE);
        tvPopupContent.setVisibility(INVISIBLE);
        btnPopupClose.setVisibility(INVISIBLE);
    }

    /**
     * Answer button: a permission pre-dialog first, then requestAnswerPermisstion checks balance
     * and accepts.
     */
    private void onAnswerClick(View view) {
        if (mActivity == null) {
            return;
        }
        DialogUtils.getInstance()
                .permissionsPreListDialog(mActivity, false, true, true, true,
                new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                requestAnswerPermisstion();
            }
        });
    }

    private void onWaitHangUpClick(View view) {
        handUpVoid();
    }

    private void onWaitMuteChanged(CompoundButton button, boolean isChecked) {
        toggleMute();
    }

    /**
     * Loads the recharge list; the presenter's chatRechargeList callback opens popupRecharge.
     */
    private void onRenewalClick(View view) {
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_CALL_RENEWAL);
        mPresenter.chatRechargeList("" + mAvChatDataChatId);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Audio-to-video button: after the pre-dialog, requestPermisstion asks for camera and audio
     * and starts the switch chain.
     */
    private void onRequestPermissionClick(View view) {
        if (mActivity != null) {
            DialogUtils.getInstance()
                    .permissionsPreListDialog(mActivity, false, true, true, true,
                    new DialogUtils.CommonConfirmOnClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    requestPermisstion();
                }
            });
        }
    }

    private void onSpeakerClick(View view) {
        toggleSpeaker();
    }

    private void onPopupCloseClick(View view) {
        popupView.setVisibility(INVISIBLE);
        tvPopupTitle.setVisibility(INVISIBLE);
        tvPopupContent.setVisibility(INVISIBLE);
        btnPopupClose.setVisibility(INVISIBLE);
    }

    /**
     * Chooses the recharge UI. With a bean, any non-empty rechargeSwitch counts as open; without
     * one, the saved 'recharge_switch' value decides. Open loads the offer banner, closed hides it
     * and asks for the regular list.
     */
    private void onBalanceLoaded(ChatRoomBalanceBean bean) throws Throwable {
        String savedSwitch = MMKVUtils.getString("recharge_switch", Constants.SWITCH_CLOSE);
        String rechargeSwitch = bean != null
                ? TextUtils.isEmpty(bean.rechargeSwitch) ? Constants.SWITCH_CLOSE : Constants.SWITCH_OPEN : savedSwitch;
        if (Constants.SWITCH_OPEN.equals(rechargeSwitch)) {
            initChatRechargeData();
        } else {
            cl_recharge_bg.setVisibility(GONE);
            mPresenter.chatRechargeList("" + mAvChatDataChatId);
        }
    }

    // 余额不足倒计时：30 秒时提示充值，59 秒时余额仍不足则挂断
    private void onNoBalanceTick(Long aLong) throws Throwable {
        // noBalance limits the stream to 60 ticks, numbered 0 to 59; the balance refresh happens
        // once, at tick 30.
        if (aLong.longValue() == 30L) {
            ToastKit.show("你的钻石余额不足了，赶快去充值吧！");
            // The balance is fetched for the current user when EXTRA_GENDER is '2', otherwise for
            // the peer.
            String userId = MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId()
                    : account;
            ChatRoomRequest.getInstance().diamondAndCharge(userId)
                    .subscribe(bean -> onBalanceLoaded(bean), new ConsumerError() {
                @Override
                public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                    cl_recharge_bg.setVisibility(GONE);
                    mPresenter.chatRechargeList("" + mAvChatDataChatId);
                }
            });
        }
        // From tick 29 the label counts down 59 - tick: 30 at tick 29 and 0 at tick 59.
        if (aLong >= 29L) {
            SpanUtils.with(tv_connect_time).append("剩余通话\n")
                    .append(String.valueOf(59L - aLong.longValue())).setFontSize(15, true).setBold().append("秒")
                    .create();
        }
        // The red countdown runs only while the stored balance is below the call price. It goes
        // through handler, which hides it while the recharge banner shows.
        if (MMKVUtils.getInt("EXTRA_BALANCE", 0) < Integer.parseInt(price)) {
            if (aLong >= 29L) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = String.valueOf(aLong);
                        handler.sendMessage(message);
                    }
                });
            } else {
                tvLastTime.setVisibility(GONE);
                tvLastTimeTitle.setVisibility(GONE);
            }
        } else {
            tvLastTime.setVisibility(GONE);
            tvLastTimeTitle.setVisibility(GONE);
        }
        // At the last tick, with the balance still short, the call ends with type 2 and
        // isNoBalance flags the hang-up report.
        if (aLong >= 59L && MMKVUtils.getInt("EXTRA_BALANCE", 0) < Integer.parseInt(price)) {
            if (state == AVChatType.VIDEO.getValue()) {
                AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop_no_balance");
            }
            if (state == AVChatType.AUDIO.getValue()) {
                AppUtils.umengEventObject(mActivity, "even_chat_voice_active_stop_no_balance");
            }
            isNoBalance = true;
            manualHangUp(2);
            tvLastTime.setVisibility(GONE);
            tvLastTimeTitle.setVisibility(GONE);
        }
        isNoBalance = true;
    }

    private static void onNoBalanceTimerError(Throwable e) throws Throwable {
        LogKit.i("timeError", "" + e.getMessage());
    }

    /**
     * Renew dialog's cancel. Marking useVideoCard '2' makes this popupComment call skip the renew
     * branch and show the rating popup.
     */
    private void onOpenCommentClick(View view) {
        if (mNoBalanceMsgBean != null && mNoBalanceMsgBean.getData() != null) {
            mNoBalanceMsgBean.getData().setUseVideoCard("2");
        }
        popupComment();
    }

    private static void onRechargeItemClick(RechargeAdapter adapter, View view, int position) {
        // Selection is kept in the adapter; the submit button reads it with getSelect.
        adapter.setSelect(position);
        adapter.notifyDataSetChanged();
    }

    private void onRechargeCloseClick(View view) {
        popupRecharge.dismiss();
    }

    /**
     * Clearing tv_time_remain stops the countdown handler from writing into a dismissed popup.
     */
    private void onRechargeDismiss() {
        tv_time_remain = null;
    }

    private void onGiftEnterMsg(GiftEnterMsgBean bean) throws Throwable {
        // The first GiftEnterMsgBean reveals the gift button and possibly the hint.
        dealWithGiftLayout();
    }

    private void onSnapshotMsg(SnapshotBean bean) throws Throwable {
        openSnatShot();
    }

    /**
     * The reported diamond count is saved as EXTRA_BALANCE before the countdown starts, since the
     * countdown compares it with price.
     */
    private void onNoBalanceMsg(NoBalanceMsgBean mNoBalanceMsgBean) throws Throwable {
        this.mNoBalanceMsgBean = mNoBalanceMsgBean;
        MMKVUtils.saveInt("EXTRA_BALANCE", mNoBalanceMsgBean.getData().getDiamond());
        noBalance();
    }

    /**
     * Restores bar positions from the per-user JSON under the account + 'BEAUTIFUL_TAG' key. It
     * falls back to defaultBeauty when the value is missing or unparsable. Moving the bars pushes
     * the values to the renderer.
     */
    private void applySavedBeautyConfig() {
        String string = MMKVUtils.getString(MMKVUtils.getUserAccount() + "BEAUTIFUL_TAG");
        if (TextUtils.isEmpty(string)) {
            defaultBeauty();
            return;
        }
        BeautifulConfigBean bean = GsonUtils.fromJson(string, BeautifulConfigBean.class);
        if (bean == null) {
            defaultBeauty();
            return;
        }
        SeekBar sbBeautyWhite = this.sbBeautyWhite;
        if (sbBeautyWhite != null) {
            sbBeautyWhite.setProgress(bean.getSbBeautyWhite());
        }
        SeekBar sbBeautySkin = this.sbBeautySkin;
        if (sbBeautySkin != null) {
            sbBeautySkin.setProgress(bean.getSbBeautySkin());
        }
        SeekBar sbBeautyFace = this.sbBeautyFace;
        if (sbBeautyFace != null) {
            sbBeautyFace.setProgress(bean.getSbBeautyFace());
        }
        SeekBar sbBeautyRed = this.sbBeautyRed;
        if (sbBeautyRed != null) {
            sbBeautyRed.setProgress(bean.getSbBeautyRed());
        }
        SeekBar sbBeautyEye = this.sbBeautyEye;
        if (sbBeautyEye != null) {
            sbBeautyEye.setProgress(bean.getSbBeautyEye());
        }
    }

    private void onGuardClick(AtomicReference reference, View view) {
        // Opens the guard dialog for the peer, ignoring taps for which isFastClick(300) is false,
        // and keeps the dialog in reference.
        if (!AppUtils.isFastClick(300L)) {
            return;
        }
        AppUtils.umengEventObject(mActivity,
                AppUtils.isFemale() ? UmengEvent.EVEN_CHAT_FEMALE_GUARDIAN : UmengEvent.EVEN_CHAT_MALE_GUARDIAN);
        reference.set(GuardDialogFragment.newInstance(GuardDialogFragment.getDialogType(), getAccount(), "3"));
        ((GuardDialogFragment) reference.get()).setonOnGuardListener(ToastKit::show);
        ((GuardDialogFragment) reference.get()).show(mActivity.getSupportFragmentManager(), "guard_dialog");
    }

    /**
     * Appends guard messages to the call's message list and, for non-female users, shows an invite
     * for the first guard-type '2' message. Every attachment in the event is cast to
     * GuardAttachment.
     */
    private void onGuardMsgEvent(GuardMsgEvent event) {
        LogKit.i("guardMsgEvent:%s", MessageJsonKit.toJson(event.getData()));
        List<IMMessage> data = event.getData();
        int insertStart = mIMMessages.size();
        mIMMessages.addAll(data);
        if (mFaceTimeAdapter != null) {
            mFaceTimeAdapter.notifyItemRangeInserted(insertStart, data.size());
        }
        // Look for the first message with guard type "2"
        IMMessage guardMessage = null;
        for (IMMessage message : data) {
            if ("2".equals(((GuardAttachment) message.getAttachment()).getGuard().guardType)) {
                guardMessage = message;
                break;
            }
        }
        if (guardMessage != null && !AppUtils.isFemale()) {
            BaseDialogFragment fragment = GuardInviteDialog.newInstance(account, guardMessage, "3");
            if (ContextChecker.check(mActivity) && mActivity.getSupportFragmentManager() != null) {
                fragment.show(mActivity.getSupportFragmentManager(), "guard_invite_dialog");
            }
        }
    }

    private void onUpdateIntimateEvent(UpdateIntimateEvent2 event) {
        LogKit.i("\u5904\u7406\u4eb2\u5bc6\u5ea6\u66f4\u65b0\u4e8b\u4ef6: %s", MessageJsonKit.toJson(event));
        if (this.mPresenter == null) {
            return;
        }
        if (!ContextChecker.check(mActivity)) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (TextUtils.isEmpty(event.getIntimate())) {
            return;
        }
        // The score must parse as a number. Example: a known 80 sets isIntimateNotOver100, an
        // event '120' refetches chat info, and the new result clears the flag, so later events
        // above 100 don't refetch.
        if (Double.parseDouble(event.getIntimate()) >= INTIMACY_GUARD_THRESHOLD && isIntimateNotOver100) {
            ChargePresenter mPresenter = this.mPresenter;
            if (mPresenter != null) {
                mPresenter.userChatInfo(account);
            }
        }
    }

    /**
     * Same reset as resetGiftState; showGiftPop's dismiss listener calls this one.
     */
    private static void resetGiftPop() {
        //重置
        MMKVUtils.saveInt("giftPosition", -1);
        MMKVUtils.saveString("extra_gift_bean", "");
    }

    @SuppressLint("CheckResult")
    private void handleUserExtraReward(UserExtraRewardBean userExtraRewardBean) throws Throwable {
        // A missing reward or 0 cards closes the room. Otherwise the reward is added to the stored
        // videoCardNum string (for example '2' plus 3 saves '5') and the reward dialog is shown.
        if (userExtraRewardBean==null||userExtraRewardBean.videoCardNum == 0){
            rv_banner.destroy();
            ChatRoomManager.getInstance().destroyRoom();

            return;
        }
        String viedoCount = MMKVUtils.getString("videoCardNum");
        int keepCount = Integer.parseInt(TextUtils.isEmpty(viedoCount)?"0":viedoCount);
        keepCount+=userExtraRewardBean.videoCardNum;
        MMKVUtils.saveString("videoCardNum",keepCount +"");
        OneClickGiftDialog giftDialog = OneClickGiftDialog.newInstance("2", MMKVUtils.getString("videoCardNum", ""), true);
        oneClickGiftDialog  = new WeakReference<>(giftDialog);
        giftDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_REWARDS_VIDEO_CARD_AGAIN_RECEIVE);

                //一键匹配
                UserConfigRequest.getInstance().heartbeatMatch("2")
                        .subscribe(new Consumer<HomeUserListBean>() {
                               @Override
                               public void accept(HomeUserListBean homeUserListBean) {
                                   // A match result opens OneKeyVoiceActivity and this room is
                                   // closed; an error does nothing.
                                   if (homeUserListBean != null) {
                                       OneKeyVoiceActivity.start(getContext(), homeUserListBean, "2");
                                   }
                                   rv_banner.destroy();
                                   ChatRoomManager.getInstance().destroyRoom();
                               }
                           }, new ConsumerError() {
                               @Override
                               public void onError(HttpExceptionHandle.ResponseThrowable ex) {

                               }
                           }
                        );
            }
        });
        giftDialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog closes the room.
                rv_banner.destroy();
                ChatRoomManager.getInstance().destroyRoom();
            }
        });
        giftDialog.show(mActivity.getSupportFragmentManager(), "oneClickGiftDialog");
        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_REWARDS_VIDEO_CARD_AGAIN_SHOW);

    }

    private void noBalance() {
        // Restarts the 60-second countdown; each tick reaches onNoBalanceTick on the main thread.
        if (mDisposableNoBalance != null && !mDisposableNoBalance.isDisposed()) {
            mDisposableNoBalance.dispose();
        }
        // One tick per second, for 60 seconds
        mDisposableNoBalance = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onNoBalanceTick(tick), e -> onNoBalanceTimerError(e), () -> onNoBalanceClick());
    }

    /**
     * Shows the no-balance dialog for the peer with a source code. Callers pass different codes
     * for video and audio.
     */
    private void notBalanceDialog(String s) {
        ChatRoomActivity mActivity = this.mActivity;
        if (mActivity == null) {
            return;
        }
        DialogHelper.showNoBalanceDialog(mActivity, account, s);
    }

    /**
     * Announces the last element as new, so call it right after appending one message. An empty
     * list does nothing.
     */
    private void notifyItemInserted(FaceTimeAdapter adapter, ArrayList<IMMessage> list) {
        if (adapter != null && list != null) {
            if (list.size() - 1 < 0) {
                return;
            }
            adapter.notifyItemInserted(list.size() - 1);
        }
    }

    /**
     * Takes a snapshot of this user's stream only when the stored 'extra_open_snapshot' is 1; the
     * default is 2. The result arrives in onTakeSnapshotResult.
     */
    private void openSnatShot() {
        if (MMKVUtils.getInt("extra_open_snapshot", 2) == 1) {
            AVChatManager.getInstance().takeSnapshot(AppContext.getInstance().getCurrentUserId());
        }
    }

    /**
     * Plays an RxBus animal gift on ivSvga and replaces its callback. While another animation is
     * running, the new one is not started.
     */
    private void playSvga(AnimalMsgBean animalBean) {
        ivSvga.setVisibility(VISIBLE);
        ivSvga.setCallback(new SVGACallback() {

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                SVGAImageView ivSvga = RoomVp.this.ivSvga;
                if(ivSvga!=null) {
                    ivSvga.stopAnimation(true);
                    RoomVp.this.ivSvga.setVisibility(GONE);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        if(!ivSvga.isAnimating()){
            SVGADispatcher.getInstance().
                    setSVGA(ivSvga, StringUtils.getAliImageUrl(animalBean.getData().getGift().getAnimateUrl(), ""), true);
        }
    }

    /**
     * Bottom recharge popup. It lists packages in a 3-column grid with the first selected,
     * requires the agreement box, and submits the chosen package through the chosen pay way.
     * Nothing happens when the activity is gone or destroyed.
     */
    private void popupRecharge(RechargeListBean bean) {
        Activity mActivity = this.mActivity;
        if (mActivity != null && !mActivity.isDestroyed()) {
            MMKVUtils.saveString("oneClickGift", "2");
            popupRecharge = new PopupWindow(LayoutInflater.from(this.mActivity)
                    .inflate(R.layout.popup_call_recharge, null));
            popupRecharge.setWidth(-1);
            popupRecharge.setHeight(-2);
            RecyclerView recyclerRecharge = (RecyclerView) popupRecharge.getContentView()
                    .findViewById(R.id.recycler_recharge);
            CheckBox ruleCheckBox = (CheckBox) popupRecharge.getContentView()
                    .findViewById(R.id.cb_recharge_rule);
            LinearLayout llAgreement = (LinearLayout) popupRecharge.getContentView()
                    .findViewById(R.id.ll_agreement);
            TextView tvAgreement = (TextView) popupRecharge.getContentView()
                    .findViewById(R.id.tv_agreement);
            Button btnRecharge = (Button) popupRecharge.getContentView().findViewById(R.id.btn_recharge);
            RadioButton radioBtnWechat = (RadioButton) popupRecharge.getContentView()
                    .findViewById(R.id.radio_btn_wechat);
            RadioButton radioBtnAli = (RadioButton) popupRecharge.getContentView()
                    .findViewById(R.id.radio_btn_ali);
            RadioGroup radioGroupPay = (RadioGroup) popupRecharge.getContentView()
                    .findViewById(R.id.radio_group_pay);
            // Exposes the popup's countdown text to the countdown handler until onRechargeDismiss
            // clears it.
            tv_time_remain = (TextView) popupRecharge.getContentView()
                    .findViewById(R.id.tv_time_remain);
            ((TextView) popupRecharge.getContentView().findViewById(R.id.tv_balance))
                    .setText("" + bean.getDiamond());
            // A local copy of the package list, so the submit handler reads the same list the
            // adapter shows.
            ArrayList<RechargeListBean.RechargeListDTO> rechargeList = new ArrayList<>();
            rechargeList.clear();
            rechargeList.addAll(bean.getRechargeList());
            SpanUtils.with(tvAgreement).append("\u5df2\u9605\u8bfb\u5e76\u540c\u610f")
                    .setForegroundColor(Color.parseColor("#B5B1B0")).setFontSize(13, true)
                    .append("\u300a\u7528\u6237\u5145\u503c\u534f\u8bae\u300b")
                    .setForegroundColor(Color.parseColor("#F95865")).setFontSize(13, true)
                    .setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (ContextChecker.check(RoomVp.this.mActivity)) {
                        WebViewActivity.start(RoomVp.this.mActivity, Constants.H5Url.Recharge.url(),
                                "\u7528\u6237\u5145\u503c\u534f\u8bae");
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(Color.parseColor("#F95865"));
                }
            }).create();
            llAgreement.setOnClickListener(clicked -> onRuleCheckClick(ruleCheckBox, clicked));
            radioGroupPay.setOnCheckedChangeListener(
                    (checkedGroup, checkedId) -> onPayWayChanged(radioBtnWechat, radioBtnAli, checkedGroup, checkedId));
            if (rechargeList.size() > 0) {
                // The first package's amount only chooses the analytics event.
                int rechargeMoney = rechargeList.get(0).getRechargeMoney();
                AppUtils.umengEventObject(this.mActivity,
                        rechargeMoney == 19 ? UmengEvent.EVEN_CALL_RENEWAL_YES_19 : UmengEvent.EVEN_CALL_RENEWAL_NO_19);
            }
            RechargeAdapter rechargeAdapter = new RechargeAdapter(this.mActivity, rechargeList);
            rechargeAdapter.setSelect(0);
            rechargeAdapter.setOnItemClickListener(
                    (itemView, position) -> onRechargeItemClick(rechargeAdapter, itemView, position));
            recyclerRecharge.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
            recyclerRecharge.setNestedScrollingEnabled(false);
            recyclerRecharge.setAdapter(rechargeAdapter);
            btnRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // Submit needs the agreement checked, a selected package and a non-empty list.
                    if (!ruleCheckBox.isChecked()) {
                        ToastKit.show(R.string.recharge_rule_msg);
                        return;
                    }
                    if (rechargeAdapter.getSelect() == null) {
                        return;
                    }
                    if (rechargeList.size() == 0) {
                        return;
                    }
                    String deviceId = AppUtils.getDeviceId(RoomVp.this.mActivity);
                    String androidId = NetInfoProvider.getU();
                    String imei = TextUtils.isEmpty(deviceId) ? AppUtils.getUniqueDeviceId(RoomVp.this.mActivity)
                            : deviceId;
                    RechargeListBean.RechargeListDTO dto = rechargeList.get(rechargeAdapter.getSelect());
                    AppUtils.umengEventObject(RoomVp.this.mActivity,
                            dto.getOwnMoney() == 19 ? UmengEvent.EVEN_CALL_RENEWAL_YES_19_CONFIRM
                            : UmengEvent.EVEN_CALL_RENEWAL_NO_19_CONFIRM);
                    AppUtils.umengEventObject(RoomVp.this.mActivity, UmengEvent.EVEN_CALL_RENEWAL_CONFIRM);
                    // extendParams is '401' on video calls and '404' on audio, the same codes
                    // rechargeInfo passes to notBalanceDialog.
                    RechargeAliReq req = new RechargeAliReq.Builder().setCurrencyType("CNY")
                            .setOwnMoney("" + dto.getOwnMoney()).setRechargeId(dto.getId())
                            .setRechargeMoney("" + dto.getRechargeMoney())
                            .setExtendParams(RoomVp.this.state == AVChatType.VIDEO.getValue() ? "401" : "404")
                            .setFromUid(RoomVp.this.account).setAndroidId(androidId).setImei(imei)
                            .setOaid(MMKVUtils.getString(Constants.LOCAL_OAID) != null
                            ? MMKVUtils.getString(Constants.LOCAL_OAID) : "")
                            .setDriverId(radioBtnAli.isChecked() ? "aliDirectDiamond" : "weixinDiamond").build();
                    // A checked Alipay button sends the Alipay order; anything else goes to
                    // WeChat.
                    if (radioBtnAli.isChecked()) {
                        RoomVp.this.mPresenter.doDiamondRechargeAli(req);
                    } else {
                        RoomVp.this.mPresenter.doDiamondRechargeWx(req);
                    }
                }
            });
            popupRecharge.setFocusable(true);
            popupRecharge.setOutsideTouchable(true);
            popupRecharge.setAnimationStyle(R.style.take_photo_anim);
            // An exception from showAtLocation is caught and logged, and the popup is not shown.
            try {
                popupRecharge.showAtLocation(bigView, Gravity.BOTTOM, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            popupRecharge.getContentView().findViewById(R.id.back)
                    .setOnClickListener(backView -> onRechargeCloseClick(backView));
            popupRecharge.setOnDismissListener(() -> onRechargeDismiss());
        }
    }

    /**
     * Compresses a snapshot on an io thread with Luban and uploads the result through the
     * presenter; uploadFilesSuccess then reports it. Errors are only printed.
     */
    private void processImage(String s) {
        Observable.just(s).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws IOException {
                // Compress the image, skipping GIFs and files under 50 KB
                return Luban.with(RoomVp.this.mActivity).ignoreBy(50)
                        .filter(file -> !TextUtils.isEmpty(file) && !file.toLowerCase().endsWith(".gif"))
                        .setFocusAlpha(true)
                        .load(path).get().get(0).getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String compressedPath) {
                // The presenter uploads the single compressed file with type 'image'.
                List<UpPictureBean<Integer>> list = new ArrayList<>();
                list.add(new UpPictureBean<>(compressedPath, "image"));
                RoomVp.this.mPresenter.uploadFiles(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    private void receiveMsgShowGiftEnter() {
        // Each GiftEnterMsgBean runs dealWithGiftLayout on the main thread.
        mRxManage.add(RxBus.getInstance().toObservable(GiftEnterMsgBean.class).onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(giftEnterMsgBean -> onGiftEnterMsg(giftEnterMsgBean), new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable ex) {
                        LogKit.i(ex.getMessage());
                    }
                }));
    }

    /**
     * Each SnapshotBean triggers openSnatShot, which still obeys the stored snapshot flag.
     */
    private void receiveMsgSnatshot() {
        mRxManage.add(RxBus.getInstance().toObservable(SnapshotBean.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSnapshotMsg, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i(responseThrowable.getMessage());
                    }
                }));
    }

    /**
     * Each NoBalanceMsgBean saves the balance and restarts the 60-second countdown.
     */
    private void receiveNoBalance() {
        mRxManage.add(RxBus.getInstance().toObservable(NoBalanceMsgBean.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNoBalanceMsg, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i(responseThrowable.getMessage());
                    }
                }));
    }

    /**
     * Stops preview and video only when the call type is video.
     */
    private void releaseVideo() {
        if (state == AVChatType.VIDEO.getValue()) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i("stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
    }

    /**
     * Requests camera and audio on video calls, audio only otherwise. When granted, non-female
     * users must afford the price (video also passes with a stored video card) before
     * showIncomingCall accepts; female users accept directly. When denied, the tip dialog's
     * confirm asks again.
     */
    private void requestAnswerPermisstion() {
        String[] permisstions = null;
        if (state == AVChatType.VIDEO.getValue()) {
            permisstions = Constants.CAMERA_AUDIO_PERMISSIONS;
        } else {
            permisstions = Constants.AUDIO_PERMISSIONS;
        }
        PermissionX.init(mActivity)
                .permissions(permisstions)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if (!AppContext.getInstance().isFemale()) {

                                if (state == AVChatType.VIDEO.getValue()) {
                                    AppUtils.umengEventObject(mActivity, "even_chat_video_answer");
                                    tvBubble.setVisibility(GONE);
                                    // Example: price '20', EXTRA_BALANCE 10 and videoCardNum '0'
                                    // block; the same with videoCardNum '1' proceeds.
                                    if (Integer.parseInt(price) > MMKVUtils.getInt("EXTRA_BALANCE", 0) && Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) <= 0) {
                                        // When the approval status is set, only a toast appears;
                                        // otherwise the no-balance dialog opens with '406' for
                                        // video or '407' for audio.
                                        if (AppConfigKits.INSTANCE.isApprovalStatus()) {
                                            ToastKit.show("余额不足无法接通");
                                            return;
                                        }
                                        if (mActivity != null) {
                                            if (Constants.AV_CHAT_FROM_USER_INO) {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            } else {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            }
                                        }
                                        return;
                                    }
                                } else {
                                    AppUtils.umengEventObject(mActivity, "even_chat_voice_answer");
                                    tvBubble.setVisibility(GONE);
                                    if (Integer.parseInt(price) > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                                        if (AppConfigKits.INSTANCE.isApprovalStatus()) {
                                            ToastKit.show("余额不足无法接通");
                                            return;
                                        }
                                        if (mActivity != null) {
                                            if (Constants.AV_CHAT_FROM_USER_INO) {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            } else {
                                                DialogHelper.showNoBalanceDialog(mActivity, account, state == AVChatType.VIDEO.getValue() ? "406" : "407");
                                            }
                                        }
                                        return;
                                    }
                                }

                            }
                            showIncomingCall(avChatData);
                        } else {
                            if (state == AVChatType.VIDEO.getValue()) {
                                // isNoAsk is true if any denied permission is set not to be
                                // asked again.
                                isNoAsk = false;
                                for (String permission : deniedList) {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                        isNoAsk = true;
                                    }
                                }
                            } else {
                                for (String permission : deniedList) {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                        isNoAsk = true;
                                    } else {
                                        isNoAsk = false;
                                    }
                                }
                            }
                            showAnswerPerDialog();
                        }
                    }
                });
    }

    /**
     * Camera and audio for this side's switch request. When granted, isSwitchVideo is set and
     * queryUserTotal starts the chain that ends in switchAudioToVideo.
     */
    private void requestPermisstion() {
        PermissionX.init(mActivity)
                .permissions(Constants.CAMERA_AUDIO_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            isSwitchVideo = true;
                            mPresenter.queryUserTotal(account);
                        } else {
                            if (mActivity == null) {
                                return;
                            }
                            isNoAsk = false;
                            for (String permission : deniedList) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                }
                            }
                            showPerDialog();
                        }
                    }
                });
    }

    /**
     * Same as requestPermisstion, but for answering the peer's request: isReceiveSwitch makes
     * rechargeInfo send agreement and switch locally.
     */
    private void requestSwithchPerMisstion() {
        PermissionX.init(mActivity)
                .permissions(Constants.CAMERA_AUDIO_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            isSwitchVideo = true;
                            isReceiveSwitch = true;
                            mPresenter.queryUserTotal(account);
                        } else {
                            isNoAsk = false;
                            for (String permission : deniedList) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                }
                            }
                            showSwitchPerDialog();
                        }
                    }
                });
    }

    /**
     * Confirm repeats requestPermisstion, so the request and dialog alternate until the
     * permissions are granted.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPermisstion();
            }
        });
    }

    /**
     * Confirm repeats requestAnswerPermisstion.
     */
    private void showAnswerPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestAnswerPermisstion();
            }
        });
    }

    /**
     * Confirm repeats requestSwithchPerMisstion.
     */
    private void showSwitchPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(mActivity, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestSwithchPerMisstion();
            }
        });
    }

    /**
     * Writes the five bar positions as JSON under the per-user key that applySavedBeautyConfig
     * reads. A missing bar leaves that bean field at its default.
     */
    private void saveBeautyConfig() {
        BeautifulConfigBean bean = new BeautifulConfigBean();
        if (sbBeautyWhite != null) {
            bean.setSbBeautyWhite(sbBeautyWhite.getProgress());
        }
        if (sbBeautySkin != null) {
            bean.setSbBeautySkin(sbBeautySkin.getProgress());
        }
        if (sbBeautyFace != null) {
            bean.setSbBeautyFace(sbBeautyFace.getProgress());
        }
        if (sbBeautyRed != null) {
            bean.setSbBeautyRed(sbBeautyRed.getProgress());
        }
        if (sbBeautyEye != null) {
            bean.setSbBeautyEye(sbBeautyEye.getProgress());
        }
        String json = MessageJsonKit.toJson(bean);
        MMKVUtils.saveString(MMKVUtils.getUserAccount() + "BEAUTIFUL_TAG", json);
    }

    /**
     * Posts an UpdateIntimateEvent2 with the given text; every caller here passes an intimacy
     * score.
     */
    private void sendUpdateIntimateEvent(String fromAccount) {
        EventBusHelper.getEvent(UpdateIntimateEvent2.class).post(new UpdateIntimateEvent2(fromAccount));
    }

    /**
     * Posts to the main looper because it is also called from the frame thread in
     * onVideoFrameFilter, and the seek bars must be changed on the UI thread.
     */
    private void setBeautyConfig() {
        if (mFURenderer == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> applySavedBeautyConfig());
    }


    /**
     * Shows the guard button when userGuardSwitch is '1' and picks the icon by gender. A null bean
     * leaves the button as it is.
     */
    private void setGuardView(UserChatInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        String userGuardSwitch = userInfo.userGuardSwitch;
        iv_guard.setVisibility(TextUtils.equals("1", userGuardSwitch) ? VISIBLE : GONE);
        iv_guard.setImageResource(AppUtils.isFemale() ? R.mipmap.icon_avchat_invite_guard : R.mipmap.icon_avchat_guard_her);
    }

    private void setUserImgsCase(List<PictureListBean.ImgsBean> imgsBeans) {
        // A null or empty list leaves bannerUrls empty, so the two-argument bindWithAct fetches
        // photos again.
        bannerUrls = new ArrayList();
        if (imgsBeans != null && imgsBeans.size() > 0) {
            for (int i = 0; i < imgsBeans.size(); i++) {
                bannerUrls.add(StringUtils.getAliImageUrl(imgsBeans.get(i).getImgUrl(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"));
            }
            mBannerView.setData(bannerUrls, 0);
        }
    }

    /**
     * 背景的透明度
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Dims the whole activity window: 0.5 while the rating popup is shown and 1 to restore.
        if (!ContextChecker.check(activity)) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Re-attaches to an activity. It reuses photos already loaded, or fetches them again with the
     * combination or plain API.
     */
    public void bindWithAct(ChatRoomActivity mActivity, FragmentManager mFragmentManager) {
        this.mActivity = mActivity;
        this.mFragmentManager = mFragmentManager;
        if (bannerUrls != null && bannerUrls.size() != 0) {
            mBannerView.setData(bannerUrls, 0);
        } else if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userCallInfo(account);
        } else {
            mPresenter.userImgsCase(account);
        }
    }


    /**
     * Opens an empty gift popup at once and asks the presenter for gifts. giftList then fills this
     * same popup, because popupWindow is already set.
     */
    private void showGiftPop() {
        if (mActivity == null || !ContextChecker.check(mActivity)) {
            return;
        }
        popupWindow = new PopupWindow(LayoutInflater.from(mActivity).inflate(R.layout.item_gift_popup, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(GONE);
        popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(GONE);
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        try {
            popupWindow.showAtLocation(tvUserName, Gravity.BOTTOM, 0, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        popupWindow.setOnDismissListener(() -> resetGiftPop());

        mPresenter.giftList("1");
    }

    /**
     * 开始倒计时开启提示语20秒后消失
     */
    private void starCountTime() {
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_VIDEO_GIFT_HINT_SHOW);
        // The stored time drives the 30-minute gate in dealWithGiftLayout.
        SavePulseTimeUtils.getInstance().setRoomVp_time(System.currentTimeMillis());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_send_tip.setVisibility(GONE);
                iv_send_tip_auto.setVisibility(GONE);
            }
        }, 20 * 1000);
    }


    /**
     * Turns an audio call into video. It sets quality and frame filtering, enables video with a
     * Camera2 capturer created once, starts the local preview in bigView, creates the beauty
     * renderer, swaps the waiting and photo views for the face-time layout and binds the renders.
     * send = true reports the switch through voiceToVideoConnect.
     */
    private void switchVideo(boolean send) {
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        AVChatManager.getInstance().setParameter(
                AVChatParameters.KEY_VIDEO_PREVIEW_QUALITY, 5);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);

        AVChatManager.getInstance().enableVideo();
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCamera2Capturer(true, false);
            // 设置视频采集模块
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }
        // The local preview first fills bigView; initSurfaceView below moves it to the small
        // window.
        AVChatManager.getInstance().setupLocalVideoRender(bigView, false, 2);
        AVChatManager.getInstance().startVideoPreview();
        if (smallView != null) {
            smallView.setVisibility(INVISIBLE);
        }
        initBeauty();
        waitLayout.setVisibility(GONE);
        mBannerView.setVisibility(GONE);
        mBannerView.destory();
        mBannerView.removeAllViews();
        viewPicBg.setVisibility(GONE);
        faceTimeLayout.setVisibility(VISIBLE);
        bigView.setVisibility(VISIBLE);
        initSurfaceView(account);
        if (send) {
            mPresenter.voiceToVideoConnect(account, "3", mAvChatDataChatId + "", mAvChatDataChatId + "");
        }
    }

    /**
     * Duration report for local hang-ups. It stays silent when waitTime is 0 and zeroes it
     * afterwards; connected goes into the second-to-last argument. A call that waited 8000 ms and
     * talked 65000 ms sends wait '8000', connect type '1' and talk '65000'.
     */
    private void toReport(boolean connected) {
        boolean female = AppUtils.isFemale();
        mWhoHangUp = female ? "2" : "1";
        if (waitTime == 0) {
            return;
        }
        // Before connect this is the wait length; after connect startTime is positive and the
        // stored waitTime is sent instead.
        String callDuration = TimeUtils.getCurTimeMills() - waitTime + "";

        String waitDuration = startTime > 0 ? waitTime + "" : callDuration;

        if (avChatData != null && waitTime != 0) {
            String callStatus = mIsInComingCall ? "3" : "2";
            String connectDuration = "0";
            String connectType = startTime > 0 ? "1" : callStatus;
            if (startTime > 0) {
                connectDuration = (TimeUtils.getCurTimeMills() - startTime) + "";
            }

            String callType = String.valueOf(state);
            String str = String.valueOf(4);
            if (str.equals(from) && AVChatType.AUDIO.getValue() == 1) {
                callType = str;
            }
            AppUtils.userConnectDuration(account, mAvChatDataChatId + "", callType, waitDuration, connectType, connectDuration, mWhoHangUp, from, callActive, connected, mIsInComingCall);
        }
        waitTime = 0l;
    }

    /**
     * Female users, or a missing activity, close the room directly. Others fetch the extra reward
     * for this chat, which handleUserExtraReward handles; an error does nothing.
     */
    private void userExtraReward() {
        if (AppUtils.isFemale() || mActivity == null) {
            rv_banner.destroy();
            ChatRoomManager.getInstance().destroyRoom();
            return;
        }
        UserConfigRequest.getInstance().userExtraReward(mAvChatDataChatId + "")
                .subscribe(this::handleUserExtraReward, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     * Presenter result for the recharge list; it opens popupRecharge.
     */
    @Override
    public void chatRechargeList(RechargeListBean rechargeListBean) {
        popupRecharge(rechargeListBean);
    }

    /**
     * Shows the presenter's reward text in a GiftDiamondDialog when an activity is bound.
     */
    @Override
    public void checkRewardMan(String toast) {
        if (mActivity == null) {
            return;
        }
        GiftDiamondDialog.newInstance(toast)
                .show(mActivity.getSupportFragmentManager(), "GiftDiamondDialog");
    }

    /**
     * Alternate wiring in which the hang-up and answer buttons only close the room; answer also
     * shows a permission toast.
     */
    public void dealView() {
        ivHangUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatRoomManager.getInstance() != null) {
                    ChatRoomManager.getInstance().destroyRoom();
                }
            }
        });
        ivAnswer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastKit.show("请开通相应权限");
                if (ChatRoomManager.getInstance() != null) {
                    ChatRoomManager.getInstance().destroyRoom();
                }

            }
        });
    }

    /**
     * Stored for queryUserTotal's null check during a switch.
     */
    @Override
    public void diamondAndCharge(ChatRoomBalanceBean chatRoomBalanceBean) {
        this.mChatRoomBalanceBean = chatRoomBalanceBean;
    }

    /**
     * '0' means free; any other value is shown as crystals.
     */
    @Override
    public void diamondToCrystal(String crystal) {
        if (crystal.equals("0")) {
            tvPriceNum.setText("免费");
        } else {
            tvPriceNum.setText(crystal + "水晶");
        }
    }

    /**
     * Logs the recharge against the call, then runs PayTask.payV2 on a new thread because it
     * blocks until payment finishes, and hands the result to mHandler.
     */
    @Override
    public void doDiamondRechargeAli(RechargeAliBean rechargeAliBean) {
        String consumeType = (this.state == AVChatType.VIDEO.getValue())
                ? (this.isOneKeyVoice ? "8" : "3") : (this.isOneKeyVoice ? "5" : "2");
        // consumeTime is the number of whole seconds since startTime; 95 000 ms after connect
        // gives 95.
        int consumeTime = (int) ((TimeUtils.getCurTimeMills() - startTime) / 1000);
        AppUtils.userConnectRecharge(account, mAvChatDataChatId + "", rechargeAliBean.getOrderId(), consumeType, rechargeAliBean.getRechargeMoney() + "", consumeTime);
        final String orderInfo = rechargeAliBean.getData().getPayStr();   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // 进入支付页面
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    /**
     * Logs the recharge against the call and opens the WeChat pay web page for the order id, with
     * the debug flag in the query.
     */
    @Override
    public void doDiamondRechargeWx(RechargeWxBean rechargeWxBean) {
        String consumeType = (this.state == AVChatType.VIDEO.getValue())
                ? (this.isOneKeyVoice ? "8" : "3") : (this.isOneKeyVoice ? "5" : "2");
        int consumeTime = (int) ((TimeUtils.getCurTimeMills() - startTime) / 1000);
        AppUtils.userConnectRecharge(account, mAvChatDataChatId + "", rechargeWxBean.getOrderId(), consumeType, rechargeWxBean.getRechargeMoney(), consumeTime);
        WeChatPayWebActivity.start(mActivity,
                Constants.WEB_URL + "st/demoapp/wxRecharge.html?orderId=" + rechargeWxBean.getOrderId() + "&evType=" + AppUtils.isDebug() + "&type=demoapp",
                "test", rechargeWxBean);
    }

    /**
     * Replaces both tag lists with the presenter's result. It needs mEndCommentAdapter from
     * popupComment.
     */
    @Override
    public void evaluateItemCase(EvaluateItemBean evaluateItemBean) {
        this.mSatisfactionEvaluateItemBeans.clear();
        this.mDisappointmentEvaluateItemBeans.clear();
        this.mSatisfactionEvaluateItemBeans.addAll(evaluateItemBean.getSatisfactionEvaluateItem());
        this.mDisappointmentEvaluateItemBeans.addAll(evaluateItemBean.getDisappointmentEvaluateItem());
        this.mEndCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void evaluateOrderCase() {
        ToastKit.show("提交成功");
    }

    /**
     * Stores the callback and reports success at once.
     */
    public void exitRoom(ExitRoomCallBack callBack) {
        this.roomCallBack = callBack;
        callBack.exitSuccess();
    }

    /**
     * Final teardown. It drops the time callback, marks the renderer for release, destroys the
     * presenter, stops the float service, releases both renders, stops message observing, hangs up
     * if a call is still marked active, disposes both timers, unregisters the SDK observers and
     * clears the RxBus subscriptions.
     */
    protected void fireToDestroy() {
        this.mCallBack = null;
        this.needRelease = true;
        this.isUserFinish = true;
        mPresenter.destroy();
        // MinFloatServer is stopped only when showMinWindow created the intent.
        if (MinFloatServer.isServiceRunning() && this.intent != null) {
            AppContext.getInstance().stopService(this.intent);
        }
        if (this.bigView != null) {
            this.bigView.release();
        }
        this.bigView = null;
        if (this.smallRender != null) {
            this.smallRender.release();
        }
        this.smallRender = null;
        //关闭临时聊天会话监听
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(this.incomingMessageObserver, false);
        try {
            // The hang-up paths clear AV_CHAT_STATUS, so true here means the call was never ended.
            if (Constants.AV_CHAT_STATUS) {
                manualHangUp(2);
            }
        } catch (Exception e) {

        }
        mVideoCapturer = null;
        if (this.mDisposable != null && !this.mDisposable.isDisposed()) {
            this.mDisposable.dispose();
            this.mDisposable = null;
        }
        if (this.mDisposableNoBalance != null && !this.mDisposableNoBalance.isDisposed()) {
            this.mDisposableNoBalance.dispose();
            this.mDisposableNoBalance = null;
        }


        registerObserves(false);
        this.mRxManage.clear();
    }

    public String getAccount() {
        return this.account;
    }

    protected void fireToFinish() {
        if (mActivity != null) {
            this.mActivity.finish();
            this.mActivity = null;
        }
    }

    public TimeCallBack getTimeCallBack() {
        return this.mCallBack;
    }

    /**
     * Fills the gift popup. It saves the balance, splits gifts into pages of 8 and wires the send
     * button.
     */
    @Override
    public void giftList(GiftBean giftBean, String fromCall) {
        if (mActivity == null) {
            return;
        }
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(LayoutInflater.from(this.mActivity)
                    .inflate(R.layout.item_gift_popup, null));
            this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            try {
                popupWindow.showAtLocation(tvUserName, Gravity.BOTTOM, 0, 0);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            popupWindow.setOnDismissListener(() -> resetGiftState());
        }
        // fromCall '1' hides both title views.
        if (fromCall.equals("1")) {
            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.GONE);
        }
        CirclePagerIndicator bannerViewIndicator = popupWindow.getContentView().findViewById(R.id.banner_view_indicator);
        ViewPager2 viewPagerGift = popupWindow.getContentView().findViewById(R.id.view_pager_gift_new);
        TextView tvBalance = popupWindow.getContentView().findViewById(R.id.tv_balance);
        popupWindow.getContentView().findViewById(R.id.btn_recharge)
                .setOnClickListener(view -> openGiftRecharge(view));
        tvBalance.setText(giftBean.getDiamond());
        // getDiamond must be numeric. It becomes the EXTRA_BALANCE that the send button compares
        // gift prices against.
        MMKVUtils.saveInt("EXTRA_BALANCE", Integer.parseInt(giftBean.getDiamond()));
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(mActivity.getSupportFragmentManager(), null, viewPagerGift, mActivity);
        // The page count is count / 8 rounded up: 19 gifts give 19 % 8 = 3 and 19 / 8 = 2, so 3
        // pages holding 8, 8 and 3.
        int allPage = giftBean.getGiftList().size() % 8;
        int numPage = giftBean.getGiftList().size() / 8;
        int tabNum = allPage > 0 ? numPage + 1 : numPage;
        for (int i = 0; i < tabNum; i++) {
            Bundle bundle = new Bundle();
            // Each page gets a copy of its slice, from i*8 to the smaller of size and (i+1)*8. The
            // last page of 19 gifts holds items 16 to 18.
            bundle.putParcelableArrayList("gift", new ArrayList<>(giftBean.getGiftList().subList(i * 8, Math.min(giftBean.getGiftList().size(), (i + 1) * 8))));
            adapter.addTab("礼物", i + "", GiftFragment.class, bundle);
        }
        // Preselects slot 0 of the first page.
        MMKVUtils.saveInt("giftPosition", 0);
        MMKVUtils.saveInt("giftPositionVp", 0);
        viewPagerGift.setAdapter(adapter);
        bannerViewIndicator.bindViewPager(viewPagerGift);
        popupWindow.getContentView().findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int posItem = 0;
                if (avChatData != null) {
                    AVChatType chatType = avChatData.getChatType();
                    String text = "";
                    if (chatType != null) {
                        if (chatType == AVChatType.AUDIO) {
                            text = "语音通话";
                        } else if (chatType == AVChatType.VIDEO) {
                            text = "视频通话";
                        }
                    }
                    // Logs the send tap with the call type as text.
                    Tracker.getInstance().operationPoint(account, "礼物栏", text, "发送礼物");
                }
                // giftPosition is the slot within the visible page, and -1 means nothing is
                // selected.
                int posItemX = MMKVUtils.getInt("giftPosition", -1);
                if (posItemX == -1) {
                    ToastKit.show("请选择一个礼物～");
                    return;
                }
                if (viewPagerGift.getCurrentItem() == 0) {
                    posItem = posItemX;
                } else {
                    // Maps the page and slot to an index in the full gift list. Page 0 uses the
                    // slot directly. Page 1, slot 2 gives 1 * 8 + 2 = 10.
                    posItem = viewPagerGift.getCurrentItem() * 8 + posItemX;
                }
                GiftBean.GiftListBean giftListBean = giftBean.getGiftList().get(posItem);
                // A gift held by GiftBean.getGiftListBean() takes precedence over the grid slot.
                GiftBean.GiftListBean selectedGiftBean = GiftBean.getGiftListBean();
                if (selectedGiftBean != null) {
                    giftListBean = selectedGiftBean;
                }
                LogKit.i("送出的礼物:%s", GsonUtils.toJson(giftListBean));
                // A gift priced above the stored balance opens the no-balance dialog with '402'
                // for video or '405' for audio.
                if (giftListBean.getPrice() > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog(state == AVChatType.VIDEO.getValue() ? "402" : "405");
                    return;
                }
                // Lucky gifts ('1') use the presenter overload that also receives this view.
                if (TextUtils.equals("1", giftListBean.getIsLucky())) {
                    mPresenter.giveGift(account, "1", giftListBean.getId(), giftListBean, RoomVp.this);
                } else {
                    mPresenter.giveGift(account, "1", giftListBean.getId(), giftListBean);
                }
                popupWindow.dismiss();
                // The selection is reset after each send, so the next send needs a new pick.
                MMKVUtils.saveInt("giftPosition", -1);
            }
        });
        popupWindow.getContentView().findViewById(R.id.popup_bg).setOnClickListener(v -> clearGiftAndDismiss(v));
    }

    /**
     * Sends a gift that comes with a box gift and plays the lucky-box layout once the send
     * succeeds. mBoxGiftBean must be non-null, since its animation name is read after sending.
     */
    public void giveGift(GiftBean.GiftListBean giftListBean, String intimateScore, GiftBean.GiftListBean mBoxGiftBean) {
        if (TextUtils.isEmpty(giftListBean.animateUrl)) {
            this.ivSvga.stopAnimation(true);
            this.ivSvga.setVisibility(View.GONE);
        } else {
            this.ivSvga.stopAnimation(true);
            this.ivSvga.setVisibility(View.VISIBLE);
        }
        GiftAttachment giftAttachment = new GiftAttachment();
        giftAttachment.mBoxGiftBean = mBoxGiftBean;
        giftListBean.setBoxGiftBean(mBoxGiftBean);
        giftAttachment.setGiftListBean(giftListBean);
        giftAttachment.setGiftImg(giftListBean.getSvgaUrl());
        giftListBean.setName(giftListBean.getName());
        giftAttachment.setGiftTitle(giftListBean.getName());

        // The gift travels as a P2P custom message with the intimacy score in its remote
        // extension, which incomingMessageObserver reads on the other side.
        IMMessage textMessage = MessageBuilder.createCustomMessage(this.account, SessionTypeEnum.P2P, giftAttachment);
        Map<String, Object> content = new HashMap<>();
        content.put("intimate", intimateScore);

        LogKit.i("giveGift>> " + new Gson().toJson(giftAttachment));
        textMessage.setRemoteExtension(content);

        // 发送消息到当前会话
        NimMsgServiceKit.sendMessage(textMessage, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                // On success the intimacy update is posted, the message is listed, and non-female
                // users get a reward check.
                sendUpdateIntimateEvent(intimateScore);
                mIMMessages.add(textMessage);
                notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                if (!AppUtils.isFemale()) {
                    mPresenter.checkRewardMan(account);
                }
                FrameLayout.LayoutParams layoutParams = new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // A new overlay is added for each send and removed in onDismiss.
                ChatRoomLuckyGiftLayout giftLayout = new ChatRoomLuckyGiftLayout(mActivity);
                mFrameLayout.addView(giftLayout, layoutParams);

                if (!TextUtils.isEmpty(giftAttachment.getGiftListBean().getAnimateUrl())) {
                    giftAttachment.showLottieAnim = true;
                }
                giftLayout.setOnDismissListener(new ChatRoomLuckyGiftLayout.OnDismissListener() {
                    @Override
                    public void onDismiss(int prizeId) {
                        if (giftLayout != null) {
                            giftLayout.clear();
                            if (mFrameLayout != null) {
                                mFrameLayout.removeView(giftLayout);
                            }
                        }

                    }

                    @Override
                    public void playLottieGiftAnim() {
                        GiftBean.GiftListBean egitList = giftAttachment.getGiftListBean();
                        if (egitList != null && !TextUtils.isEmpty(egitList.getAnimateUrl())) {
                            ivSvga.setCallback(new SVGACallback() {
                                @Override
                                public void onFinished() {
                                    if (ivSvga != null) {
                                        ivSvga.stopAnimation(true);
                                        ivSvga.setVisibility(View.GONE);
                                    }
                                    if (mGiftListPlayer.size() > 0) {
                                        mGiftListPlayer.remove(0);
                                    }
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
                                public void onPause() {

                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int frame, double percentage) {

                                }
                            });
                            // Gifts queue in mGiftListPlayer. One starts at once only when
                            // ivSvga.isAnimating() returns false; otherwise it waits for onFinished to pick
                            // it up.
                            mGiftListPlayer.add(egitList);
                            if (!ivSvga.isAnimating()) {
                                SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(egitList.getAnimateUrl(), ""), true);
                            }
                        }
                        if (giftLayout != null) {
                            giftLayout.clear();
                        }
                    }
                });
                // A missing box animation is downloaded first; the layout starts only on success.
                if (SVGAAnimateLoader.getInstance().checkGiftAnimFile(giftAttachment.mBoxGiftBean.getAnimationName()) == null) {
                    downloadGiftFile(giftAttachment.mBoxGiftBean.getAnimationName(), new SVGAPlayerListener() {
                        @Override
                        public void onError(int giftId) {
                            LogKit.e("download:onError");
                        }

                        @Override
                        public void onSuccess(@Nullable SVGAImageView imageView) {
                            LogKit.i("download:onSuccess");
                            giftLayout.start(giftAttachment);
                        }
                    });
                } else {
                    giftLayout.start(giftAttachment);
                }
            }

            @Override
            public void onFailed(int code) {
                // 408 gets its own toast; any other code is shown in the message.
                if (code == 408) {
                    ToastKit.show("请求超时");
                    return;
                }
                ToastKit.show(String.format("消息发送失败:[%d]", code));
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    /**
     * Passed to ChatRoomManager.enterFromMini: enterFromMini shows the rating popup, and
     * enterFromNormal unregisters the callback.
     */
    public interface EnterRoomCallBack {
        void enterFromMini();

        void enterFromNormal();
    }

    /**
     * Core end of a call. It stops vibration and the banner and marks the call inactive. Unless
     * RTC is already gone, it calls hangUp2 for types 2, 19, 20 and 5, then disables RTC. On
     * success it reports the talk time and shows the rating popup (EXTRA_GENDER '1' and accepted)
     * or closes the room; on failure it only closes the room.
     */
    public void hangUp(int hangUpType) {
        if (mIsInComingCall) {
            VibrateKits.stop();
        }
        rv_banner.destroy();
        Constants.AV_CHAT_STATUS = false;
        // destroyRTC makes repeated calls return here after the banner and status reset.
        if (destroyRTC) {
            return;
        }
        LogKit.i("HangUp " + hangUpType);
        AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
        // Other types, such as 6, skip hangUp2 and only disable RTC below.
        if ((hangUpType == 2 || hangUpType == 19 || hangUpType == 20 || hangUpType == 5)) {
            if (avChatData != null) {
                AVChatManager.getInstance().hangUp2(mAvChatDataChatId, new AVChatCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        // Talk time in ms since startTime: connected at 1 000 000 and ended at 1
                        // 065 000 reports '65000'.
                        if (startTime != 0) {
                            LogKit.e("视频上报时间：" + (new Date().getTime() - startTime));
                            mPresenter.userConnectEnd(mAvChatDataChatId + "", (new Date().getTime() - startTime) + "");
                        }
                        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                            if (isHaveAccept) {
                                // When the float service is running or the activity is gone, the
                                // rating popup waits until the room is reopened from the mini
                                // window.
                                if (MinFloatServer.isServiceRunning() || mActivity == null || mActivity.isDestroyed()) {
                                    //从底部进入
                                    ChatRoomManager.getInstance().enterFromMini(new EnterRoomCallBack() {
                                        @Override
                                        public void enterFromMini() {
                                            popupComment();
                                        }

                                        @Override
                                        public void enterFromNormal() {
                                            RoomEnterCallbacks.unregisterEnterRoomCallBack(this);
                                        }
                                    });
                                } else {
                                    popupComment();
                                }
                            } else {
                                rv_banner.destroy();
                                ChatRoomManager.getInstance().destroyRoom();
                            }
                        } else {
                            rv_banner.destroy();
                            ChatRoomManager.getInstance().destroyRoom();
                        }

                        LogKit.i("挂断成功");
                    }

                    @Override
                    public void onFailed(int i) {
                        LogKit.i("TAG", "hangup onFailed->" + i);
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        rv_banner.destroy();
                        ChatRoomManager.getInstance().destroyRoom();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogKit.i("TAG", "hangup onException->" + throwable);
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        rv_banner.destroy();
                        ChatRoomManager.getInstance().destroyRoom();
                    }
                });
            }
        }
        // RTC is disabled right after hangUp2 is issued; the callbacks above run later.
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Creates the presenter and model, inflates activity_nim_call into this view and binds the
     * ButterKnife fields.
     */
    public void init(Context context) {
        mPresenter = new ChargePresenter();
        mModel = new ChargeModel();
        mPresenter.setVM(this, mModel);
        inflate(context, R.layout.activity_nim_call, this);
        ButterKnife.bind(this);
        initView();
    }

    //初始化控件和接口
    public void initWait() {

        //监听收到的消息
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

        // With the combination API, userCallInfo builds the balance bean instead.
        if (!AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.diamondAndCharge(AppContext.getInstance().getCurrentUserId());
        }

        // Logs the invite as received or dialled.
        String tip = state == AVChatType.VIDEO.getValue() ? "视频邀请" : "语音邀请";
        if (mIsInComingCall) {
            Tracker.getInstance().operationPoint(avChatData.getAccount(), tip, "无", "被呼");
            if (ContextChecker.check(mActivity) && AppUtils.isFemale()) {
                VibrateKits.vibrate(true);
            }
        } else {
            Tracker.getInstance().operationPoint(account, tip, "无", "拨打");
        }

        // ll1 inside the waiting layout is the price row hidden on connect.
        llPriceCall = waitLayout.findViewById(R.id.ll1);
        // The wait starts now, and waitTime holds this timestamp until the call connects.
        waitTime = System.currentTimeMillis();
        LogKit.e("等待时间:  " + TimeUtils.milliseconds2String(waitTime));
        tvAudioMute = findViewById(R.id.check_close_mute);
        tvPriceNum = findViewById(R.id.tv_price_num);
        tvSwitchAudioToVideo = findViewById(R.id.tv_switch_audio_to_video);
        tvSwitchAudioToVideo.setOnClickListener(v -> onRequestPermissionClick(v));
        tv4 = findViewById(R.id.tv4);
        // Despite sitting on the mute id, this toggles the speaker through onSpeakerClick.
        tvAudioMute.setOnClickListener(c -> onSpeakerClick(c));
        //设置价格
        if (TextUtils.isEmpty(isNewVersion)) {
            //老版本
            if (mIsInComingCall) {
                // Old-version callees: non-female users first check their approval list, which
                // decides between crystal and diamond pricing.
                if (!AppUtils.isFemale()) {
                    mPresenter.userApproveListCase();
                } else {
                    mPresenter.diamondToCrystal(price);
                }
            } else {
                mPresenter.diamondToCrystal(price);
            }
        } else {
            //新的版本
            if (TextUtils.equals(isMalePay, "1")) {
                if (mIsInComingCall) {
                    tvPriceNum.setText(price + "钻");
                } else {
                    mPresenter.diamondToCrystal(price);
                }
            } else {
                if (mIsInComingCall) {
                    mPresenter.diamondToCrystal(price);
                } else {
                    tvPriceNum.setText(price + "钻");
                }
            }
        }
        // A price of '0' overrides every branch above with the free label.
        if (!TextUtils.isEmpty(price) && price.equals("0")) {
            tvPriceNum.setText("免费");
            tv4.setVisibility(INVISIBLE);
        }
        ll2.setVisibility(GONE);
        // Manual close of the intro popup; the 5-tick countdown below also hides it.
        btnPopupClose.setOnClickListener(v -> onPopupCloseClick(v));

        //等待计时：每秒一次，共五次
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onPopupCloseCountdown(aLong), throwable -> onPopupCountdownError(throwable),
                        () -> hidePopupOnCountdownEnd());

        //接听
        ivAnswer.setOnClickListener(v -> onAnswerClick(v));
        //挂断
        ivHangUp.setOnClickListener(v -> onWaitHangUpClick(v));
        // Second hang-up button with the same handling as ivHangUp.
        tv_huang_up.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handUpVoid();
            }
        });
        // Caller side: no answer buttons; outgoing video may offer the change-user button.
        if (!mIsInComingCall) {
            //非接听方隐藏接听按钮
            ivAnswer.setVisibility(View.GONE);
            tvAnswer.setVisibility(View.GONE);
            if (state == AVChatType.VIDEO.getValue()) {
                // Non-female video callers with the stored 'switchVideo' flag see the change-user
                // button after 'switchVideoTime' seconds; a stored 10 shows it after 10 s.
                if (!AppUtils.isFemale() && MMKVUtils.getBoolean("switchVideo", false)) {
                    int iSwitchAudioTime = MMKVUtils.getInt("switchVideoTime", 0);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> showChangeUserButton(), iSwitchAudioTime * 1000);
                }
                //切换摄像头
                ivChangeUser.setOnClickListener(v -> onChangeUserClick(v));
            }
        }
        // RTC is enabled for both call types before the video setup below.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setChannelProfile(0);
        GlideImageLoader.loadAdapterCircle(AppContext.getInstance(), StringUtils.getAliImageUrl(headImg, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivUserIcon);
        tvUserName.setText(userName);
        Drawable leftDraw = getContext().getDrawable(AppUtils.isFemale() ? R.mipmap.ic_chat_room_gender_2 : R.mipmap.ic_chat_room_gender_1);
        leftDraw.setBounds(0, 0, DensityUtil.dp2px(8), DensityUtil.dp2px(8));
        // An age of 0 hides the label; the icon, text and background are still set below.
        if (age == 0) {
            tvSexAndAge.setVisibility(GONE);
        }
        tvSexAndAge.setCompoundDrawables(leftDraw, null, null, null);
        tvSexAndAge.setText(age + "");
        tvSexAndAge.setBackgroundResource(AppUtils.isFemale() ? R.drawable.shape_year_old_male_msg_bg : R.drawable.shape_year_old_msg_bg);
        // The city is hidden when empty or the text 'null', and otherwise shown only to female
        // users.
        if (TextUtils.isEmpty(city) || "null".equals(city)) {
            tvCity.setVisibility(GONE);
        } else {
            tvCity.setVisibility(AppUtils.isFemale() ? VISIBLE : GONE);
            tvCity.setText(city);
        }

        if (state == AVChatType.VIDEO.getValue()) {
            //视频
            tvCallTitle.setText(mIsInComingCall ? "邀请你进行视频通话" : "等待对方接听中...");
            // Same quality and frame-filter setup as switchVideo, plus rotate-in-rendering. The
            // local preview fills bigView while waiting.
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_PREVIEW_QUALITY, 5);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
            AVChatManager.getInstance().enableVideo();
            if (mVideoCapturer == null) {
                mVideoCapturer = AVChatVideoCapturerFactory.createCamera2Capturer(true, false);
                AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
            }
            AVChatManager.getInstance().setupLocalVideoRender(bigView, false, 2);
            AVChatManager.getInstance().startVideoPreview();
            if (smallView != null) {
                smallView.setVisibility(View.INVISIBLE);
            }
            initBeauty();
        } else {
            //音频
            tvCallTitle.setText(mIsInComingCall ? "邀请你进行语音通话" : "等待对方接听中...");
            // Audio hides the intro popup and both video views and shows the photo carousel.
            popupView.setVisibility(INVISIBLE);
            tvPopupTitle.setVisibility(INVISIBLE);
            tvPopupContent.setVisibility(INVISIBLE);
            btnPopupClose.setVisibility(INVISIBLE);
            bigView.setVisibility(View.GONE);
            if (smallView != null) {
                smallView.setVisibility(View.GONE);
            }
            tvCallTypeTitle.setText(R.string.avchat_audio_chat);
            mBannerView.setVisibility(View.VISIBLE);
            viewPicBg.setVisibility(View.VISIBLE);

            CheckBox tvMicClose = findViewById(R.id.check_mic_close);

            // The microphone checkbox flips local mute through toggleMute.
            tvMicClose.setOnCheckedChangeListener((buttonView, isChecked) -> onWaitMuteChanged(buttonView, isChecked));
        }


        if (mIsInComingCall) {
            // A one-key incoming call is accepted right away; other incoming calls wait for the
            // answer button.
            if (isOneKeyVoice) {
                //不播放声音 为一键直聊
                showIncomingCall(avChatData);
                if (ContextChecker.check(AppContext.context())) {
                    AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_VIDEO_MATCH_SUCCESS);
                }
            }
        } else {
            if (!AppUtils.isFemale()) {
                mPresenter.callUserCount(account);
            }
            // Outgoing calls are placed here with the price and the chosen call type.
            outGoingCalling(price, account, state == AVChatType.AUDIO.getValue() ? AVChatType.AUDIO : AVChatType.VIDEO);
        }
        //设置默认显示
        if (mIsInComingCall) {
            //如果有卡呼叫
            if (Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) > 0) {
                // The bubble is shown only on incoming video calls.
                if (tvBubble != null && state == AVChatType.VIDEO.getValue()) {
                    tvBubble.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvBubble != null) {
                    tvBubble.setVisibility(View.GONE);
                }
            }

            // Ringing plays unless the call is one-key: RING for the callee, CONNECTING for the
            // caller.
            if (!isOneKeyVoice) {
                //被叫臂

                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
            }
        } else {
            if (!isOneKeyVoice) {
                //主叫臂
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
            }
        }
        // RxBus listeners for no-balance, gift entrance, snapshots and animal gifts.
        receiveNoBalance();
        receiveMsgShowGiftEnter();
        receiveMsgSnatshot();
        animalSvgaReceive();
        btnRecharge.setOnClickListener(v -> onRenewalClick(v));
        svg_send_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_VIDEO_GIFT_HINT_CLICK);
                showGiftPop();
            }
        });

        //底部初始化
        recycler_message_auto.setLayoutManager(new LinearLayoutManager(getContext()));
        // This adapter serves the audio layout's message list; initFaceTime later replaces it for
        // video.
        mFaceTimeAdapter = new FaceTimeAdapter(getContext(), mIMMessages);
        recycler_message_auto.setAdapter(mFaceTimeAdapter);

        iv_gift_send_auto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity == null) {
                    return;
                }
                showGiftPop();
            }
        });
        // The minimise row goes through onBackPressed.
        ll_min_auto.setOnClickListener(v -> onBackClick(v));
        // The first report is sent last, after the call has been placed or accepted.
        firstReport();
    }

    public boolean isNumeric(String str) {
        // Only digits pass: '120' gives true, '12a' false, and null or blank false.
        if (str == null || "".equals(str.trim())) return false;

        return str.matches("^[0-9]*$");
    }

    //手动挂断
    public void manualHangUp(int type) {
        // The no-balance report runs first, while isNoBalance is still set; then the beauty
        // renderer is released before video stops, and hangUp ends the call.
        isNoBanlanceReport();
        Constants.AV_CHAT_STATUS = false;
        needRelease = true;
        destroyFuRenderder();
        isStart = false;
        releaseVideo();
        hangUp(type);
        AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
    }



    /**
     * Minimise. Without overlay permission on M and above, it offers the settings screen;
     * otherwise a connected call with a running timer moves to the float window.
     */
    public void onBackPressed() {
        if (mActivity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mActivity)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ContextChecker.check(mActivity)) {
                        return;
                    }
                    EnterCloseDialogFragment mDialog = mActivity.showEnterClose(getResources().getString(R.string.float_window_tip), "关闭", "去设置");
                    mDialog.setClose(false);
                    mDialog.setOnClickListener(v -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                        // When no activity resolves the overlay settings intent,
                        // PermissionPageUtils opens a permission page instead.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            if (mActivity!=null){
                                mActivity.startActivityForResult(intent, 291);
                            }
                        } else {
                            new PermissionPageUtils(getContext()).jumpPermissionPage();
                        }
                    });
                }
            }, 0);
        } else {
            // No live timer means no call in progress, so nothing happens.
            if (mDisposable == null || mDisposable.isDisposed()) {
                return;
            }
            if (startTime > 0) {
                showMinWindow();
            }
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * End after a peer or system event. It stops ringing and RTC once, reports the talk time, and
     * shows the rating popup or closes the room, like hangUp's success branch but without hangUp2.
     */
    public void onHangUp(int type) {
        rv_banner.destroy();
        if (mIsInComingCall) {
            VibrateKits.stop();
        }
        // A second call returns here, so the report and popup happen once.
        if (destroyRTC) {
            return;
        }
        AVChatSoundPlayer.instance().stop();
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (startTime != 0) {
            mPresenter.userConnectEnd(mAvChatDataChatId + "", (new Date().getTime() - startTime) + "");
        }
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            // Only EXTRA_GENDER '1' with an accepted call gets the rating popup; every other case
            // closes the room.
            if (isHaveAccept) {  //接通之后才弹窗
                if (MinFloatServer.isServiceRunning() || mActivity == null || mActivity.isDestroyed()) {
                    ChatRoomManager.getInstance().enterFromMini(new EnterRoomCallBack() {
                        @Override
                        public void enterFromMini() {
                            popupComment();
                        }

                        @Override
                        public void enterFromNormal() {
                            RoomEnterCallbacks.unregisterEnterRoomCallBack(this);

                        }
                    });
                } else {
                    popupComment();
                }

            } else {
                ChatRoomManager.getInstance().destroyRoom();
            }
        } else {
            ChatRoomManager.getInstance().destroyRoom();
        }
    }

    @Override
    public void orderId(String orderId) {
        mOrderId = orderId;
    }

    /**
     * Places the call. It packs this user's profile, price and flags into the JSON extension the
     * callee reads, keeps the call ringing, enables server recording, then calls call2. Success
     * stores the call data and chat id; failure releases RTC and closes the room.
     */
    public void outGoingCalling(String price, String account, AVChatType callTypeEnum) {
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("userName", MMKVUtils.getString("EXTRA_USER_NAME"));
        mMap.put("age", MMKVUtils.getInt("EXTRA_USER_AGE", 0) + "");
        mMap.put("city", city);
        mMap.put("headImg", MMKVUtils.getString("EXTRA_HEAD_IMG"));
        mMap.put("price", price);
        // priceTitle carries the same value as price.
        mMap.put("priceTitle", price);
        mMap.put("isOneKeyVoice", isOneKeyVoice ? "1" : "0");
        mMap.put("from", from);
        mMap.put("isMalePay", isMalePay);
        // isNewVersion is always '1' on calls placed here.
        mMap.put("isNewVersion", "1");
        // extra_call_active is '1' from a female caller and '2' otherwise.
        mMap.put("extra_call_active", AppUtils.isFemale() ? "1" : "2");
        LogKit.i("outGoingCalling extendMessage: " + mMap.toString());
        notifyOption.extendMessage = new Gson().toJson(mMap);//外拨的时候带入的扩展信息
        notifyOption.forceKeepCalling = true;

        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_AUDIO_RECORD, true);
        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_VIDEO_RECORD, true);
        AVChatManager.getInstance().setParameters(avChatParameters);
        AVChatManager.getInstance().call2(account, callTypeEnum, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData o) {
                avChatData = o;
                // The chat id stays 0 when no AVChatData comes back.
                mAvChatDataChatId = avChatData != null ? avChatData.getChatId() : 0;
                LogKit.i(new Gson().toJson(o));
            }

            @Override
            public void onFailed(int i) {
                closeRtc(callTypeEnum == AVChatType.VIDEO ? ChatConnectType.VIDEO : ChatConnectType.AUDIO);
                LogKit.i(" call failed", i + "");
                // One failure code gets its own toast; any other code gets the generic one.
                if (i == 11001) {
                    ToastKit.show("对方不在线");
                } else {
                    ToastKit.show("呼叫失败");
                }
                ChatRoomManager.getInstance().destroyRoom();
                Constants.AV_CHAT_FROM_USER_INO = false;
            }


            @Override
            public void onException(Throwable throwable) {
                LogKit.i(" onException", throwable.getMessage());
                closeRtc(callTypeEnum == AVChatType.VIDEO ? ChatConnectType.VIDEO : ChatConnectType.AUDIO);
                ToastKit.show("呼叫失败");
                ChatRoomManager.getInstance().destroyRoom();
                Constants.AV_CHAT_FROM_USER_INO = false;
            }
        });
    }


    /**
     * Post-call rating popup. It may show the renew dialog instead; otherwise it builds the star
     * and tag UI, shows it 500 ms later at the bottom, dims the window and asks the presenter for
     * tags.
     */
    public void popupComment() {
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        if (null != mNoBalanceMsgBean && TextUtils.equals(mNoBalanceMsgBean.getData().getUseVideoCard(), "1") && mRenewVideoDialog == null) {
            // The renew offer needs a call of 55 to 65 seconds and the 'fateConfig' flag; 60 000
            // ms qualifies and 70 000 ms doesn't.
            if(new Date().getTime() - startTime>55000 && new Date().getTime() - startTime<65000){
                boolean fateConfig = MMKVUtils.getBoolean("fateConfig", false);
                if(fateConfig){
                    mRenewVideoDialog = RenewVideoDialog.newInstance();
                    mRenewVideoDialog.setOnCancelClickListener(this::onOpenCommentClick);
                    mRenewVideoDialog.show(mActivity.getSupportFragmentManager(), "RenewVideoDialog");
                    return;
                }
            }
        }
        // Stores 'oneClickGift' as '2', as popupRecharge does.
        MMKVUtils.saveString("oneClickGift", "2");
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(mActivity).inflate(R.layout.popup_end_call_comment, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView mRecyclerView = popupWindow.getContentView().findViewById(R.id.recycler_tag);
        ImageView mIvUserIcon = popupWindow.getContentView().findViewById(R.id.iv_user_icon);
        TextView mTvUserName = popupWindow.getContentView().findViewById(R.id.tv_user_name);
        TextView mTvCallTime = popupWindow.getContentView().findViewById(R.id.tv_call_time);
        // A new adapter is created over the shared tag lists each time the popup opens.
        mEndCommentAdapter = new EndCommentAdapter(mActivity, mSatisfactionEvaluateItemBeans, mDisappointmentEvaluateItemBeans);

        CheckBox checkbox_satisfied = popupWindow.getContentView().findViewById(R.id.check_satisfied);
        CheckBox check_disappointment = popupWindow.getContentView().findViewById(R.id.check_disappointment);

        CheckBox checkbox_star1 = popupWindow.getContentView().findViewById(R.id.checkbox_star1);
        CheckBox checkbox_star2 = popupWindow.getContentView().findViewById(R.id.checkbox_star2);
        CheckBox checkbox_star3 = popupWindow.getContentView().findViewById(R.id.checkbox_star3);
        CheckBox checkbox_star4 = popupWindow.getContentView().findViewById(R.id.checkbox_star4);
        CheckBox checkbox_star5 = popupWindow.getContentView().findViewById(R.id.checkbox_star5);
        TextView tv_comment_status = popupWindow.getContentView().findViewById(R.id.tv_comment_status);

        // 默认打满星
        checkbox_star1.setChecked(true);
        // All five stars start checked with the top label, and both group boxes start unchecked.
        checkbox_star2.setChecked(true);
        checkbox_star3.setChecked(true);
        checkbox_star4.setChecked(true);
        checkbox_star5.setChecked(true);
        tv_comment_status.setText("非常好");
        check_disappointment.setChecked(false);
        checkbox_satisfied.setChecked(false);
        checkbox_star1.setOnClickListener(v -> onEvaluateVeryBad(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star2.setOnClickListener(v -> onEvaluateBad(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star3.setOnClickListener(v -> onEvaluateNormal(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star4.setOnClickListener(v -> onEvaluateGood(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        checkbox_star5.setOnClickListener(v -> onEvaluateVeryGood(checkbox_star1, checkbox_star2, checkbox_star3, checkbox_star4, checkbox_star5, tv_comment_status, v));
        GlideImageLoader.loadAdapterCircle(AppContext.getInstance(), StringUtils.getAliImageUrl(headImg, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), mIvUserIcon);
        mTvUserName.setText(userName);
        // The duration label copies the in-call timer text: tvCallTime for audio and tvFaceTime
        // for video.
        if (state == AVChatType.AUDIO.getValue()) {
            mTvCallTime.setText("通话时长" + tvCallTime.getText().toString());
        } else {
            if (tvFaceTime == null) {
                tvFaceTime = findViewById(R.id.tv_face_time);
            }
            mTvCallTime.setText("通话时长" + tvFaceTime.getText().toString());
        }

        checkbox_satisfied.setOnClickListener(v -> onSatisfactionAllClick(check_disappointment, checkbox_satisfied, v));

        check_disappointment.setOnClickListener(v -> onDisappointmentAllClick(checkbox_satisfied, check_disappointment, v));
        // The five stars are passed from star five down to star one, then the two group boxes and
        // the popup.
        popupWindow.getContentView().findViewById(R.id.tv_commit).setOnClickListener(new CommentCommitListener(this, checkbox_star5, checkbox_star4, checkbox_star3, checkbox_star2, checkbox_star1, check_disappointment, checkbox_satisfied, popupWindow));
        mEndCommentAdapter.setOnItemClickListener(new EndCommentAdapter.OnItemClickListener() {
            @Override
            public void onSatisfactionClick(View view, int position) {
                // 取消选中不满意，再遍历选中满意
                check_disappointment.setChecked(false);

                // Picking a satisfaction tag clears every disappointment tag.
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    mDisappointmentEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }
                // Flips the tapped tag; the group box is checked if any satisfaction tag ends up
                // checked.
                mSatisfactionEvaluateItemBeans.get(position).setCheck(!mSatisfactionEvaluateItemBeans.get(position).isCheck());

                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    if (mSatisfactionEvaluateItemBeans.get(i).isCheck()) {
                        checkbox_satisfied.setChecked(true);
                    }
                }
                mEndCommentAdapter.notifyDataSetChanged();


            }

            @Override
            public void onDisappointment(View view, int position) {
                checkbox_satisfied.setChecked(false);

                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    mSatisfactionEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }

                // Mirror of onSatisfactionClick for disappointment tags.
                mDisappointmentEvaluateItemBeans.get(position).setCheck(!mDisappointmentEvaluateItemBeans.get(position).isCheck());
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    if (mDisappointmentEvaluateItemBeans.get(i).isCheck()) {
                        check_disappointment.setChecked(true);
                    }
                }
                mEndCommentAdapter.notifyDataSetChanged();
            }

        });
        View commentCloseBtn = popupWindow.getContentView().findViewById(R.id.iv_close_comment);
        // Closing without rating still runs userExtraReward.
        commentCloseBtn.setOnClickListener(v -> onSkipComment(popupWindow, v));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mEndCommentAdapter);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);

        // Shown 500 ms later on the main looper; a failing showAtLocation is caught and printed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    popupWindow.showAtLocation(bigView, Gravity.BOTTOM, 0,
                            0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500L);
        // The window is dimmed at once, before the delayed show, and restored on dismiss.
        backgroundAlpha(mActivity, 0.5f);//0.0-1.0
        popupWindow.setOnDismissListener(() -> restoreBackground());
        // Tags arrive in evaluateItemCase, which fills the adapter created above.
        mPresenter.evaluateItemCase();
    }

    /**
     * Stores the peer's charge info. During a switch it continues with rechargeInfo, and shows the
     * '403' no-balance dialog when no balance was loaded.
     */
    @Override
    public void queryUserTotal(ChargeFemaleBean data) {
        mChargeFemaleBean = data;
        if (isSwitchVideo) {
            mPresenter.rechargeInfo();
            if (mChatRoomBalanceBean == null) {
                notBalanceDialog("403");
            }
        }
    }

    /**
     * Accepts the incoming call. On success it marks the contact as interactive, shows activities,
     * sets startTime from the local clock, starts the audio timer or the video earning report, and
     * sends the connect report and snapshot. On failure it releases and hangs up with type 20.
     */
    public void receive(AVChatType avChatType) {
        //建立连接，接通后逻辑在onSuccess中。
        try {
            avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_AUDIO_RECORD, true);
            avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_VIDEO_RECORD, true);
            AVChatManager.getInstance().setParameters(avChatParameters);
        } catch (Exception e) {
            ChatRoomManager.getInstance().destroyRoom();
        }

        AVChatManager.getInstance().accept2(mAvChatDataChatId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                isHaveAccept = true;
                String callEvent = state == AVChatType.VIDEO.getValue() ? "视频通话" : "语音通话";
                if (mIsInComingCall) {
                    //埋点操作
                    Tracker.getInstance().operationPoint(avChatData.getAccount(),
                            callEvent, "无", "被呼接通");
                } else {
                    Tracker.getInstance().operationPoint(account, callEvent, "无", "拨打接通");
                }

                RecentContact recentContact = NimKits.getRecentContact(avChatData != null
                        ? avChatData.getAccount() : account);
                HashMap<String, Object> extension = new HashMap<>();
                extension.put("messageIn", "In");
                extension.put("messageOut", "Out");
                extension.put("isInteractive", true);
                // Marks the recent contact as having had an interactive call.
                NimKits.updateRecentContactExtension(recentContact,extension);

                showActivities();
                LogKit.i("accept success");
                if (llPriceCall != null) {
                    llPriceCall.setVisibility(View.INVISIBLE);
                }
                if (btnRecharge != null) {
                    btnRecharge.setVisibility(View.VISIBLE);
                }
                if (avChatType == AVChatType.AUDIO) {
                    if (isOneKeyVoice) {
                        setSpeakerphoneOn(true);
                        tvAudioMute.setChecked(true);
                    } else {
                        setSpeakerphoneOn(false);
                    }
                    tvCallTitle.setText("通话中");
                    tvCallTitle.setTextSize(14.f);
                    ll2.setVisibility(View.VISIBLE);
                    ivAnswer.setVisibility(View.GONE);
                    tvAnswer.setVisibility(View.GONE);
                    ivHangUp.setVisibility(View.GONE);
                    tv_wait_hangup.setVisibility(View.GONE);
                    // Incoming calls take startTime from the local clock, unlike the ack time tag
                    // used for outgoing calls.
                    startTime = TimeUtils.getCurTimeMills();
                    LogKit.e("音频通话开始时间:  " + TimeUtils.milliseconds2String(startTime));
                    String sex = MMKVUtils.getString("EXTRA_GENDER", "1");
                    if (sex.equals("1")) {
                        AppUtils.userRechargeEarning(account, "2", ("" + price));
                    }
                    if (sex.equals("1")) {
                        AppUtils.userRechargeEarning(account, "3", ("" + price));
                    }
                    tvCallTime.setVisibility(View.GONE);
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    // 每秒刷新一次通话时长
                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(aLong -> {
                                tvCallTitle.setText("通话中: " + format(aLong));
                                if (mCallBack != null) {
                                    mCallBack.runTime(format(aLong));
                                }
                            }, throwable -> LogKit.i("timeError", throwable.getMessage() + ""));

                } else {
                    startTime = TimeUtils.getCurTimeMills();
                    LogKit.e("视频通话开始时间:  " + TimeUtils.milliseconds2String(startTime));
                    String sex = MMKVUtils.getString("EXTRA_GENDER", "1");
                    if (sex.equals("1")) {
                        AppUtils.userRechargeEarning(account, "3", ("" + price));
                    }
                }
                if (waitTime != 0) {
                    long limitTime = (TimeUtils.getCurTimeMills() - waitTime);
                    String callTime = "" + limitTime;

                    // startTime was just set, so callTime is the wait length computed in
                    // showIncomingCall.
                    if (startTime > 0) {
                        //接通
                        callTime = "" + waitTime;
                    }
                    if (avChatData != null) {
                        AppUtils.userConnectDuration(account, "" + mAvChatDataChatId,
                                "" + state,
                                callTime, "1", "", "",
                                from, callActive, false, mIsInComingCall);
                    }
                }
                if (!AppUtils.isFemale())
                    mPresenter.checkRewardMan(account);
                openSnatShot();
            }

            @Override
            public void onFailed(int code) {
                // -1 failures skip the toast but still run handleAcceptFailed.
                if (code != -1) {
                    Toast.makeText(getContext(), "建立连接失败", Toast.LENGTH_SHORT).show();
                }
                LogKit.i("TAG", "accept onFailed->" + code);
                //一些失败回调的处理
                handleAcceptFailed(avChatType == AVChatType.VIDEO ? ChatConnectType.VIDEO_CONNECTING : ChatConnectType.AUDIO);
            }

            @Override
            public void onException(Throwable exception) {
                LogKit.i("TAG", "accept exception->" + exception);
                handleAcceptFailed(avChatType == AVChatType.VIDEO ? ChatConnectType.VIDEO_CONNECTING : ChatConnectType.AUDIO);
            }
        });

        //接通/结束提示音
        if (mIsInComingCall) {
            // Ringing and vibration stop as soon as accept2 is issued, without waiting for its
            // result.
            VibrateKits.stop();//接通后结束震动。
        }
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Answers the peer's switch request. true sends command 7, which handleCallControl on the
     * other side treats as a refusal; false sends 6, treated as agreement. The listener hears only
     * about success.
     */
    public void receiveAudioToVideo(AVSwitchListener avSwitchListener, boolean isAcceptToVideo) {
        int type = isAcceptToVideo ? 7 : 6;
        AVChatManager.getInstance().sendControlCommand(mAvChatDataChatId,
                (byte) type, new AVChatCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        LogKit.i("receiveAudioToVideo onSuccess");
                        avSwitchListener.onReceiveAudioToVideoAgree();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogKit.i("receiveAudioToVideo onException");
                    }

                    @Override
                    public void onFailed(int i) {
                        LogKit.i("receiveAudioToVideo onFailed");
                    }
                });
    }

    /**
     * 充值信息回调
     * @param bean
     */
    @Override
    public void rechargeInfo(RechargeListBean bean) {
        // Refreshes the stored balance first. During this side's switch it requires peer charge
        // info and enough balance for the peer's video price before continuing.
        AppUtils.refreshBalance(bean.getDiamond(), "ChargePresenter#diamondAndCharge");
        if (isSwitchVideo) {
            isSwitchVideo = false;
            if (mChargeFemaleBean == null) {
                notBalanceDialog(state != AVChatType.VIDEO.getValue()
                        ? "404" : "401");
                return;
            }
            if (mChargeFemaleBean.getToUserCharge() != null) {
                // Example: a video price of 30 with EXTRA_BALANCE 20 opens the '401' dialog and
                // stops.
                if (mChargeFemaleBean.getToUserCharge().getPriceVideoDiamond() > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog("401");
                    return;
                }
            }
        }
        // Answering the peer agrees and switches locally without telling the presenter (send =
        // false); otherwise a switch request is sent.
        if (isReceiveSwitch) {
            isReceiveSwitch = false;
            receiveAudioToVideo(new AVSwitchListener() {
                @Override
                public void onReceiveAudioToVideoAgree() {
                    switchVideo(false);
                }

                @Override
                public void onAudioToVideo() {

                }
            }, false);
        } else {
            switchAudioToVideo(new AVSwitchListener() {
                @Override
                public void onAudioToVideo() {
                    ToastKit.show("请求发送成功");
                }

                @Override
                public void onReceiveAudioToVideoAgree() {

                }
            });
        }
    }

    /**
     * Rebinds the renders after the float window. It unbinds both, then binds local to smallRender
     * and remote to bigView, showing the small window for video calls.
     */
    public void recover() {
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        try {
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, true, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (avChatData != null && avChatData.getChatType() == AVChatType.VIDEO) {
            if (smallView != null) {
                smallView.setVisibility(View.VISIBLE);
            }
        }
        AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        addIntoSmallSizePreviewLayout(smallRender);
        try {
            AVChatManager.getInstance().setupRemoteVideoRender(account, bigView, true, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 注册/注销通话相关的监听
     *
     * @param on
     */
    public void registerObserves(boolean on) {
        // Every call passes the same on flag, so one call with false undoes one call with true.
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, on);
        //监听对方挂断电话的通知
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, on);
        //监听对方接听电话的通知
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, on);
        AVChatManager.getInstance().observeControlNotification(callControlObserver, on);
        // The timeout observer is registered together with the call direction.
        CallTimeoutManager.getInstance(AppContext.context()).observeTimeoutNotification(timeoutObserver, on, mIsInComingCall);
        PhoneCallStateReceiver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, on);
    }

    @Override
    public void sendMessageCharge(IMMessage message, String intimate) {
        // Sends a charged text with the intimacy in its extension; mIntimate is updated before
        // sending, and the message is listed on success.
        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("intimate", intimate);
        message.setRemoteExtension(remoteExtension);
        mIntimate = intimate;
        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback2() {
            @Override
            public void onSuccess() {
                sendUpdateIntimateEvent(intimate);
                mIMMessages.add(message);
                notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                if (!AppUtils.isFemale())
                    mPresenter.checkRewardMan(account);
            }
        });
    }

    public void setOnTimeCallBack(TimeCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Needs a bound activity. Turning the speaker off also resets the audio mode and the SDK
     * speaker; turning it on only sets the AudioManager flag.
     */
    public void setSpeakerphoneOn(boolean on) {
        Activity activity = mActivity;
        if (activity == null) return;
        if (audioManager == null) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }
        audioManager.setSpeakerphoneOn(on);
        if (!on) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            AVChatManager.getInstance().setSpeaker(false);
        }
    }

    /**
     * Runs after connect. It refreshes chat info, builds the activity banner from stored config,
     * loads the gift entrance animation, and hooks the guard button and event buses to the
     * activity's lifecycle.
     */
    public void showActivities() {
        LogKit.i("-------showActivities---------");
        if (mActivity == null) {
            return;
        }
        if (!ContextChecker.check(mActivity)) {
            return;
        }
        if (mPresenter!=null) {
            mPresenter.userChatInfo(account);
        }
        // ACTIVE_PARTY_INTO holds ActivityInfoBean JSON, and only entries with callView '1' are
        // shown.
        if (!TextUtils.isEmpty(MMKVUtils.getString("ACTIVE_PARTY_INTO",""))) {
            ActivityInfoBean activityInfoBean = new Gson().fromJson(MMKVUtils.getString("ACTIVE_PARTY_INTO",""), ActivityInfoBean.class);
            if (activityInfoBean==null) {
                return;
            }
            List<ActivityListBean> activityListBeans = activityInfoBean.activityList;
            if (activityListBeans == null || activityListBeans.size()==0) {
                return;
            }
            List<ActivityListBean> activeList=new ArrayList<>();
            for (ActivityListBean activityList : activityListBeans) {
                if (activityList.callView.equals("1")) {
                    activeList.add(activityList);
                }
            }
            index_dot.setNoramlIndexLayoutId(R.layout.banner_index_normal).setCheckedIndexLayoutId(R.layout.banner_index_checked)
                    .setIndexSize(activeList.size()).build();
            // The indicator is hidden when there is a single entry.
            index_dot.setVisibility(activeList.size()==1?GONE:VISIBLE);
            ActivityBannerAdapter bannerAdapter = new ActivityBannerAdapter(mActivity, activeList);
            // The banner auto-loops every 3000 ms.
            rv_banner.setLoopTime(3000);
            rv_banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(mActivity).isAutoLoop(true)
                    .addOnPageChangeListener(new OnPageChangeListener() {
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
                    }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int position) {

                }
            });
            bannerAdapter.setOnClickListener(new ActivityBannerAdapter.OnClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    ActivityListBean listBean = bannerAdapter.getData(position);
                    // activityUrl is a format string that takes the activity id and the peer
                    // account.
                    String webPageUrl = String.format(listBean.activityUrl, listBean.activityId, account);
                    if (mActivity!=null) {
                        AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_SMASH_GOLDEN_EGGS);
                        PopWebView popWebView=new PopWebView(mActivity,webPageUrl,listBean.activityId,account,listBean.screen,listBean.activityName);
                        // A gift sent from the web page is rebuilt as a GiftListBean and passed as
                        // both the gift and its box gift.
                        popWebView.addOnSendGiftListener(webGift -> {
                            GiftBean.GiftListBean mBoxGiftBean = new GiftBean.GiftListBean();
                            mBoxGiftBean.setName(webGift.giftName);
                            mBoxGiftBean.setId(webGift.giftId);
                            mBoxGiftBean.setSvgaUrl(webGift.giftImage);
                            mBoxGiftBean.setAnimateUrl(webGift.giftAnimate);
                            mBoxGiftBean.setImage(webGift.giftImage);
                            mBoxGiftBean.setImageIcon(webGift.giftTag);
                            mBoxGiftBean.setPrice(webGift.giftPrice);
                            giveGift(mBoxGiftBean, webGift.intimate+"",mBoxGiftBean);

                        });
                        PopWebView.showPop(mActivity,popWebView);
                    }
                }

            });
        }

        //礼物动画
        SVGAParser giftPrizeParser = new SVGAParser(mActivity);
        // The entrance animation is parsed from assets and paused at frame 0.
        giftPrizeParser.decodeFromAssets("gift_entrance.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                if  (null != svg_send_gift) {
                    svg_send_gift.setVideoItem(videoItem);
                    svg_send_gift.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {
            }
        });


        setGuardView(mUserChatInfoBean);
        AtomicReference<GuardDialogFragment> guardDialogFragmentAtomicReference=new AtomicReference<>();
        iv_guard.setOnClickListener(view -> onGuardClick(guardDialogFragmentAtomicReference,view));
        if (guardDialogFragmentAtomicReference.get()!=null) {
            guardDialogFragmentAtomicReference.get().setonOnGuardListener(ToastKit::show);
        }
        // Both event observers follow the activity's lifecycle.
        EventBusHelper.get(GuardMsgEvent.class).observe(mActivity, event -> onGuardMsgEvent(event));
        EventBusHelper.get(UpdateIntimateEvent2.class).observe(mActivity, this::onUpdateIntimateEvent);


    }




    /**
     * Accepts with the given call data. It turns waitTime into the wait length, adopts the call's
     * account and chat id, switches video calls to the face-time layout, and calls receive.
     */
    public void showIncomingCall(AVChatData avChatData) {
        // A wait started at 1 000 000 and accepted at 1 008 000 leaves 8000.
        waitTime = TimeUtils.getCurTimeMills() - waitTime;
        this.avChatData = avChatData;
        this.account = avChatData.getAccount();
        mAvChatDataChatId = this.avChatData!=null?this.avChatData.getChatId():0;
        if (avChatData.getChatType() == AVChatType.VIDEO) {
            waitLayout.setVisibility(GONE);
            faceTimeLayout.setVisibility(VISIBLE);
        }
        if(AppUtils.isFemale()){
            // Female users also report the answer to the presenter.
            mPresenter.answerUserCount(AppContext.getInstance().getCurrentUserId());
        }
        receive(avChatData.getChatType());

    }

    @Override
    public void showMessage(String message) {
        // The presenter message '挂断' is shown as a network error and ends the call; any other
        // message is toasted as is.
        if (TextUtils.equals("挂断",message)) {
            ToastKit.show("网络异常");
            manualHangUp(mIsInComingCall?2:20);
        }else {
            ToastKit.show(message);
        }
    }

    /**
     * Starts MinFloatServer with the account and state (as a foreground service on O and above)
     * and unbinds both renders; recover rebinds them.
     */
    public void showMinWindow() {
        intent = new Intent(AppContext.getInstance(), MinFloatServer.class);
        intent.putExtra("account", account);
        intent.putExtra("min_state", state);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppContext.getInstance().startForegroundService(intent);
            } else {
                AppContext.getInstance().startService(intent);
            }
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, true, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTipLayout() {
        // avChatData must be non-null here. Video shows iv_send_tip and audio the auto hint, and
        // both start the 20-second timer.
        if (isHaveSendGift) {
            iv_send_tip.setVisibility(GONE);
            iv_send_tip_auto.setVisibility(GONE);
        } else {
            if (avChatData.getChatType() == AVChatType.VIDEO) {
                iv_send_tip.setVisibility(VISIBLE);
                starCountTime();
            } else {
                iv_send_tip_auto.setVisibility(VISIBLE);
                starCountTime();

            }



        }
    }
    /**
     * Sends command 5, asking the peer to switch. Female users also notify the presenter. The
     * listener hears only about success.
     */
    public void switchAudioToVideo(AVSwitchListener listener)
    {
        if(AppUtils.isFemale()){
            mPresenter.voiceToVideoRequest();
        }
        AVChatManager.getInstance().sendControlCommand(mAvChatDataChatId, (byte) 5, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogKit.i("requestSwitchToVideo onSuccess");
                listener.onAudioToVideo();
            }

            @Override
            public void onFailed(int code) {
                LogKit.i("requestSwitchToVideo onFailed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogKit.i("requestSwitchToVideo onException" + exception);
            }
        });

    }

    /**
     * Flips the camera. The beauty renderer gets the new camera id and orientation, and the next
     * SKIP_FRAME_COUNT frames go out unfiltered.
     */
    public void switchCamera() {
        if (mVideoCapturer == null) {
            return;
        }
        int magicCameraId = mVideoCapturer.switchCamera();
        if (mFURenderer != null) {
            mFURenderer.onCameraChanged(magicCameraId, FURenderer.getCameraOrientation(magicCameraId));
            mSkippedFrames = SKIP_FRAME_COUNT;
        }

    }


    public void toggleMute() {
        // Flips mute from the SDK's own state, not from a checkbox.
        AVChatManager.getInstance().muteLocalAudio(!AVChatManager.getInstance().isLocalAudioMuted());
    }
    public interface RecordCallback
    {
        void onRecordUpdate(boolean isRecording);
    }
    /**
     * Starts or stops SDK recording of this user's stream and tells callback the new state before
     * the SDK call.
     */
    public void  toggleRecord(int accid,String account,RecordCallback callback)
    {

        if (isRecording) {
            isRecording = false;
            callback.onRecordUpdate(false);
            LogKit.i("accountStop"+AVChatManager.getInstance().stopAVRecording(AppContext.getInstance().getCurrentUserId()),"account"+AppContext.getInstance().getCurrentUserId()+"====="+account);
        } else {

                isRecording = true;
                callback.onRecordUpdate(true);
            LogKit.i("accountStart"+AVChatManager.getInstance().startAVRecording(AppContext.getInstance().getCurrentUserId()),"account"+AppContext.getInstance().getCurrentUserId()+"====="+account);

        }
    }
    public void toggleSpeaker() {

        // The speaker follows tvAudioMute's checked state.
        setSpeakerphoneOn(tvAudioMute.isChecked());
    }

    @Override
    public void uploadFilesSuccess(String imgUrl) {
        // After upload, clears the local snapshot and compression cache folders, then reports the
        // screenshot with the face-status flag and the current time.
        AppUtils.deleteDir("/storage/emulated/0/Android/data/com.calnelio.play/files/snapshot/");
        AppUtils.deleteDir("/storage/emulated/0/Android/data/com.calnelio.play/cache/luban_disk_cache/");
        mPresenter.videoScreenshot(mAvChatDataChatId + "", imgUrl, faceStatus == 1 ? "1" : "2", TimeUtils.milliseconds2String(System.currentTimeMillis()));
    }

    @Override
    public void userApproveListCase(MineVerBean result) {
        // The crystal price is shown only when phone, real-name and ID approvals all have status
        // '1'; a missing part shows the diamond price.
        if (result==null|| result.getPhoneApprove() == null||result.getRealApproveNew()==null||result.getIdCardApproveNew()==null) {
            tvPriceNum.setText(price+"钻石");
            return;
        }

       if (TextUtils.equals(result.getPhoneApprove().getCheckStatus(), "1")&&TextUtils.equals(result.getRealApproveNew().getCheckStatus(), "1")&&TextUtils.equals(result.getIdCardApproveNew().getCheckStatus(), "1")) {
            mPresenter.diamondToCrystal(price);
       } else {
           tvPriceNum.setText(price+"钻石");
       }


    }

    @Override
    public void userCallInfo(UserCallInfoBean result) {
        if (result==null) {
            return;
        }
        // Combination API result: builds the balance bean and shows the peer's photos.
        mChatRoomBalanceBean = new ChatRoomBalanceBean();
        mChatRoomBalanceBean.setUserCharge(result.userCharge);
        mChatRoomBalanceBean.setUserDiamond(result.userDiamond);
        setUserImgsCase(result.imgs);
    }

    @Override
    public void userChatInfo(UserChatInfoBean result) {
        if (result==null) {
            return;
        }
        this.mUserChatInfoBean=result;
        setGuardView(result);
        // Stores chat info, updates the guard button, and records whether intimacy is still below
        // 100.
        isIntimateNotOver100 = (result.intimate<INTIMACY_GUARD_THRESHOLD);
    }


    @Override
    public void userImgsCase(PictureListBean result) {
        if (result==null) {
            return;
        }
        // Plain API result for the peer's photos.
        List<PictureListBean.ImgsBean> imgs = result.getImgs();
        setUserImgsCase(imgs);
    }

    /**
     * Binds call data without isMalePay, isNewVersion or smallRender. The small preview then stays
     * empty, because addIntoSmallSizePreviewLayout returns on a null renderer.
     */
    public void bindWithAct(ChatRoomActivity activity, FragmentManager manager,String price,String headImg,String userName,int age,String city,String otherUserId,
                            boolean isOneKeyVoice,String  account,AVChatData avChatData,int state,boolean mIsInComingCall,String priceTitle,String from,String callActive) {
        this.mIsInComingCall = mIsInComingCall;
        this.headImg = headImg;
        this.price = price;
        this.priceTitle = priceTitle;
        this.mActivity = activity;
        this.userName = userName;
        this.age = age;
        this.city = city;
        this.otherUserId = otherUserId;
        this.isOneKeyVoice = isOneKeyVoice;
        this.mFragmentManager = manager;
        this.account = account;
        this.avChatData = avChatData;
        this.state = state;
        this.from = from;
        this.callActive = callActive;
        mAvChatDataChatId = this.avChatData!=null?this.avChatData.getChatId():0;
        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userCallInfo(account);
        } else {
            mPresenter.userImgsCase(account);
        }

    }

    @Override
    public void giveGift(final GiftBean.GiftListBean giftListBean, final String intimate) {
        // Sends a plain gift chosen in the gift popup, and marks that a gift was sent so
        // showTipLayout hides the hints.
        isHaveSendGift = true;
        if (TextUtils.isEmpty(giftListBean.animateUrl)) {
            ivSvga.stopAnimation(true);
            ivSvga.setVisibility(GONE);
        } else {
            ivSvga.stopAnimation(true);
            ivSvga.setVisibility(VISIBLE);

        }
        GiftAttachment attachment = new GiftAttachment();
        attachment.setGiftListBean(giftListBean);
        attachment.setGiftImg(giftListBean.getSvgaUrl());
        attachment.setGiftTitle(giftListBean.getName());
        IMMessage textMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P,attachment);
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        textMessage.setRemoteExtension(map);
        NimMsgServiceKit.sendMessage(textMessage, false, new MessageSendCallback2() {
            @Override
            public void onSuccess() {
                sendUpdateIntimateEvent(intimate);
                mIMMessages.add(textMessage);
                notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                if(!AppUtils.isFemale()){
                    mPresenter.checkRewardMan(account);
                }

                ivSvga.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    // This callback removes the head and hides the view.
                    @Override
                    public void onFinished() {
                        if (mGiftListPlayer.size() > 0)
                            mGiftListPlayer.remove(0);
                        if (ivSvga != null) {
                            ivSvga.stopAnimation(true);
                            ivSvga.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
                mGiftListPlayer.add(giftListBean);
                // Playback starts only when ivSvga.isAnimating() returns false. Otherwise the gift is only
                // added to mGiftListPlayer.
                if (!ivSvga.isAnimating()) {
                    SVGADispatcher.getInstance().setSVGA(ivSvga, StringUtils.getAliImageUrl(giftListBean.getAnimateUrl(), ""), true);
                }
            }
        });
    }

    /**
     * Full binding used before initWait. It stores the peer, call data and flags, fetches photos,
     * and creates smallRender from the activity.
     */
    public void bindWithAct(ChatRoomActivity activity,
                            FragmentManager manager,
                            String price,
                            String headImg,
                            String userName,
                            int age,
                            String city,
                            String otherUserId,
                            boolean isOneKeyVoice,
                            String  account,
                            AVChatData avChatData,
                            int state,
                            boolean mIsInComingCall,
                            String priceTitle,
                            String from,
                            String callActive,
                            String isMalePay,
                            String isNewVersion) {
        this.mIsInComingCall = mIsInComingCall;
        this.headImg = headImg;
        this.price = price;
        this.priceTitle = priceTitle;
        this.mActivity = activity;
        this.userName = userName;
        this.age = age;
        this.city = city;
        this.otherUserId = otherUserId;
        this.isOneKeyVoice = isOneKeyVoice;
        this.mFragmentManager = manager;
        this.account = account;
        this.avChatData = avChatData;
        this.state = state;
        this.from = from;
        this.callActive = callActive;
        this.isMalePay = isMalePay;
        this.isNewVersion = isNewVersion;
        mAvChatDataChatId = this.avChatData!=null?this.avChatData.getChatId():0;
        if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.userCallInfo(account);
        } else {
            mPresenter.userImgsCase(account);
        }
        // smallRender needs the activity, so it is created last.
        smallRender = new AVChatSurfaceViewRenderer(mActivity);
    }

    /**
     * Same init path as the other constructors.
     */
    public RoomVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void activeMissCallNotifier() {
    }

    private void cancelCallingNotifier() {
    }

    private void activeCallingNotifier() {
    }

    private static void onNoBalanceClick() throws Throwable {
    }

    @Override
    public void removeUserViolationChat() {
    }

    public RoomVp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    // Static bridge to the comment popup's click handler
    public static void callPopupCommentClick(RoomVp vp, CheckBox box, CheckBox box1, CheckBox box2, CheckBox box3,
            CheckBox box4, CheckBox box5, CheckBox box6, PopupWindow window, View view) {
        // Passes every argument to onSubmitComment in order.
        vp.onSubmitComment(box, box1, box2, box3, box4, box5, box6, window, view);
    }

    /**
     * ChargeContract.View callbacks this view leaves empty.
     */
    @Override
    public void astrictSysConfigCase(IntimateRuleBean bean) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void delUserBlackListCase() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void addUserBlackListCase() {
    }

    @Override
    public void queryUserInfoChat(ChatMsgInfoBean bean) {

    }

    @Override
    public void sendMessageCharge2(IMMessage msg, String charge) {
    }

    @Override
    public void userAllowDialing(FemaleCallRuleBean bean) {
    }

    @Override
    public void addFriendCase() {
    }

    @Override
    public void textChargeCase() {
    }

    @Override
    public void userWordList(UserWordBean bean) {
    }

    @Override
    public void guardState(String open, int type, IMMessage msg, int index) {
    }

    @Override
    public void iceReport() {
    }

    @Override
    public void videoScreenshotSuccess() {
    }

    @Override
    public void womanFirstMessage(boolean isFirstMessage) {
    }
}
