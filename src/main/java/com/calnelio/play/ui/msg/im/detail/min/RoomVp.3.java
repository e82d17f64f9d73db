package com.calnelio.play.ui.msg.im.detail.min;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import call.ChatConnectType;
import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.R;
import com.calnelio.play.common.audio.AVChatSoundPlayer;
import com.calnelio.play.common.bean.AnimalMsgBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.common.widget.gift.SVGAAnimateLoader;
import com.calnelio.play.common.widget.svga.SVGAPlayerListener;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.mine.recharge.PayResult;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.faceunity.FURenderer;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.opensource.svgaplayer.SVGAImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import toast.ToastKit;

/**
 * Call screen view. It tracks a call from waiting through accept, reject, busy or timeout, reports
 * durations, and shows gift tips and payment results.
 */
public class RoomVp extends FrameLayout implements ChargeContract.View {




    // isActive 用来标记关播
    private boolean isActive = false;
    private AVChatData avChatData;
    private boolean acceptSwitch;

    private boolean isOneKeyVoice;//判断是否一键语音过来

    private boolean destroyRTC = false;
    private String callActive;// 通话主动方
    private boolean mIsInComingCall = false; // 是否是来电

    private String account;

    @BindView(R.id.svg_send_gift)
    SVGAImageView svg_send_gift;
    @BindView(R.id.iv_send_tip)
    ImageView iv_send_tip;
    @BindView(R.id.iv_send_tip_auto)
    ImageView iv_send_tip_auto;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.face_time_layout)
    View faceTimeLayout;
    @BindView(R.id.wait_answer_layout)
    View waitLayout;
    @BindView(R.id.iv_answer)
    ImageAcceptView ivAnswer;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.iv_hang_up)
    ImageView ivHangUp;
    @BindView(R.id.tv_wait_hangup)
    TextView tv_wait_hangup;
    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;
    private CheckBox tvAudioMute;
    @BindView(R.id.btn_call_recharge)
    Button btnRecharge;
    @BindView(R.id.surface_small_view)
    LinearLayout smallView;

    private LinearLayout llPriceCall;

    private String price;

    private TimeCallBack mCallBack;

    private FURenderer mFURenderer;

    private ChargePresenter mPresenter;

    /**
     * Subscription that drives the in-call timer. It is replaced on every accept.
     */
    io.reactivex.rxjava3.disposables.Disposable mDisposable;

    public RoomVp(Context context) {
        super(context);
        init(context);
    }

    /**
     * 小窗口  surfaceView
     *
     * @param surfaceView2
     */
    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView2) {
        if (surfaceView2 == null || smallView == null) {
            return;
        }
        // The small preview appears only for video calls or when acceptSwitch is set.
        if (avChatData.getChatType() != AVChatType.VIDEO && !acceptSwitch) {
            //不是视频
            smallView.setVisibility(View.GONE);
        } else {
            // A View can have only one parent. addView throws if the surface is still attached
            // elsewhere, so it is detached first.
            smallView.setVisibility(View.GONE);
            if (surfaceView2.getParent() != null) {// 检查是否已有父控件，如果有则将它从父容器中移除
                ((ViewGroup) (surfaceView2.getParent())).removeView(surfaceView2);
            }
            smallView.removeAllViews();
            smallView.addView(surfaceView2);
            // Puts this surface above the main video surface so the small window stays visible.
            surfaceView2.setZOrderMediaOverlay(true);
            smallView.setVisibility(View.VISIBLE);
            smallView.bringToFront();
        }
    }

    /**
     * Set once the callee agrees. It is never reset in this class.
     */
    private boolean isHaveAccept = false;

    private Handler mVideoEffectHandler;

    /**
     * 呼叫接听
     */
    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            switch (ackInfo.getEvent()) {
                case CALLEE_ACK_AGREE:
                    //接听
                    if (waitTime != 0) {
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
                    isHaveAccept = true;
                    if (btnRecharge != null) {
                        btnRecharge.setVisibility(View.VISIBLE);
                    }
                    // A non-zero startTime marks the call as connected. handUpVoid relies on this
                    // to show the keep-talking dialog instead of hanging up.
                    startTime = ackInfo.getTimeTag();
                    account = ackInfo.getAccount();
                    // From here on waitTime holds the elapsed wait instead of the start timestamp.
                    // For example, a start of 1000 and an ack at 6000 leave 5000. The report above
                    // must read it before this line changes it.
                    waitTime = TimeUtils.getCurTimeMills() - waitTime;

                    showActivities();

                    if (llPriceCall != null) {
                        llPriceCall.setVisibility(View.INVISIBLE);//通话中  价格不显示
                    }

                    if (ackInfo.getChatType() == AVChatType.VIDEO) {
                        openSnatShot();
                        waitLayout.setVisibility(View.GONE);
                        faceTimeLayout.setVisibility(View.VISIBLE);
                        String extra_gender = MMKVUtils.getString("EXTRA_GENDER", "1");
                        if (extra_gender.equals("1")) {
                            AppUtils.userRechargeEarning(account, "3", price + "");
                        }
                        AppUtils.userRechargeEarning(account, "3", price + "");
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
                        // Any earlier subscription is disposed first, so only one subscription
                        // updates the title.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        mDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        l -> {
                                            // The tick count is shown as mm:ss. For example, 75
                                            // gives "01:15".
                                            tvCallTitle.setText("通话中： " + format(l.longValue()));
                                            if (mCallBack != null) {
                                                mCallBack.runTime(format(l));
                                            }
                                        },
                                        e -> LogKit.i("timeError", "" + e.getMessage()));
                        String extra_gender = MMKVUtils.getString("EXTRA_GENDER", "1");
                        if (extra_gender.equals("1")) {
                            AppUtils.userRechargeEarning(account, "2", price + "");
                        }
                        AppUtils.userRechargeEarning(account, "3", price + "");
                    }
                    AVChatSoundPlayer.instance().stop();//接听停止播放声音
                    // checkRewardMan runs only for users who are not female.
                    if (!AppUtils.isFemale()) {
                        mPresenter.checkRewardMan(account);
                    }
                    break;
                case CALLEE_ACK_BUSY:
                    AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_BUSY);
                    // new Handler() uses the looper of the thread delivering this event, and that
                    // thread must have one. The toast appears 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ToastKit.show("对方离开中，稍后再试");
                        }
                    }, 1000  /*延迟时间*/);
                    LogKit.i("对方离开中，稍后再试");
                    hangUpByOther(6);
                    break;
                case CALLEE_ACK_REJECT:
                    // On a reject, female users record "1" and others "2". The timeout path uses
                    // the reverse mapping.
                    mWhoHangUp = AppUtils.isFemale() ? "1" : "2";
                    // 对方挂断
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ToastKit.show("对方拒绝接听");
                        }
                    }, 1000  /*延迟时间*/);
                    hangUpByOther(5);//拒绝
                    if (waitTime != 0) {
                        AppUtils.userConnectDuration(account, String.valueOf(mAvChatDataChatId), String.valueOf(state), String.valueOf((TimeUtils.getCurTimeMills() - waitTime)), "2", "0", mWhoHangUp, from, callActive, false, mIsInComingCall);
                    }
                    // Reset so later reports in this call see no pending wait.
                    waitTime = 0;
                    break;
                default:
                    break;

            }
        }

    };

    /**
     * Fires when the callee does not answer. It reports result "4", clears the wait and hangs up
     * with code 20.
     */
    Observer<Integer> timeoutObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            ToastKit.showNotice("对方未接听");
            mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
            if (waitTime != 0) {
                AppUtils.userConnectDuration(account, String.valueOf(mAvChatDataChatId), String.valueOf(state), String.valueOf((TimeUtils.getCurTimeMills() - waitTime)), "4", "0", mWhoHangUp, from, callActive, false, mIsInComingCall);
            }
            waitTime = 0;
            manualHangUp(20);
        }
    };
    /**
     * Stays 0 until the callee accepts.
     */
    public long startTime = 0;
    RxManage mRxManage = new RxManage();

    private ChatRoomActivity mActivity;

    private int state;

    private long mAvChatDataChatId = 0;

    /**
     * Scales 1.0 to 1.2 and fades 1.0 to 0.8 around the centre, 100 ms each way. It repeats
     * forever until the view's animation is cleared. A null view builds the set but starts
     * nothing.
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
     * Default beauty levels. Each bar is skipped while it is still null.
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

    private SeekBar sbBeautyWhite = null;
    private SeekBar sbBeautySkin = null;
    private SeekBar sbBeautyFace = null;
    private SeekBar sbBeautyRed = null;
    private SeekBar sbBeautyEye = null;

    /**
     * Runs only once per view, guarded by destroyRTC. For the video types, preview and video are
     * stopped before RTC is disabled.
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
    }


    public boolean isRender = false;
    public String mWhoHangUp = "";

    private String from = "";

    /**
     * volatile so a write from one thread is seen by the thread that later checks it.
     */
    private volatile boolean needRelease = false;
    /**
     * Holds a start timestamp while the call is waiting and an elapsed duration after an accept.
     * Zero means nothing is pending, and the duration reports are skipped.
     */
    private long waitTime = 0;//接听等待时长

    private void handleAcceptFailed(ChatConnectType chatConnectType) {
        // needRelease must be set before destroyFuRenderder, which returns at once while it is
        // false.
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
     * The release runs on the video effect handler's thread while the caller blocks for at most
     * 1000 ms. If mVideoEffectHandler is null, nothing counts the latch down, so the wait always
     * lasts the full second. It only does anything when needRelease is already true.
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

    private void downloadGiftFile(String url, SVGAPlayerListener listener) {
        SVGAAnimateLoader.getInstance().downloadGiftFile(url, listener);
    }

    private void firstReport() {
        // The type is state, except 4 when from is "4" and the AUDIO value equals 1.
        String type = String.valueOf(!String.valueOf(4).equals(from) || AVChatType.AUDIO.getValue() != 1 ? state : 4);
        AppUtils.userConnectDurationFirst(account, "" + mAvChatDataChatId, type, from, callActive);
    }

    /**
     * 秒数格式化为 mm:ss
     */
    private String format(long seconds) {
        // Minutes are not capped at 59. For example, 125 gives "02:05" and 3725 gives "62:05".
        return new DecimalFormat("00").format(seconds / 60) + ":" + new DecimalFormat("00").format(seconds % 60);
    }

    private void handUpVoid() {
        LogKit.i("-------全局ivHangUp------");
        // A video hang-up is ignored until rendering has started.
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
        mWhoHangUp = AppUtils.isFemale() ? "2" : "1";
        // Once connected, the user gets a dialog to confirm leaving. Before that the call ends at
        // once, with code 20 for outgoing calls and 2 for incoming ones.
        if (startTime > 0 && mActivity != null) {
            // 已接通时先弹挽留框
            String who = !AppUtils.isFemale() ? "她" : "他";
            mActivity.showEnterClose(who + "还有悄悄话跟你说，是否继续了解？", "残忍离开", "留下来")
                    .setOnCancelClickListener(view -> onLeaveClick(view));
        } else {
            // Marks that this side ended the call.
            isActive = true;
            toReport(false);
            manualHangUp(!mIsInComingCall ? 20 : 2);
        }
    }

    private String mIntimate = "";
    private ArrayList<GiftBean.GiftListBean> mGiftListPlayer = new ArrayList<>();

    /**
     * The subscription is kept in mRxManage so it can be released with the others. Errors are only
     * logged.
     */
    private void animalSvgaReceive() {
        mRxManage.add(RxBus.getInstance().toObservable(AnimalMsgBean.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(animalMsgBean -> onAnimalMsgReceived(animalMsgBean), new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.getMessage());
                    }
                }));
    }

    String oaid = "";
    private int ruleCheckBoxCountCLick = 0;
    private String mOrderId = "";
    private final ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> mSatisfactionEvaluateItemBeans = new ArrayList<>();
    private final ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> mDisappointmentEvaluateItemBeans = new ArrayList<>();

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Gson gson = new Gson();
                // msg.obj goes through JSON to turn it into a PayResult, whatever its runtime
                // type.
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
}
