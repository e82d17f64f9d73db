package com.calnelio.play.ui.msg.im.detail.min;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.audio.AVChatSoundPlayer;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.utils.VibrateKits;
import com.calnelio.play.common.widget.banner.BannerView;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargeModel;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 聊天界面
 */
public class RoomVp extends FrameLayout implements ChargeContract.View {
    @BindView(R.id.surface_small_view)
    LinearLayout smallView;
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_sex_and_age)
    TextView tvSexAndAge;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_change_user)
    ImageAcceptView ivChangeUser;
    @BindView(R.id.iv_hang_up)
    ImageView ivHangUp;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.iv_answer)
    ImageAcceptView ivAnswer;
    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;
    @BindView(R.id.wait_answer_layout)
    View waitLayout;
    @BindView(R.id.btn_call_recharge)
    Button btnRecharge;
    @BindView(R.id.btn_close_popup)
    Button btnPopupClose;
    @BindView(R.id.tv3)
    TextView tvCallTypeTitle;
    @BindView(R.id.tv_bubble)
    TextView tvBubble;
    @BindView(R.id.tv_huang_up)
    TextView tv_huang_up;
    @BindView(R.id.view_pager_pic)
    BannerView mBannerView;
    @BindView(R.id.view_pic_bg)
    View viewPicBg;

    @BindView(R.id.tv2)
    TextView tvPopupContent;
    @BindView(R.id.tv1)
    TextView tvPopupTitle;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.view)
    View popupView;
    @BindView(R.id.svg_send_gift)
    SVGAImageView svg_send_gift;
    private TextView tvSwitchAudioToVideo;
    private CheckBox tvAudioMute;
    private TextView tvPriceNum;
    private TextView tv4;
    private LinearLayout llPriceCall;
    //底部界面
    @BindView(R.id.recycler_message_auto)
    RecyclerView recycler_message_auto;
    @BindView(R.id.iv_gift_send_auto)
    TextView iv_gift_send_auto;
    @BindView(R.id.ll_min_auto)
    LinearLayout ll_min_auto;
    @BindView(R.id.rv_banner)
    Banner rv_banner;

    private boolean isOneKeyVoice;
    private AVChatData avChatData;
    private boolean destroyRTC = false;
    private boolean mIsInComingCall = false;
    /**
     * 0 means the call has not connected. hangUp then skips the duration report.
     */
    public long startTime = 0;
    private int age = 0;
    /**
     * Only city starts as an empty string. headImg, account and userName start as null.
     */
    private String headImg, account, userName, city = "";
    private long mAvChatDataChatId = 0;
    /**
     * 拒绝等接口参数
     */
    public String isNewVersion;
    public String isMalePay;
    private String price;

    /**
     * 切换摄像头
     */
    private AVChatCameraCapturer mVideoCapturer;
    private ChatRoomActivity mActivity;
    private int state = 0;
    /**
     * Volatile because it is read outside the thread that sets it.
     */
    private volatile boolean needRelease = false;
    private long waitTime = 0;
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();
    private boolean isStart = false;
    Disposable mDisposable;
    private ChargePresenter mPresenter;
    private FaceTimeAdapter mFaceTimeAdapter;
    private ChargeModel mModel;

    private boolean isHaveAccept;

    /**
     * Lets ChatRoomManager report whether the room was re-entered from the mini view or normally.
     */
    public interface EnterRoomCallBack {
        void enterFromMini();

        void enterFromNormal();
    }

    /**
     * Tears down the call. Vibration, the banner and the global chat flag are reset on every call,
     * while the RTC teardown happens at most once.
     */
    public void hangUp(int hangUpType) {
        if (mIsInComingCall) {
            VibrateKits.stop();
        }
        rv_banner.destroy();
        Constants.AV_CHAT_STATUS = false;
        // Everything above this check runs on every call. Everything below runs only once, because
        // destroyRTC is set to true at the end and never cleared here.
        if (destroyRTC) {
            return;
        }
        LogKit.i("HangUp " + hangUpType);
        AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
        // Only these four hang-up types send hangUp2. Any other type only disables RTC locally.
        // The request is also skipped when avChatData is null.
        if ((hangUpType == 2 || hangUpType == 19 || hangUpType == 20 || hangUpType == 5)) {
            if (avChatData != null) {
                // The hang-up request is asynchronous. disableRtc, the destroyRTC flag and the
                // sound stop below run right after it is sent, before any of these callbacks fire.
                AVChatManager.getInstance().hangUp2(mAvChatDataChatId, new AVChatCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The wait timer is disposed and nulled in all three outcomes, so no tick
                        // can arrive after the hang-up result.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        // A startTime of 0 means no connect time was recorded, so no duration is
                        // reported. Otherwise the elapsed milliseconds go up as a string: a start
                        // 65,000 ms ago reports "65000".
                        if (startTime != 0) {
                            LogKit.e("视频上报时间：" + (new Date().getTime() - startTime));
                            mPresenter.userConnectEnd(mAvChatDataChatId + "", (new Date().getTime() - startTime) + "");
                        }
                        // A missing gender value counts as "1". Only that case with isHaveAccept
                        // set shows the comment popup. Every other path destroys the room.
                        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                            if (isHaveAccept) {
                                // When the floating window is running or the activity is gone, the
                                // popup waits until the room is re-entered from the mini view. A
                                // normal entry unregisters this callback instead.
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
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Views exist only after inflate, so bind must follow it, and initView must follow bind. The
     * presenter is wired first so that initView can use it.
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

        // The balance is fetched separately only when the combination API is off.
        if (!AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.diamondAndCharge(AppContext.getInstance().getCurrentUserId());
        }

        String tip = state == AVChatType.VIDEO.getValue() ? "视频邀请" : "语音邀请";
        if (mIsInComingCall) {
            // For incoming calls, avChatData must be set before initWait, because it is read here
            // without a null check.
            Tracker.getInstance().operationPoint(avChatData.getAccount(), tip, "无", "被呼");
            if (ContextChecker.check(mActivity) && AppUtils.isFemale()) {
                VibrateKits.vibrate(true);
            }
        } else {
            Tracker.getInstance().operationPoint(account, tip, "无", "拨打");
        }

        llPriceCall = waitLayout.findViewById(R.id.ll1);
        waitTime = System.currentTimeMillis();
        LogKit.e("等待时间:  " + TimeUtils.milliseconds2String(waitTime));
        tvAudioMute = findViewById(R.id.check_close_mute);
        tvPriceNum = findViewById(R.id.tv_price_num);
        tvSwitchAudioToVideo = findViewById(R.id.tv_switch_audio_to_video);
        tvSwitchAudioToVideo.setOnClickListener(v -> onSwitchAudioToVideoClick(v));
        tv4 = findViewById(R.id.tv4);
        tvAudioMute.setOnClickListener(c -> onAudioMuteClick(c));
        //设置价格
        if (TextUtils.isEmpty(isNewVersion)) {
            //老版本
            if (mIsInComingCall) {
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
        // A price of "0" overrides the text set just above with "免费" and hides tv4. A null or
        // empty price is left as set above.
        if (!TextUtils.isEmpty(price) && price.equals("0")) {
            tvPriceNum.setText("免费");
            tv4.setVisibility(INVISIBLE);
        }
        ll2.setVisibility(GONE);
        btnPopupClose.setOnClickListener(v -> onPopupCloseClick(v));

        //等待计时：每秒一次，共五次
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onWaitTick(aLong), throwable -> onWaitTickError(throwable),
                        () -> onWaitTickComplete());

        //接听
        ivAnswer.setOnClickListener(v -> onAnswerClick(v));
        //挂断
        ivHangUp.setOnClickListener(v -> onHangUpClick(v));
        tv_huang_up.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handUpVoid();
            }
        });
        if (!mIsInComingCall) {
            //非接听方隐藏接听按钮
            ivAnswer.setVisibility(View.GONE);
            tvAnswer.setVisibility(View.GONE);
            if (state == AVChatType.VIDEO.getValue()) {
                if (!AppUtils.isFemale() && MMKVUtils.getBoolean("switchVideo", false)) {
                    // The stored delay is in seconds. 15 posts after 15,000 ms, and the default 0
                    // posts at once. The handler uses the looper of the thread calling initWait.
                    int iSwitchAudioTime = MMKVUtils.getInt("switchVideoTime", 0);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> onSwitchVideoDelay(), iSwitchAudioTime * 1000);
                }
                //切换摄像头
                ivChangeUser.setOnClickListener(v -> onChangeUserClick(v));
            }
        }
        // RTC is enabled before the video parameters, capturer and preview set up below.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setChannelProfile(0);
        GlideImageLoader.loadAdapterCircle(AppContext.getInstance(), StringUtils.getAliImageUrl(headImg, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivUserIcon);
        tvUserName.setText(userName);
        Drawable leftDraw = getContext().getDrawable(AppUtils.isFemale() ? R.mipmap.ic_chat_room_gender_2 : R.mipmap.ic_chat_room_gender_1);
        leftDraw.setBounds(0, 0, DensityUtil.dp2px(8), DensityUtil.dp2px(8));
        // Age 0 hides the label, but its text and icon are still set below.
        if (age == 0) {
            tvSexAndAge.setVisibility(GONE);
        }
        tvSexAndAge.setCompoundDrawables(leftDraw, null, null, null);
        tvSexAndAge.setText(age + "");
        tvSexAndAge.setBackgroundResource(AppUtils.isFemale() ? R.drawable.shape_year_old_male_msg_bg : R.drawable.shape_year_old_msg_bg);
        // A literal "null" string counts as no city. Otherwise the city shows only for female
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
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_PREVIEW_QUALITY, 5);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
            AVChatManager.getInstance().enableVideo();
            // The camera capturer is created and installed once. A later initWait on the same view
            // reuses it.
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

            tvMicClose.setOnCheckedChangeListener((buttonView, isChecked) -> onMicCloseChecked(buttonView, isChecked));
        }


        // Incoming calls that are not one-key voice wait for the answer button and ring below.
        if (mIsInComingCall) {
            // One-key voice calls skip the ringtone and go straight to the incoming-call view.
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
            outGoingCalling(price, account, state == AVChatType.AUDIO.getValue() ? AVChatType.AUDIO : AVChatType.VIDEO);
        }
        //设置默认显示
        if (mIsInComingCall) {
            //如果有卡呼叫
            if (Integer.parseInt(MMKVUtils.getString("videoCardNum", "0")) > 0) {
                if (tvBubble != null && state == AVChatType.VIDEO.getValue()) {
                    tvBubble.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvBubble != null) {
                    tvBubble.setVisibility(View.GONE);
                }
            }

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
        receiveNoBalance();
        receiveMsgShowGiftEnter();
        receiveMsgSnatshot();
        animalSvgaReceive();
        btnRecharge.setOnClickListener(v -> onRechargeClick(v));
        svg_send_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_VIDEO_GIFT_HINT_CLICK);
                showGiftPop();
            }
        });

        //底部初始化
        recycler_message_auto.setLayoutManager(new LinearLayoutManager(getContext()));
        mFaceTimeAdapter = new FaceTimeAdapter(getContext(), mIMMessages);
        recycler_message_auto.setAdapter(mFaceTimeAdapter);

        iv_gift_send_auto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until an activity is attached.
                if (mActivity == null) {
                    return;
                }
                showGiftPop();
            }
        });
        ll_min_auto.setOnClickListener(v -> onMinAutoClick(v));
        firstReport();
    }

    /**
     * Only ASCII digits pass. Null, empty or blank input gives false, and "-1" or "1.5" give
     * false. "007" gives true.
     */
    public boolean isNumeric(String str) {
        if (str == null || "".equals(str.trim())) return false;

        return str.matches("^[0-9]*$");
    }

    //手动挂断
    public void manualHangUp(int type) {
        isNoBanlanceReport();
        Constants.AV_CHAT_STATUS = false;
        needRelease = true;
        destroyFuRenderder();
        isStart = false;
        releaseVideo();
        hangUp(type);
        AppUtils.umengEventObject(mActivity, "even_chat_video_active_stop");
    }
}
