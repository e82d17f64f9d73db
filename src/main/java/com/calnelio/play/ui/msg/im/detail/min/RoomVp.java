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
import com.calnelio.play.common.utils.SpanUtils;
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
import org.jetbrains.annotations.Nullable;

import eventbus.EventBusHelper;

/**
 * 聊天页面-视频聊天画面
 */
public class RoomVp
        extends FrameLayout
        implements ChargeContract.View{

    private static final String TAG = "RoomVpTag";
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
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_last_time_title)
    TextView tvLastTimeTitle;
    @BindView(R.id.view)
    View popupView;
    PopupWindow popupRecharge;
    PopupWindow popupWindow;
    @BindView(R.id.recycler_message_auto)
    RecyclerView recycler_message_auto;

    @BindView(R.id.view_pic_bg)
    View viewPicBg;

    private byte[] mI420Byte;

    private byte[] mReadback;

    private int mSkippedFrames;

    private Handler mVideoEffectHandler;

    private AVChatCameraCapturer mVideoCapturer;

    private String userName;

    private boolean isIntimateNotOver100;

    private boolean isNoAsk;

    private boolean isOneKeyVoice;

    public String isNewVersion;

    public String isMalePay;

    @BindView(R.id.tv_huang_up)
    TextView tv_huang_up;
    @BindView(R.id.tv_wait_hangup)
    TextView tv_wait_hangup;
    private ChargePresenter mPresenter;
    private ChargeModel mModel;

    private RecyclerView mRecyclerMessage;
    private EndCommentAdapter mEndCommentAdapter;

    public RenewVideoDialog mRenewVideoDialog;

    private static final int SKIP_FRAME_COUNT = 5;

    private int faceStatus;
    private ChargeFemaleBean mChargeFemaleBean;
    private ExitRoomCallBack roomCallBack;
    private FragmentManager mFragmentManager;

    public interface ExitRoomCallBack {
        void doFront();

        void exitSuccess();
    }

    private FURenderer mFURenderer;
    private UserChatInfoBean mUserChatInfoBean;
    private ChatRecharge mChatRecharge;

    private String mIntimate = "";
    private ArrayList<GiftBean.GiftListBean> mGiftListPlayer = new ArrayList<>();

    public String mWhoHangUp = "";

    private static final int INTIMACY_GUARD_THRESHOLD = 100;

    private int state;
    private TimeCallBack mCallBack;

    private AVChatSurfaceViewRenderer smallRender;
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    @BindView(R.id.btn_close_popup)
    Button btnPopupClose;
    @BindView(R.id.tv1)
    TextView tvPopupTitle;
    @BindView(R.id.tv2)
    TextView tvPopupContent;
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
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    private CheckBox tvAudioMute;
    private TextView tvSwitchAudioToVideo;
    private TextView tv4;
    private TextView tvFaceTime;
    private TextView tvPriceNum;
    private LinearLayout llPriceCall;

    private String callActive;

    private ChatRoomBalanceBean mChatRoomBalanceBean;
    private NoBalanceMsgBean mNoBalanceMsgBean;

    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_recharge_content)
    TextView tv_recharge_content;
    private TextView tv_time_remain;
    @BindView(R.id.index_dot)
    IndexerView index_dot;
    @BindView(R.id.cl_recharge_bg)
    ConstraintLayout cl_recharge_bg;

    @BindView(R.id.tv_bubble)
    TextView tvBubble;
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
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
    @BindView(R.id.rv_banner)
    Banner rv_banner;
    @BindView(R.id.view_pager_pic)
    BannerView mBannerView;
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;

    @BindView(R.id.iv_guard)
    AppCompatImageView iv_guard;
    @BindView(R.id.iv_gift_send_auto)
    TextView iv_gift_send_auto;

    private ChatRoomActivity mActivity;
    private ActivityImageAdapter activityImageAdapter;
    private List<String> bannerUrls;
    /**
     * Held weakly so this view does not keep a closed dialog alive.
     */
    WeakReference<OneClickGiftDialog> oneClickGiftDialog = null;
    private boolean isHaveSendGift = false;
    private boolean isActive = false;
    private boolean destroyRTC = false;
    @BindView(R.id.ll_min_auto)
    LinearLayout ll_min_auto;
    @BindView(R.id.iv_send_tip)
    ImageView iv_send_tip;
    @BindView(R.id.iv_send_tip_auto)
    ImageView iv_send_tip_auto;
    @BindView(R.id.svg_send_gift)
    SVGAImageView svg_send_gift;
    private boolean mIsInComingCall = false;
    private boolean mIsFirstFrame = true;
    private int mFrameRotation = 90;

    private String price;
    private String priceTitle;

    /**
     * volatile, so a write on one thread is seen by other threads without locking.
     */
    private volatile boolean needRelease = false;
    private boolean isReceiveSwitch = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view.
     * handleMessage edits views, so that thread must be the main thread. As an inner class it
     * keeps RoomVp reachable while messages are queued.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only SDK_PAY_FLAG messages are handled, and any other what is ignored.
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj must be a String holding an integer, or the cast or parseInt below
                // throws.
                String remainTime = (String) msg.obj;
                //判断充值窗口是否显示 显示则隐藏倒计时
                int rechargeBGVisibility = cl_recharge_bg.getVisibility();
                tvLastTime.setVisibility(rechargeBGVisibility == VISIBLE ? GONE : VISIBLE);
                tvLastTimeTitle.setVisibility(rechargeBGVisibility == VISIBLE ? GONE : VISIBLE);
                // The shown count is 59 minus the value received, so "10" displays 49 and "59"
                // displays 0.
                tvLastTime.setText(59 - Integer.parseInt(remainTime) + "");

                // tv_time_remain may not be set yet, and the spanned text is written only once it
                // exists.
                if (tv_time_remain != null)
                    SpanUtils.with(tv_time_remain).append("剩余").append((59 - Integer.parseInt(remainTime)) + "")
                            .setForegroundColor(Color.parseColor("#F3435F")).append("秒")
                            .create();
            }
        }
    };
    private ActivityListBean activityEggs = null;
    private ActivityListBean activityGreets = null;
    private long waitTime = 0;
    private boolean isSwitchVideo = false;

    /**
     * Backs mFaceTimeAdapter. Each add is followed by notifyItemInserted to keep the adapter in
     * step with this list.
     */
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();

    private FaceTimeAdapter mFaceTimeAdapter;

    private SeekBar sbBeautyWhite = null;
    private SeekBar sbBeautySkin = null;
    private SeekBar sbBeautyFace = null;
    private SeekBar sbBeautyRed = null;
    private SeekBar sbBeautyEye = null;

    // 美颜调节：按拖动条更新对应美颜参数，松手后保存配置
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes made while mFURenderer is null are dropped, not applied later.
            if (mFURenderer == null) {
                return;
            }
            // Progress 0–100 is scaled to 0–1. Two cases double it to 0–2, so progress 50 gives
            // 0.5 or 1.0. fromUser is not checked, so a setProgress call also pushes its value to
            // the renderer.
            switch (seekBar.getId()) {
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
            // Saved once when the drag ends rather than on every step. Values set only through
            // setProgress are not saved here.
            saveBeautyConfig();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    };

    private boolean isOpenBeauty = true;

    // 接收对方消息：更新亲密度，并播放礼物动画
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            // Only custom messages carrying a GiftAttachment count, and the intimacy value is read
            // from these alone.
            List<IMMessage> giftMessages = list.stream()
                    .filter(msg -> msg.getMsgType() == MsgTypeEnum.custom && msg.getAttachment() != null
                            && msg.getAttachment() instanceof GiftAttachment)
                    .collect(Collectors.toList());
            if (giftMessages.size() > 0) {
                // Reversed so index 0 is the newest gift of the batch, and its intimacy value is
                // the one posted.
                Collections.reverse(giftMessages);
                Map<String, Object> remoteExtension = giftMessages.get(0).getRemoteExtension();
                // The value is posted as text, whatever type the extension holds.
                if (remoteExtension != null && remoteExtension.get("intimate") != null) {
                    String intimate = "" + remoteExtension.get("intimate");
                    EventBusHelper.get(UpdateIntimateEvent2.class).post(new UpdateIntimateEvent2(intimate));
                }
            }
            LogKit.i("RoomVpTag newMessages : %s", MessageJsonKit.toJson(giftMessages));
            LogKit.i("RoomVpTag message : %s", MessageJsonKit.toJson(list));
            // Only the newest message of the batch is checked, and only when it comes from
            // account. Earlier gifts in the same batch are not added to the list or animated.
            if (list.get(list.size() - 1).getFromAccount().equals(account)) {
                IMMessage lastMessage = list.get(list.size() - 1);
                if (lastMessage.getMsgType() == MsgTypeEnum.custom && lastMessage.getAttachment() instanceof GiftAttachment) {
                    // Added before any animation check, so the list gets the message even when the
                    // gift has no animation.
                    mIMMessages.add(list.get(list.size() - 1));
                    notifyItemInserted(mFaceTimeAdapter, mIMMessages);
                    GiftAttachment giftAttachment = (GiftAttachment) lastMessage.getAttachment();
                    if (giftAttachment != null) {
                        if (giftAttachment.getGiftListBean() != null) {
                            // Any running animation is stopped first. ivSvga stays visible only
                            // when this gift has an animation URL.
                            if (TextUtils.isEmpty(giftAttachment.getGiftListBean().getAnimateUrl())) {
                                ivSvga.stopAnimation(true);
                                ivSvga.setVisibility(GONE);
                            } else {
                                ivSvga.stopAnimation(true);
                                ivSvga.setVisibility(VISIBLE);
                            }
                        }
                        // A box gift first plays its opening layout and queues its gift animation
                        // afterwards. Other gifts go straight to the queue.
                        if (giftAttachment.getGiftListBean().getBoxGiftBean() != null) {
                            // 幸运礼盒：先播开盒动画，结束后再播礼物动画
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                            ChatRoomLuckyGiftLayout giftLayout = new ChatRoomLuckyGiftLayout(mActivity);
                            mFrameLayout.addView(giftLayout, params);
                            // Tells the layout that a gift animation follows. The animation itself
                            // is queued in playLottieGiftAnim.
                            if (!TextUtils.isEmpty(giftAttachment.getGiftListBean().getAnimateUrl())) {
                                giftAttachment.showLottieAnim = true;
                            }
                            giftLayout.setOnDismissListener(new ChatRoomLuckyGiftLayout.OnDismissListener() {
                                @Override
                                public void onDismiss(int i) {
                                    // Removing the layout on dismiss keeps repeated box gifts from
                                    // stacking views in mFrameLayout.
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
                                        // ivSvga holds a single callback. This one drops the queue
                                        // head and hides the view without starting the next entry.
                                        // It stays in force until another gift sets its own
                                        // callback.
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
                                        mGiftListPlayer.add(giftListBean);
                                        // Started only when idle. Otherwise the gift waits in
                                        // mGiftListPlayer.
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
                            // A null result means the box animation file is not available locally.
                            // The layout then starts only after the download succeeds, and on
                            // error nothing is started.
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
                            mGiftListPlayer.add(giftAttachment.getGiftListBean());
                            // Starts only when nothing is playing. Otherwise the new gift waits
                            // behind the queue head.
                            if (!ivSvga.isAnimating()) {
                                SVGADispatcher.getInstance().setSVGA(ivSvga,
                                        StringUtils.getAliImageUrl(giftAttachment.getGiftListBean().getAnimateUrl(), ""),
                                        true);
                            }
                        }
                    }
                }
                // mIntimate follows the newest message from account, whether or not it is a gift.
                if (list.get(list.size() - 1).getRemoteExtension() != null) {
                    mIntimate = "" + list.get(list.size() - 1).getRemoteExtension().get("intimate");
                }
            }
        }
    };

    AVChatParameters avChatParameters = new AVChatParameters();

    private AVChatData avChatData;
    private String account;
    /**
     * 是否已经接听
     */
    private boolean isHaveAccept;
    private boolean acceptSwitch;
    private int age = 0;
    private String headImg;
    private Intent intent;
    /**
     * 通话开始时间
     */
    public long startTime = 0;
    private String city = "";

    private String otherUserId = "";

    private long mAvChatDataChatId = 0L;

    public boolean isRender = false;

    private String from = "";

    private boolean isNoBalance = false;


    RxManage mRxManage = new RxManage();
    private AudioManager audioManager;

    private boolean isUserFinish = false;


    /**
     * The only what value handler acts on, so countdown messages must be sent with it.
     */
    private final static int SDK_PAY_FLAG = 1;
    io.reactivex.rxjava3.disposables.Disposable mDisposable;
    private io.reactivex.rxjava3.disposables.Disposable mDisposableNoBalance;
    private notification.Notifier notifier;
}
