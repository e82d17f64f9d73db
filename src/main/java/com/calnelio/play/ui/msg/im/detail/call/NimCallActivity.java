/*
 * Runs one audio or video call screen for both caller and callee. onCreate reads the intent built
 * by start or incomingCall, and initWait enables RTC and sets up the waiting UI. After that, call2
 * places the call or accept2 answers it. SDK observers registered in registerObserves move the
 * call forward: callee ack, hangup, control, ring timeout and local phone calls.
 * avchatStateObserver also passes each captured frame through an optional FURenderer beauty pass.
 * Hang-up paths meet in hangUp or onHangUp, which share the destroyRTC guard. A no-balance RxBus
 * event starts a 60-second countdown that can end the call.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.NoBalanceMsgBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.BeautyConfigEntity;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.banner.BannerView;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargeModel;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.GiftFragment;
import com.calnelio.nim.login.receiver.PhoneCallStateReceiver;
import com.faceunity.FURenderer;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import avchat.AvChatVideoFrameObserver;
import callback.MessageSendCallback2;
import avchat.CallTimeoutManager;
import avchat.ChatConnectType;
import notification.CallingNotifier;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter;
import io.reactivex.rxjava3.core.Observable;
import toast.ToastKit;
import screen.ScreenKit;
import statusbar.StatusBarKit;

/**
 * Implements the charge-chat view contract. Only showMessage, diamondAndCharge, giftList,
 * giveGift, sendMessageCharge, userImgsCase, queryUserTotal, evaluateItemCase, evaluateOrderCase
 * and orderId have bodies here.
 */
public class NimCallActivity extends BaseActivity<ChargePresenter, ChargeModel> implements ChargeContract.View {
    public static final String INTENT_ACTION_AVCHAT = "INTENT_ACTION_AVCHAT";
    /**
     * onVideoFrameFilter sends this many unfiltered frames after a rotation change or camera
     * switch, counted down in mSkippedFrames.
     */
    private static final int SKIP_FRAME_COUNT = 5;
    @BindView(R.id.surface_small_view)
    AVChatSurfaceViewRenderer smallView;
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;
    private static final String KEY_USER_NAME = "KEY_USER_NAME";
    private static final String KEY_TYPE_CALL = "KEY_TYPE_CALL";
    /**
     * True for an incoming call: incomingCall puts true and start puts false. onCreate branches on
     * it to decide where state and avChatData come from.
     */
    private static final String KEY_IN_CALLING = "KEY_IN_CALLING";
    @BindView(R.id.btn_close_popup)
    Button btnPopupClose;
    /**
     * Its checked state is passed to setSpeakerphoneOn through toggleSpeaker, so it switches the
     * speakerphone rather than the microphone.
     */
    private CheckBox tvAudioMute;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.iv_hang_up)
    ImageView ivHangUp;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    /**
     * Shows the video-call timer once initFaceTime binds it. popupComment copies its text into the
     * rating popup for non-audio calls.
     */
    private TextView tvFaceTime;
    @BindView(R.id.wait_answer_layout)
    View waitLayout;
    @BindView(R.id.face_time_layout)
    View faceTimeLayout;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.view)
    View popupView;
    @BindView(R.id.tv1)
    TextView tvPopupTitle;
    @BindView(R.id.tv2)
    TextView tvPopupContent;
    @BindView(R.id.tv3)
    TextView tvCallTypeTitle;
    /**
     * Bound in initWait by findViewById rather than by the view binder. initFaceTime uses
     * same-named locals for the face-time layout's price views.
     */
    private TextView tvPriceNum;
    private TextView tv4;
    @BindView(R.id.view_pic_bg)
    View viewPicBg;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_last_time_title)
    TextView tvLastTimeTitle;
    @BindView(R.id.view_pager_pic)
    BannerView mBannerView;

    /**
     * Peer account used by the no-balance dialogs. It is set when the callee agrees (outgoing) or
     * in showIncomingCall (incoming), and is null before that on an outgoing call.
     */
    private String account;
    /**
     * Chat type value. It comes from AVChatData on an incoming call and from KEY_TYPE_CALL on an
     * outgoing one (-1 if that extra is absent). Control command 6 switches it to VIDEO.
     */
    private int state;
    /**
     * Needed for hangUp2 and to match hangup notifications by chat id. On an outgoing call it
     * stays null until call2 succeeds.
     */
    private AVChatData avChatData;
    /**
     * Set by the first of hangUp, onHangUp or closeRtc to disable RTC. Each of them returns early
     * once it is true, so RTC teardown and the duration report run from only one of them.
     */
    private boolean destroyRTC = false;
    private boolean mIsInComingCall = false;// 是否是被叫
    /**
     * Lets onVideoFrameFilter run the renderer's surface setup and buffer allocation on the first
     * frame only.
     */
    private boolean mIsFirstFrame = true;
    /**
     * Starts at 90, so the first frame whose filter rotation differs triggers an orientation
     * update and a frame skip.
     */
    private int mFrameRotation = 90;

    /**
     * Zero means the call never connected, and the duration report to the presenter is then
     * skipped.
     */
    private long startTime = 0;
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * The one-second call timer shared by the audio and video layouts. Each hang-up path disposes
     * it and sets it to null.
     */
    io.reactivex.rxjava3.disposables.Disposable mDisposable;
    private RecyclerView mRecyclerMessage;
    private FaceTimeAdapter mFaceTimeAdapter;
    /**
     * Holds the RxBus no-balance subscription made in onCreate, cleared in onDestroy.
     */
    RxManage mRxManage = new RxManage();
    private ChatRoomBalanceBean mChatRoomBalanceBean;
    private ChargeFemaleBean mChargeFemaleBean;
    private NoBalanceMsgBean mNoBalanceMsgBean;

    /**
     * The 60-tick low-balance countdown from noBalance. A new no-balance event disposes the old
     * one before starting again.
     */
    private io.reactivex.rxjava3.disposables.Disposable mDisposableNoBalance;
    /**
     * Created only by initBeauty when the beauty library is initialised. While it is null, every
     * frame passes through unfiltered.
     */
    private FURenderer mFURenderer;
    /**
     * Both buffers are sized from the first filtered frame, to width * height * 3 / 2 bytes, and
     * are sized again whenever the frame size changes.
     * For 640x480 that is 460800 bytes.
     */
    private byte[] mI420Byte;
    /**
     * Receives the filtered I420 output, which is wrapped into the outgoing frame.
     */
    private byte[] mReadback;
    /**
     * Counts down from SKIP_FRAME_COUNT. While above zero, each filtered result is dropped and the
     * raw frame is sent.
     */
    private int mSkippedFrames;
    /**
     * Created from the filter thread's looper on the first frame, so destroyFuRenderder can run
     * teardown on the same thread that created the renderer's surface.
     */
    private Handler mVideoEffectHandler;
    /**
     * Written on the UI thread by hang-up paths and finish, and read on the filter thread. Once
     * true, the first-frame renderer setup is never run.
     */
    private volatile boolean needRelease = false;

    /**
     * Posts renderer teardown to mVideoEffectHandler and blocks the caller on a latch for up to
     * 1000 ms. If no frame was ever filtered the handler is null: nothing is posted, the wait ends
     * by timeout, and mFURenderer keeps its value.
     */
    private void destroyFuRenderder() {
        if (!needRelease || mFURenderer == null) {
            return;
        }
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        if (mVideoEffectHandler != null) {
            mVideoEffectHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mFURenderer != null) {
                            mFURenderer.onSurfaceDestroyed();
                        }
                        // Clearing the field makes later onVideoFrameFilter calls skip filtering
                        // and send the raw rotated frame.
                        mFURenderer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Counted down even when onSurfaceDestroyed throws, so the waiting thread is
                    // released at once instead of after the timeout.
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

    // 通知
    private CallingNotifier notifier;
    /**
     * Backing list for FaceTimeAdapter. It is appended by the incoming-message observer and by the
     * success callbacks of giveGift and sendMessageCharge.
     */
    private ArrayList<IMMessage> mIMMessages = new ArrayList<>();

    /**
     * Every message of each batch is looked at, and only if it came from the peer account
     * in the intent. Its "intimate" remote extension, when present, replaces mIntimate. Registered
     * in initFaceTime and removed in onDestroy.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            LogKit.i("message", new Gson().toJson(messages));
            for (IMMessage m : messages) {
                if (m.getFromAccount().equals(getIntent().getStringExtra("account"))) {
                    mIMMessages.add(m);
                    // Passing the index of the just-appended message keeps the adapter in step
                    // with mIMMessages.
                    mFaceTimeAdapter.notifyItemInserted(mIMMessages.size() - 1);
                    if (m.getRemoteExtension() != null) {
                        // String concatenation turns a missing "intimate" key into the text "null"
                        // rather than leaving mIntimate empty.
                        mIntimate = "" + m.getRemoteExtension().get("intimate");
                    }
                }
            }
        }
    };
    /**
     * Applied unchanged through setParameters in initWait, before the two frame-filter parameters
     * are set individually.
     */
    AVChatParameters avChatParameters = new AVChatParameters();
    private AudioManager audioManager = null;
    private boolean isUserFinish = false;

    /**
     * Lets the call screen appear over the lock screen, wake the display and stay on. It is called
     * first in onCreate, before any call setup.
     */
    private void dismissKeyguard() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        StatusBarKit.setColor(this, Color.TRANSPARENT);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_nim_call;
    }

    /**
     * Fired by PhoneCallStateReceiver. hangUpByOther(6) sends hang-up type 2 and finishes at once,
     * so no rating popup is shown.
     */
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            hangUpByOther(6);
        }
    };
    Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            handleCallControl(netCallControlNotification);
        }
    };

    /**
     * Hangup notifications for other chats are ignored by comparing chat ids. avChatData is null
     * on an outgoing call until call2 succeeds, so an early notification is dropped.
     */
    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent avChatHangUpInfo) {
            LogKit.i(TAG + " callHangupObserver-------- ");
            LogKit.i(avChatHangUpInfo.getAccount());
            LogKit.i(avChatHangUpInfo.getChatId()+"");
            LogKit.i(avChatData == null ? "null" : avChatData.getChatId() + "");
            if (avChatData != null && avChatData.getChatId() == avChatHangUpInfo.getChatId()) {
                // Exit code 2 takes the releaseVideo and onHangUp path, which disables RTC locally
                // without sending a hang-up of its own.
                hangUpByOther(2);
                ToastKit.show("对方已挂断");
                if (mIsInComingCall) {
                }
            }
        }
    };

    /**
     * Events for any chat other than the current one are ignored. Of the listed commands, only 6
     * changes anything: it sets state to VIDEO, which releaseVideo and onUserJoined then act on.
     */
    private void handleCallControl(AVChatControlEvent event) {
        if (AVChatManager.getInstance().getCurrentChatId() != event.getChatId()) {
            return;
        }
        switch (event.getControlCommand()) {
            case 3:
            case 4:
                break;
            case 6:
                // 对方切换到视频
                state = AVChatType.VIDEO.getValue();
                break;
        }
    }

    /**
     * Preview and video are stopped only when state is VIDEO, so an audio call skips the camera
     * calls.
     */
    private void releaseVideo() {
        if (state == AVChatType.VIDEO.getValue()) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i(TAG, "stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
    }

    /**
     * Exit code 6 signals a hang-up with type 2 and finishes directly. Any other code releases
     * video and goes to onHangUp, where users with gender "1" may still see the rating popup. A
     * callee reject passes 5, for example.
     */
    private void hangUpByOther(int exitCode) {
        needRelease = true;
        destroyFuRenderder();
        if (exitCode == 6) {
            hangUp(2);
            finish();
        } else {
            releaseVideo();
            onHangUp(exitCode);
        }
    }

    /**
     * Local teardown for a call the other side has already ended: it disables RTC without calling
     * hangUp2. For gender "1", the default when unset, it reports the duration and shows the
     * rating popup if an order id has arrived, otherwise it finishes.
     */
    public void onHangUp(int exitCode) {
        if (destroyRTC) {
            return;
        }
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            if (startTime != 0)
                mPresenter.userConnectEnd(avChatData.getChatId() + "", "" + (new Date().getTime() - startTime));
            // mOrderId is filled by the orderId callback. While it is still empty the activity
            // finishes without asking for a rating.
            if (!mOrderId.isEmpty()) {
                popupComment();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Used only when call2 fails. The preview is stopped only for the two video connect types,
     * then RTC is disabled under the destroyRTC guard.
     */
    private void closeRtc(final ChatConnectType type) {
        if (destroyRTC) {
            return;
        }
        if (type == ChatConnectType.OUTGOING_VIDEO_CALLING || type == ChatConnectType.VIDEO) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i(TAG, "stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
    }

    /**
     * An accept that fails or throws tears down the beauty renderer, stops the preview for
     * VIDEO_CONNECTING, and signals a hang-up with type 20.
     */
    private void handleAcceptFailed(final ChatConnectType type) {
        needRelease = true;
        destroyFuRenderder();
        if (type == ChatConnectType.VIDEO_CONNECTING) {
            AVChatManager.getInstance().stopVideoPreview();
            LogKit.i(TAG, "stopVideoPreview");
            AVChatManager.getInstance().disableVideo();
        }
        hangUp(20);
    }

    /**
     * Set when the peer joins and cleared by manualHangUp. It gates the silent-stream counter in
     * onSessionStats.
     */
    private boolean isStart = false;
    /**
     * Receives RTC state callbacks and, through onVideoFrameFilter, every captured local frame.
     * registerObserves attaches and detaches it.
     */
    private AvChatVideoFrameObserver avchatStateObserver = new AvChatVideoFrameObserver() {
        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
            LogKit.i(BaseActivity.TAG, "audioFile -> " + audioFile + " videoFile -> " + videoFile);
        }

        @Override
        public void onLeaveChannel() {
            LogKit.i("onLeaveChannel");
            super.onLeaveChannel();
        }

        @Override
        public void onUserJoined(String account) {
            LogKit.i("TAG " + state, "onUserJoin -> " + account + AVChatType.VIDEO.getValue());
            // Render setup waits for this callback because the remote account is only known once
            // the peer is in the channel.
            isStart = true;
            if (state == AVChatType.VIDEO.getValue()) {
                initSurfaceView(account);
            }
        }

        @Override
        public void onUserLeave(String account, int event) {
            LogKit.i(BaseActivity.TAG, "onUserLeave -> " + account);
            // A departing peer ends the call with hang-up type 2, the same as the local hang-up
            // button during a call.
            manualHangUp(2);
            ToastKit.show("通话结束");
        }

        @Override
        public void onCallEstablished() {
            LogKit.i(BaseActivity.TAG, "onCallEstablished");
            // Passing false detaches timeoutObserver once the call is established, so the ring
            // timeout can no longer hang up a live call.
            CallTimeoutManager.getInstance(NimCallActivity.this).observeTimeoutNotification(timeoutObserver, false, mIsInComingCall);
            if (state == AVChatType.AUDIO.getValue()) {
            }
        }

        @Override
        public void onDisconnectServer(int event) {
            LogKit.i(BaseActivity.TAG, "onDisconnectServer -> " + event);
            // A lost server connection is handled as a local hang-up of type 2 and then a toast.
            manualHangUp(2);
            ToastKit.show("网络不佳,通话结束");
        }

        @Override
        public void onLowStorageSpaceWarning(long availableSize) {
            if (state == AVChatType.VIDEO.getValue()) {
            }
        }

        @Override
        public void onNetworkQuality(String user, int quality, AVChatNetworkStats stats) {
            LogKit.i("onNetworkQuality  netLevel" + quality + " 网络状态信息 " + stats.rtt);

            super.onNetworkQuality(user, quality, stats);
        }

        // Counts consecutive stats callbacks after the peer joined in which both audio and video
        // packet rates are zero. It resets when packets arrive or when it reaches 5.
        private int index = 0;

        @Override
        public void onSessionStats(AVChatSessionStats sessionStats) {
            LogKit.i(BaseActivity.TAG, "onSessionStats rxBytes" + sessionStats.rxBytes);
            LogKit.i(BaseActivity.TAG, "onSessionStats rxVideoPacketsPerSecond" + sessionStats.rxVideoPacketsPerSecond);
            LogKit.i(BaseActivity.TAG, "onSessionStats rxVideoPacketsPerSecond" + sessionStats.rxAudioPacketsPerSecond);
            if (sessionStats.rxVideoPacketsPerSecond == 0 && isStart && sessionStats.rxAudioPacketsPerSecond == 0) {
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
        public void onRemoteUnpublishVideo(String account) {
            ToastKit.show("对方已退出");
            LogKit.i("onRemoteUnpublishVideo" + account);
            super.onRemoteUnpublishVideo(account);
        }

        // videoFilter
        @Override
        public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] outFrame, VideoFilterParameter videoFilterParameter) {
            // Called for every local frame on the capture thread. It always returns true and
            // always fills outFrame[0]: the beautified frame when filtering succeeds, otherwise
            // the original buffer rotated by the filter's frame rotation.
            VideoFrame.Buffer buffer = videoFrame.getBuffer();
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            int frameRotation = videoFrame.getRotation();
            int format = buffer.getFormat();
            boolean processSucceed = false;
            // The renderer's surface is created lazily here so it belongs to the capture thread.
            // The handler made from Looper.myLooper() lets teardown be posted back to that same
            // thread.
            if (mIsFirstFrame && !needRelease && mFURenderer != null) {
                mVideoEffectHandler = new Handler(Looper.myLooper());
                mFURenderer.onSurfaceCreated();
                setBeautyConfig();
                mI420Byte = new byte[width * height * 3 / 2];
                mReadback = new byte[width * height * 3 / 2];
                mIsFirstFrame = false;
            }
            if (mFURenderer != null) {
                // A rotation change updates the renderer's orientation and starts a fresh skip
                // count, so frames produced mid-change are not sent.
                if (videoFilterParameter.frameRotation != mFrameRotation) {
                    mFURenderer.onDeviceOrientationChanged(videoFilterParameter.displayRotation, videoFilterParameter.frameRotation);
                    mFrameRotation = videoFilterParameter.frameRotation;
                    mSkippedFrames = SKIP_FRAME_COUNT;
                }
                // Only buffers reporting format 1 are filtered. Any other format falls through to
                // the raw rotated frame below.
                if (format == 1) {
                    int size = width * height * 3 / 2;
                    // Reallocates both buffers whenever the frame size changes, because toBytes
                    // and the renderer write a full width * height * 3 / 2 frame.
                    if (mI420Byte == null || mI420Byte.length != size) {
                        mI420Byte = new byte[size];
                        mReadback = new byte[size];
                    }
                    buffer.toBytes(mI420Byte);
                    // Filters mI420Byte into mReadback at the same width and height.
                    mFURenderer.onDrawFrameSingleInput(mI420Byte, width, height, mReadback, width, height, 13);
                    if (mSkippedFrames > 0) {
                        mSkippedFrames--;
                    } else {
                        try {
                            // 美颜之后的视频帧
                            VideoFrame.Buffer pickByteBuffer = VideoFrame.asBuffer(mReadback, format, width, height);
                            VideoFrame.Buffer rotateBuffer = pickByteBuffer.rotate(videoFilterParameter.frameRotation);
                            outFrame[0] = new VideoFrame(rotateBuffer, frameRotation, videoFrame.getTimestampMs());
                            // The wrapper around mReadback is released once the rotated buffer has
                            // been built from it. mReadback itself is reused for the next frame.
                            pickByteBuffer.release();
                            processSucceed = true;
                        } catch (Exception e) {
                            LogKit.i(BaseActivity.TAG, "onVideoFrameFilter: ", e);
                        }
                    }
                }
            }
            // Covers a null renderer, a non-filtered format, skipped frames and an exception in
            // wrapping, so a frame is sent in every case.
            if (!processSucceed) {
                // 美颜前的视频帧
                VideoFrame.Buffer rotateBuffer = buffer.rotate(videoFilterParameter.frameRotation);
                outFrame[0] = new VideoFrame(rotateBuffer, frameRotation, videoFrame.getTimestampMs());
            }
            return true;

        }

        @Override
        public boolean onAudioFrameFilter(AVChatAudioFrame audioFrame) {
            return true;
        }
    };

    /**
     * Called from onUserJoined for video calls. It detaches the local preview from bigView, gives
     * bigView to the remote user unless the account equals the stored own user id, and moves the
     * local preview to smallView. It then starts the face-time UI through initFaceTime.
     */
    private void initSurfaceView(String account) {
        LogKit.i("surface", account);
        smallView.setVisibility(View.VISIBLE);
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        if (!MMKV.defaultMMKV().decodeString("EXTRA_USER_ID", "").equals(account)) {
            AVChatManager.getInstance().setupRemoteVideoRender(account, bigView, false, 2);
        }
        AVChatManager.getInstance().setupLocalVideoRender(smallView, false, 2);
        initFaceTime();
        // Every tap detaches both renders before rebinding them to the opposite views. With
        // localIsBig false, for example, remote goes to smallView, local to bigView, and the flag
        // becomes true.
        smallView.setOnClickListener(view -> {
            // 释放前一次的surfaceView 在进行画面切换
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, false, 2);
            AVChatManager.getInstance().setupRemoteVideoRender(account, localIsBig ? bigView : smallView, false, 2);
            AVChatManager.getInstance().setupLocalVideoRender(localIsBig ? smallView : bigView, false, 2);
            localIsBig = !localIsBig;
        });

    }

    private boolean localIsBig = false;
    /**
     * Handles the callee's answer on an outgoing call. Busy hangs up and finishes directly, reject
     * goes through onHangUp, and agree records the start time and peer account and switches the
     * UI.
     */
    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                ToastKit.show("对方正在忙");
                hangUpByOther(6);
            } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                ToastKit.show("对方拒绝接听");
                hangUpByOther(5);
            } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {

                // The ack's time tag becomes the base for the duration sent by onHangUp or hangUp.
                startTime = ackInfo.getTimeTag();

                account = ackInfo.getAccount();
                if (ackInfo.getChatType() == AVChatType.VIDEO) {
                    waitLayout.setVisibility(View.GONE);
                    faceTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    tvCallTitle.setText("通话中");
                    faceTimeLayout.setVisibility(View.GONE);
                    ll2.setVisibility(View.VISIBLE);
                    ivAnswer.setVisibility(View.GONE);
                    tvCallTime.setVisibility(View.VISIBLE);
                    // Ticks from 0 every second on the main thread, so tick 75 shows "01:15".
                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(seconds -> {
                        tvCallTime.setText("" + format(seconds));
                    }, e -> {
                        LogKit.i("timeError", "" + e.getMessage());
                    });
                }
            }
        }
    };

    /**
     * Sets the window alpha, where 0.0 is fully transparent and 1.0 fully opaque.
     */
    public void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Full local teardown before signalling: it stops the beauty renderer, clears isStart and
     * releases video, then hangUp sends hang-up type 2, 19, 20 or 5 when avChatData is known.
     */
    private void manualHangUp(int type) {
        needRelease = true;
        destroyFuRenderder();
        isStart = false;
        releaseVideo();
        hangUp(type);
    }

    // 连接嘟嘟超时
    Observer<Integer> timeoutObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            // A ring timeout ends the call with type 20. On the callee side it also calls the
            // missed-call notifier hook.
            manualHangUp(20);
            if (mIsInComingCall) {
                activeMissCallNotifier();
            }
        }
    };

    private void activeCallingNotifier() {
    }

    private void activeMissCallNotifier() {
    }

    private void cancelCallingNotifier() {
    }

    /**
     * Attaches or detaches all six observers with the same flag. It is called with true in
     * onCreate and false in onDestroy, and the timeout manager is also told whether this side is
     * the callee.
     */
    private void registerObserves(boolean register) {
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, register);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, register);
        AVChatManager.getInstance().observeControlNotification(callControlObserver, register);

        CallTimeoutManager.getInstance(NimCallActivity.this).observeTimeoutNotification(timeoutObserver, register, mIsInComingCall);
        PhoneCallStateReceiver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, register);
    }

    /**
     * Opens the screen for an outgoing call. The price extra is later parsed as an int by the
     * answer, no-balance and countdown code, so it should be a decimal integer string.
     */
    public static void start(Context context, String account, AVChatType callTypeEnum, String userName, String mHeadImg, boolean isOneKeyVoice, String mPrice, String mPriceTitle) {
        Intent intent = new Intent(context, NimCallActivity.class);
        intent.putExtra("account", account);
        intent.putExtra(KEY_USER_NAME, userName);
        intent.putExtra("headImg", mHeadImg);
        intent.putExtra("price", mPrice);
        intent.putExtra("priceTitle", mPriceTitle);
        intent.putExtra(KEY_IN_CALLING, false);
        intent.putExtra(KEY_TYPE_CALL, callTypeEnum.getValue());
        intent.putExtra("isOneKeyVoice", isOneKeyVoice);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an incoming call. NEW_TASK allows launching from a non-activity
     * context, and data must be non-null because its account is read here and onCreate reads its
     * chat type.
     */
    public static void incomingCall(Context context, AVChatData data, String userName, String mHeadImg, boolean isOneKeyVoice, String mPrice, String mPriceTitle) {
        Intent intent = new Intent();
        intent.setClass(context, NimCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", data);
        intent.putExtra("account", data.getAccount());
        intent.putExtra("headImg", mHeadImg);
        intent.putExtra("price", mPrice);
        intent.putExtra("priceTitle", mPriceTitle);
        intent.putExtra(KEY_USER_NAME, userName);
        intent.putExtra("isOneKeyVoice", isOneKeyVoice);
        intent.putExtra(KEY_IN_CALLING, true);
        context.startActivity(intent);
    }

    /**
     * Order matters: initWait enables RTC and the preview before outGoingCalling calls call2.
     * Observers are registered only after the call is placed. The presenter count query depends on
     * role and gender: a female callee or a non-female caller.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissKeyguard();
        mIsInComingCall = getIntent().getBooleanExtra(KEY_IN_CALLING, false);
        if (mIsInComingCall) {
            avChatData = (AVChatData) getIntent().getSerializableExtra("data");
            state = avChatData.getChatType().getValue();
            initWait();
            if (AppUtils.isFemale()) {
                mPresenter.answerUserCount(AppContext.getInstance().getCurrentUserId());
            }
        } else {
            // Falls back to -1 if the extra is absent. outGoingCalling maps any non-audio value to
            // VIDEO, while initWait treats only the exact VIDEO value as video.
            state = getIntent().getIntExtra(KEY_TYPE_CALL, -1);
            initWait();
            if (!AppUtils.isFemale()) {
                mPresenter.callUserCount(getIntent().getStringExtra("account"));
            }
            outGoingCalling(getIntent().getStringExtra("account"), state == AVChatType.AUDIO.getValue() ? AVChatType.AUDIO : AVChatType.VIDEO);
        }
        registerObserves(true);
        // A no-balance event stores the new diamond balance, restarts the 60-second countdown in
        // noBalance and shows the recharge dialog for the peer account.
        mRxManage.add(RxBus.getInstance().toObservable(NoBalanceMsgBean.class).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new io.reactivex.rxjava3.functions.Consumer<NoBalanceMsgBean>() {
            @Override
            public void accept(NoBalanceMsgBean noBalanceMsgBean) {
                mNoBalanceMsgBean = noBalanceMsgBean;
                MMKVUtils.saveInt("EXTRA_BALANCE", noBalanceMsgBean.getData().getDiamond());
                noBalance();
                DialogHelper.showNoBalanceDialog(NimCallActivity.this,account,"");
            }
        }, new ConsumerError(){
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                LogKit.i(throwable.getMessage());
            }
        }));
    }


    /**
     * Builds the waiting screen shared by both roles, then enables RTC. A video call gets camera
     * preview and beauty, and an audio call gets the picture banner and mic toggle.
     */
    private void initWait() {
        tvAudioMute = findViewById(R.id.check_close_mute);
        tvPriceNum = findViewById(R.id.tv_price_num);
        tv4 = findViewById(R.id.tv4);

        tvAudioMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSpeaker();

            }
        });

        // Female users see the priceTitle extra and others see price. For example, "30" is shown
        // as "30钻", and "0" is shown as free with tv4 hidden.
        String mPriceKey;
        if (AppUtils.isFemale()) {
            mPriceKey = "priceTitle";
        } else {
            mPriceKey = "price";
        }
        tvPriceNum.setText(getIntent().getStringExtra(mPriceKey) + "钻");
        if (getIntent().getStringExtra(mPriceKey) != null && getIntent().getStringExtra(mPriceKey).equals("0")) {
            tvPriceNum.setText("免费");
            tv4.setVisibility(View.INVISIBLE);
        }

        // Hidden until an audio call connects, at which point the accept or ack path shows it.
        ll2.setVisibility(View.GONE);
        btnPopupClose.setOnClickListener(view -> {
            popupView.setVisibility(View.INVISIBLE);
            tvPopupTitle.setVisibility(View.INVISIBLE);
            tvPopupContent.setVisibility(View.INVISIBLE);
            btnPopupClose.setVisibility(View.INVISIBLE);
        });

        // Five ticks show the countdown 4, 3, 2, 1, 0 on the close button. On completion the intro
        // popup is hidden, as a manual close would do.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(5).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            btnPopupClose.setText(getString(R.string.avchat_close_time, "" + (4 - aLong)));
        }, e -> {
            LogKit.i("timeError", "" + e.getMessage());
        }, () -> {
            popupView.setVisibility(View.INVISIBLE);
            tvPopupTitle.setVisibility(View.INVISIBLE);
            tvPopupContent.setVisibility(View.INVISIBLE);
            btnPopupClose.setVisibility(View.INVISIBLE);
        });
        ivAnswer.setOnClickListener(view -> {
            if (!AppContext.getInstance().isFemale()) {// 用户
                // A non-female user cannot answer when the price exceeds the cached balance. With
                // price "50" and balance 30, answering only shows a toast.
                if (Integer.parseInt(getIntent().getStringExtra("price")) > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    ToastKit.show("余额不足");
                    return;
                }
            }
            showIncomingCall(avChatData);
        });
        ivHangUp.setOnClickListener(view -> {
            LogKit.i("挂断");
            // During the waiting phase the callee declines with type 2 and the caller cancels with
            // type 20. initFaceTime later rebinds this button to type 2.
            manualHangUp(mIsInComingCall ? 2 : 20);
        });
        if (!mIsInComingCall) {
            ivAnswer.setVisibility(View.GONE);
        }
        // RTC must be enabled before the video calls below. Both frame-filter parameters are set
        // to true here, ahead of any capture.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setChannelProfile(0);
        AVChatManager.getInstance().setParameters(avChatParameters);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER_NEW, true);
        GlideImageLoader.loadAdapterCircle(this, StringUtils.getAliImageUrl(getIntent().getStringExtra("headImg"), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivUserIcon);
        tvUserName.setText(getIntent().getStringExtra(KEY_USER_NAME));
        if (state == AVChatType.VIDEO.getValue()) {
            if (mIsInComingCall) {
                tvCallTitle.setText("邀请你进行视频通话");
            } else {
                tvCallTitle.setText("等待对方接听中...");
            }
            // While waiting, the local preview goes full-size on bigView and smallView stays
            // hidden until the peer joins. The capturer is created only once.
            AVChatManager.getInstance().enableVideo();
            if (mVideoCapturer == null) {
                mVideoCapturer = AVChatVideoCapturerFactory.createCameraPolicyCapturer(true);
                AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
            }
            AVChatManager.getInstance().setupLocalVideoRender(bigView, false, 2);
            AVChatManager.getInstance().startVideoPreview();
            smallView.setVisibility(View.INVISIBLE);
            initBeauty();

        } else {
            if (mIsInComingCall) {
                tvCallTitle.setText("邀请你进行语音通话");
            } else {
                tvCallTitle.setText("等待对方接听中...");
            }
            popupView.setVisibility(View.INVISIBLE);
            tvPopupTitle.setVisibility(View.INVISIBLE);
            tvPopupContent.setVisibility(View.INVISIBLE);
            btnPopupClose.setVisibility(View.INVISIBLE);
            bigView.setVisibility(View.GONE);
            smallView.setVisibility(View.GONE);
            tvCallTypeTitle.setText(R.string.avchat_audio_chat);
            // An audio call shows the peer's picture banner instead of video. userImgsCase fills
            // it from the onStart request.
            mBannerView.setVisibility(View.VISIBLE);
            viewPicBg.setVisibility(View.VISIBLE);
            CheckBox tvCloseMic = findViewById(R.id.check_mic_close);
            tvCloseMic.setOnCheckedChangeListener((buttonView, isChecked) -> toggleMute());
        }
        if (mIsInComingCall) {
            // For a one-key voice call the callee side accepts immediately, skipping the answer
            // button and its balance check.
            if (getIntent().getBooleanExtra("isOneKeyVoice", false)) {
                showIncomingCall(avChatData);
            }
        }
    }

    /**
     * When the beauty library is not initialised, mFURenderer stays null and onVideoFrameFilter
     * sends raw frames.
     */
    private void initBeauty() {
        if (FURenderer.isLibInit()) {
            mFURenderer = new FURenderer.Builder(this)
                    .setCreateEGLContext(true)
                    .setInputTextureType(0)
                    .setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setInputImageOrientation(ScreenKit.getCameraOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT))
                    .build();
        }
    }

    /**
     * Invoked on the filter thread at the first frame, then hops to the UI thread to read the
     * stored beauty settings. Types 1 to 5 map to colour, blur, red, cheek and eye levels, and any
     * other type is ignored. A value of 50 gives colour 1.0, blur 0.5, red 1.0, cheek 0.5 and eye
     * 0.5.
     */
    private void setBeautyConfig() {
        if (mFURenderer == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<BeautyConfigEntity> list = DaoProvider.getBeautyConfigDao().getEntityByUserId();
                if (list.isEmpty()){
                    return;
                }
                if (mFURenderer != null) {
                    for (BeautyConfigEntity entity : list) {
                        if (entity.type == 1) {
                            mFURenderer.onColorLevelSelected(entity.value / 100F * 2);
                        } else if (entity.type == 2) {
                            mFURenderer.onBlurLevelSelected(1 * (float) entity.value / 100);
                        } else if (entity.type == 3) {
                            mFURenderer.onRedLevelSelected(entity.value / 100F * 2);
                        } else if (entity.type == 4) {
                            mFURenderer.onCheekThinSelected(entity.value / 100F);
                        } else if (entity.type == 5) {
                            mFURenderer.onEnlargeEyeSelected(entity.value / 100F);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the call data and peer account, switches a video call straight to the face-time
     * layout, then accepts it through receive.
     */
    public void showIncomingCall(AVChatData avChatData) {
        this.avChatData = avChatData;
        account = avChatData.getAccount();
        if (avChatData.getChatType() == AVChatType.VIDEO) {
            waitLayout.setVisibility(View.GONE);
            faceTimeLayout.setVisibility(View.VISIBLE);
        }
        receive(avChatData.getChatType());
    }

    /**
     * On success, startTime is taken from the local clock, and an audio call also shows its layout
     * and starts the one-second timer. Failure or exception goes to handleAcceptFailed, with
     * VIDEO_CONNECTING for video so the preview is stopped.
     */
    public void receive(final AVChatType type) {
        AVChatManager.getInstance().accept2(avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogKit.i("accept success");
                if (type == AVChatType.AUDIO) {
                    tvCallTitle.setText("通话中");
                    ll2.setVisibility(View.VISIBLE);
                    ivAnswer.setVisibility(View.GONE);
                    startTime = TimeUtils.getCurTimeMills();
                    tvCallTime.setVisibility(View.VISIBLE);

                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(seconds -> {
                        tvCallTime.setText("" + format(seconds));
                    }, e -> {
                        LogKit.i("timeError", "" + e.getMessage());
                    });
                } else {
                    startTime = TimeUtils.getCurTimeMills();
                }
            }

            @Override
            public void onFailed(int code) {
                // Code -1 gets the local-start-failure toast and every other code gets the generic
                // connection-failure toast.
                if (code == -1) {
                    Toast.makeText(NimCallActivity.this, "本地音视频启动失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NimCallActivity.this, "建立连接失败", Toast.LENGTH_SHORT).show();
                }
                LogKit.i("TAG", "accept onFailed->" + code);
                handleAcceptFailed(type == AVChatType.VIDEO ? ChatConnectType.VIDEO_CONNECTING : ChatConnectType.AUDIO);
            }

            @Override
            public void onException(Throwable exception) {
                LogKit.test("accept exception->" + exception);
                handleAcceptFailed(type == AVChatType.VIDEO ? ChatConnectType.VIDEO_CONNECTING : ChatConnectType.AUDIO);
            }
        });
    }

    /**
     * The call carries a JSON extend message with the caller's stored name and head image and the
     * intent's price and priceTitle. On success the returned AVChatData is kept, because hangUp
     * and the hangup observer need its chat id. On failure RTC is closed and the activity
     * finishes.
     */
    public void outGoingCalling(final String account, final AVChatType callTypeEnum) {
        AVChatNotifyOption option = new AVChatNotifyOption();
        Map<String, String> map = new HashMap<>();
        map.put("userName", MMKVUtils.getString("EXTRA_USER_NAME"));
        map.put("headImg", MMKVUtils.getString("EXTRA_HEAD_IMG"));
        map.put("price", getIntent().getStringExtra("price"));
        map.put("priceTitle", getIntent().getStringExtra("priceTitle"));
        option.extendMessage = new Gson().toJson(map);
        option.forceKeepCalling = false;
        AVChatManager.getInstance().call2(account, callTypeEnum, option, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                avChatData = data;
                LogKit.i(new Gson().toJson(data));
            }

            @Override
            public void onFailed(int code) {
                closeRtc(callTypeEnum==AVChatType.VIDEO?ChatConnectType.VIDEO:ChatConnectType.AUDIO);
                LogKit.i(" call failed",code+"");
                // Code 11001 gets its own toast, and any other failure gets the generic
                // call-failed toast.
                if (code == 11001) {
                    ToastKit.show("对方不在线");
                } else {
                    ToastKit.show("呼叫失败");
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                LogKit.i(" onException",exception.getMessage());
                closeRtc(callTypeEnum == AVChatType.VIDEO ? ChatConnectType.VIDEO : ChatConnectType.AUDIO);
                ToastKit.show("呼叫失败");
                finish();
            }
        });
    }

    /**
     * Types 2, 19, 20 and 5 send hangUp2 when avChatData is known. Any other type, or a null
     * avChatData, only disables RTC locally. destroyRTC is set before the callback runs, so a
     * later onHangUp returns early and the callback alone decides between the rating popup and
     * finish.
     */
    public void hangUp(int type) {
        if (destroyRTC) {
            return;
        }
        if ((type == 2 || type == 19 || type == 20 || type == 5) && avChatData != null) {
            AVChatManager.getInstance().hangUp2(avChatData.getChatId(), new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    // Same end-of-call rule as onHangUp: gender "1" reports the duration and may
                    // show the rating popup, anything else finishes.
                    if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                        if (startTime != 0)
                            mPresenter.userConnectEnd(avChatData.getChatId() + "", "" + (new Date().getTime() - startTime));
                        if (!mOrderId.isEmpty()) {
                            popupComment();

                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                    LogKit.i("挂断成功");

                }

                @Override
                public void onFailed(int code) {
                    LogKit.i("TAG", "hangup onFailed->" + code);
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    finish();
                }

                @Override
                public void onException(Throwable exception) {
                    LogKit.i("TAG", "hangup onException->" + exception);
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    finish();
                }
            });
        }
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
    }

    /**
     * The renderers are released and nulled before super.onDestroy. manualHangUp is wrapped
     * because it may run after a hang-up already happened, in which case hangUp returns at the
     * destroyRTC check. Timers, observers and the RxBus subscription are then removed.
     */
    @Override
    protected void onDestroy() {
        if (bigView != null)
            bigView.release();
        bigView = null;
        if (smallView != null)
            smallView.release();
        smallView = null;
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        try {
            manualHangUp(2);
        } catch (Exception e) {
        }
        mVideoCapturer = null;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mDisposableNoBalance != null && !mDisposableNoBalance.isDisposed()) {
            mDisposableNoBalance.dispose();
            mDisposableNoBalance = null;
        }
        registerObserves(false);
        cancelCallingNotifier();
        mRxManage.clear();
    }

    /**
     * Flips the SDK's local mute state on every change, whatever the checkbox shows.
     */
    public void toggleMute() {
        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            AVChatManager.getInstance().muteLocalAudio(true);

        } else {
            AVChatManager.getInstance().muteLocalAudio(false);

        }
    }

    public void toggleSpeaker() {
        setSpeakerphoneOn(tvAudioMute.isChecked());
    }

    /**
     * The AudioManager is fetched once and cached. Turning speaker off also sets the audio mode
     * back to normal.
     */
    public void setSpeakerphoneOn(boolean on) {
        if (audioManager == null) {
            audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        }
        audioManager.setSpeakerphoneOn(on);
        if (!on) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Formats a seconds count as minutes and seconds, padding each to two digits. 125 gives
     * "02:05", and minutes are not capped, so 3661 gives "61:01".
     */
    private String format(long expire) {
        DecimalFormat df = new DecimalFormat("00");
        return df.format(expire / 60) + ":" + df.format((expire % 60));
    }

    /**
     * Runs from initSurfaceView when the peer joins a video call. For gender "2" it queries the
     * balance with the user's own id and otherwise with the peer's, and it queries totals the
     * other way round. It starts listening for peer messages, rebinds the hang-up button to type 2
     * and starts the face-time timer in mDisposable.
     */
    private void initFaceTime() {
        mPresenter.diamondAndCharge(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2") ? AppContext.getInstance().getCurrentUserId() : getIntent().getStringExtra("account"));
        mPresenter.queryUserTotal(AppUtils.isFemale() ? getIntent().getStringExtra("account") : AppContext.getInstance().getCurrentUserId());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        ImageView ivUserIcon = findViewById(R.id.iv_user_icon_faceTime);
        TextView tvUserName = findViewById(R.id.tv_user_name_faceTime);
        tvFaceTime = findViewById(R.id.tv_face_time);
        TextView tvSwitchCamera = findViewById(R.id.tv_switch_camera);
        CheckBox tvCloseMic = findViewById(R.id.check_mic_status);
        TextView tvGiveGift = findViewById(R.id.tv_gift_send);
        TextView tv4 = findViewById(R.id.tv4_face_time);
        TextView tvKeyBoard = findViewById(R.id.tv_key_board);
        TextView tvPriceNum = findViewById(R.id.tv_price_num_face_time);
        mRecyclerMessage = findViewById(R.id.recycler_message);
        mRecyclerMessage.setLayoutManager(new LinearLayoutManager(this));
        mFaceTimeAdapter = new FaceTimeAdapter(this, mIMMessages);
        mRecyclerMessage.setAdapter(mFaceTimeAdapter);

        String mPriceKey;
        if (AppUtils.isFemale()) {
            mPriceKey = "priceTitle";
        } else {
            mPriceKey = "price";
        }
        tvPriceNum.setText(getIntent().getStringExtra(mPriceKey) + "钻");
        // There is no null check here, so the price extra for this user's key must be present when
        // the video call connects.
        if (getIntent().getStringExtra(mPriceKey).equals("0")) {
            tvPriceNum.setText("免费");
            tv4.setVisibility(View.INVISIBLE);
        }
        tvGiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.giftList("1");
            }
        });
        tvSwitchCamera.setOnClickListener(view -> switchCamera());
        tvCloseMic.setOnCheckedChangeListener((buttonView, isChecked) -> toggleMute());
        ivHangUp.setOnClickListener(view -> manualHangUp(2));
        GlideImageLoader.loadAdapterCircle(this,
                StringUtils.getAliImageUrl(getIntent().getStringExtra("headImg"), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                ivUserIcon);
        tvUserName.setText(getIntent().getStringExtra(KEY_USER_NAME));
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(l -> {
            tvFaceTime.setText(format(l));
        }, e -> {
            LogKit.i("timeError", "" + e.getMessage());
        });
    }

    /**
     * Needs the capturer created in initWait for video calls. After switching, the renderer is
     * told the new camera and orientation and the next few filtered frames are skipped.
     */
    public void switchCamera() {
        int id = mVideoCapturer.switchCamera();
        if (mFURenderer != null) {
            mFURenderer.onCameraChanged(id, FURenderer.getCameraOrientation(id));
            mSkippedFrames = SKIP_FRAME_COUNT;
        }

    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void chatRechargeList(RechargeListBean data) {

    }

    @Override
    public void rechargeInfo(RechargeListBean bean) {

    }

    @Override
    public void doDiamondRechargeWx(RechargeWxBean data) {

    }

    @Override
    public void doDiamondRechargeAli(RechargeAliBean data) {

    }

    @Override
    public void userAllowDialing(FemaleCallRuleBean bean) {

    }

    @Override
    public void diamondAndCharge(ChatRoomBalanceBean bean) {
        mChatRoomBalanceBean = bean;
    }

    /**
     * Shows the gift popup with at most two pages: the first 8 gifts and then every remaining
     * gift. The returned diamond balance is shown and cached as an int for the send check.
     */
    @Override
    public void giftList(GiftBean giftBean, String tabType) {
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.item_gift_popup, null));
        if (tabType.equals("1")) {
            popupWindow.getContentView().findViewById(R.id.tv_title1).setVisibility(View.INVISIBLE);
            popupWindow.getContentView().findViewById(R.id.tv_title2).setVisibility(View.INVISIBLE);
        }
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ViewPager2 viewPager2 = popupWindow.getContentView().findViewById(R.id.view_pager_gift_new);
        TextView tvBalance = popupWindow.getContentView().findViewById(R.id.tv_balance);
        popupWindow.getContentView().findViewById(R.id.btn_recharge).setOnClickListener(view -> {
            RechargeActivity.start(this, "", "");
        });
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), null, viewPager2, this);
        Bundle bundle = new Bundle();
        // With 12 gifts, the first page gets indices 0 to 7 and the second page gets 8 to 11.
        int subSize = Math.min(giftBean.getGiftList().size(), 8);
        bundle.putParcelableArrayList("gift", new ArrayList<>(giftBean.getGiftList().subList(0, subSize)));
        tvBalance.setText("余额：" + giftBean.getDiamond());
        MMKVUtils.saveInt("EXTRA_BALANCE", Integer.parseInt(giftBean.getDiamond()));
        adapter.addTab("礼物", "1", GiftFragment.class, bundle);
        if (giftBean.getGiftList().size() > 8) {
            Bundle secondPageBundle = new Bundle();
            secondPageBundle.putParcelableArrayList("gift", new ArrayList<>(giftBean.getGiftList().subList(8, giftBean.getGiftList().size())));
            adapter.addTab("礼物", "1", GiftFragment.class, secondPageBundle);
        }
        viewPager2.setAdapter(adapter);
        popupWindow.getContentView().findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = MMKVUtils.getInt("giftPosition", -1);
                if (pos == -1) {
                    ToastKit.show("请选择一个礼物～");
                    return;
                }
                // Maps a page-local position to the full list. Page 0 keeps pos, and page 1 adds
                // 8, so position 2 on page 1 becomes index 10, matching the subList(8, …) page.
                int realPos = viewPager2.getCurrentItem() == 0 ? pos : pos + 1 + 7 * viewPager2.getCurrentItem();
                GiftBean.GiftListBean giftListBean = giftBean.getGiftList().get(realPos);
                // A gift cached by GiftBean takes precedence over the one picked by position.
                GiftBean.GiftListBean cachedGift = GiftBean.getGiftListBean();
                if (cachedGift != null) {
                    giftListBean = cachedGift;
                }
                LogKit.i("送出的礼物:%s", GsonUtils.toJson(giftListBean));
                // If the gift price exceeds the cached balance, the no-balance dialog opens and
                // the popup stays open with the selection kept.
                if (giftListBean.getPrice() > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog();
                } else {
                    mPresenter.giveGift(getIntent().getStringExtra("account"), "1", giftListBean.getId(), giftListBean);
                    popupWindow.dismiss();
                    // The stored position and gift bean are reset only after a send, so the next
                    // popup starts with nothing selected.
                    MMKVUtils.saveInt("giftPosition", -1);
                    MMKVUtils.saveString("extra_gift_bean", "");
                }
            }
        });
        popupWindow.getContentView().findViewById(R.id.popup_bg).setOnClickListener(view -> {
            MMKVUtils.saveString("extra_gift_bean", "");
            popupWindow.dismiss();
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(new View(this), Gravity.BOTTOM, 0, 0);
        // Dims the window to half alpha while the popup is shown, and the dismiss listener
        // restores it.
        AppContext.getInstance().backgroundAlpha(this, 0.5f);
        popupWindow.setOnDismissListener(() -> AppContext.getInstance().backgroundAlpha(this, 1f));
    }

    private String mIntimate = "";

    /**
     * Wraps the gift in a custom P2P message to the peer, carrying the intimate value as a remote
     * extension. The message is added to the list only after the send succeeds.
     */
    @Override
    public void giveGift(GiftBean.GiftListBean giftListBean, String intimate) {

        GiftAttachment attachment = new GiftAttachment();
        attachment.setGiftListBean(giftListBean);
        attachment.setGiftImg(giftListBean.getSvgaUrl());
        attachment.setGiftTitle(giftListBean.getName() + "\n" + giftListBean.getPrice());
        IMMessage message = MessageBuilder.createCustomMessage(getIntent().getStringExtra("account"), SessionTypeEnum.P2P, attachment);
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        message.setRemoteExtension(map);
        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback2() {
            @Override
            public void onSuccess() {
                mIMMessages.add(message);
                mFaceTimeAdapter.notifyItemInserted(mIMMessages.size() - 1);
            }
        });
    }

    @Override
    public void iceReport() {

    }

    @Override
    public void womanFirstMessage(boolean bean) {

    }

    @Override
    public void uploadFilesSuccess(String s) {

    }

    @Override
    public void userWordList(UserWordBean bean) {

    }

    /**
     * Attaches the intimate value to the message and also stores it in mIntimate before sending.
     * The list grows only on a successful send.
     */
    @Override
    public void sendMessageCharge(IMMessage message, String intimate) {
        Map<String, Object> map = new HashMap<>();
        map.put("intimate", intimate);
        message.setRemoteExtension(map);
        this.mIntimate = intimate;
        NimMsgServiceKit.sendMessage(message, false, new MessageSendCallback2() {
            @Override
            public void onSuccess() {
                mIMMessages.add(message);
                mFaceTimeAdapter.notifyItemInserted(mIMMessages.size() - 1);
            }
        });
    }

    @Override
    public void queryUserInfoChat(ChatMsgInfoBean bean) {

    }

    @Override
    public void userChatInfo(UserChatInfoBean bean) {

    }

    @Override
    public void sendMessageCharge2(IMMessage message, String tip) {

    }

    @Override
    public void videoScreenshotSuccess() {

    }

    @Override
    public void textChargeCase() {

    }

    @Override
    public void guardState(String time, int guardIntimate, IMMessage message, int guardStatus) {

    }

    /**
     * With no call to super, the back key does not leave the call screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Resizes every image URL to 400x400 for the banner. The request is made in onStart, so the
     * banner refreshes each time the screen returns to the foreground.
     */
    @Override
    public void userImgsCase(PictureListBean bean) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < bean.getImgs().size(); i++) {
            list.add(StringUtils.getAliImageUrl(bean.getImgs().get(i).getImgUrl(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"));
        }
        mBannerView.setData(list, 0);
    }

    @Override
    public void userCallInfo(UserCallInfoBean data) {
    }

    @Override
    public void addUserBlackListCase() {

    }

    /**
     * Ticks 0 to 59 once a second and re-reads the cached balance each tick, so a recharge above
     * the price hides the warning. During the last ten ticks a low balance shows the seconds left:
     * tick 49 shows "10" and tick 58 shows "1". At tick 59 the call is hung up with type 2 if the
     * balance is still below the price.
     */
    private void noBalance() {
        if (mDisposableNoBalance != null && !mDisposableNoBalance.isDisposed()) {
            mDisposableNoBalance.dispose();
        }
        mDisposableNoBalance = Observable.interval(0, 1, TimeUnit.SECONDS).take(60).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            if (MMKVUtils.getInt("EXTRA_BALANCE", 0) < Integer.parseInt(getIntent().getStringExtra("price"))) {
                if (aLong >= 49) {
                    tvLastTime.setVisibility(View.VISIBLE);
                    tvLastTimeTitle.setVisibility(View.VISIBLE);
                    tvLastTime.setText("" + (59 - aLong));
                } else {
                    tvLastTime.setVisibility(View.GONE);
                    tvLastTimeTitle.setVisibility(View.GONE);
                }
            } else {
                tvLastTime.setVisibility(View.GONE);
                tvLastTimeTitle.setVisibility(View.GONE);
            }
            if (aLong >= 59) {
                if (MMKVUtils.getInt("EXTRA_BALANCE", 0) < Integer.parseInt(getIntent().getStringExtra("price"))) {
                    manualHangUp(2);
                    tvLastTime.setVisibility(View.GONE);
                    tvLastTimeTitle.setVisibility(View.GONE);
                }
            }
        }, e -> {
            LogKit.i("timeError", "" + e.getMessage());
        }, () -> {
        });
    }

    private void notBalanceDialog() {
        DialogHelper.showNoBalanceDialog(this, account, "");
    }

    @Override
    public void checkRewardMan(String s) {

    }

    @Override
    public void diamondToCrystal(String msg) {

    }

    @Override
    public void addFriendCase() {

    }

    @Override
    public void delUserBlackListCase() {

    }

    @Override
    public void astrictSysConfigCase(IntimateRuleBean bean) {

    }

    @Override
    public void queryUserTotal(ChargeFemaleBean bean) {
        mChargeFemaleBean = bean;
    }

    @Override
    public void userApproveListCase(MineVerBean bean) {

    }

    @Override
    public void removeUserViolationChat() {

    }

    /**
     * Stays empty until the orderId callback fills it. An empty value makes the end-of-call paths
     * finish without a rating popup.
     */
    private String mOrderId = "";
    private EndCommentAdapter mEndCommentAdapter;
    /**
     * The same lists are handed to EndCommentAdapter and refilled in place by evaluateItemCase, so
     * the adapter sees new tags without a new instance.
     */
    private ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> mSatisfactionEvaluateItemBeans = new ArrayList<>();
    private ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> mDisappointmentEvaluateItemBeans = new ArrayList<>();

    /**
     * Nothing is shown once the activity is finishing or destroyed. The duration text comes from
     * tvCallTime for audio calls and from tvFaceTime otherwise. Dismissing the popup in any way
     * finishes the activity, and the tag list is requested last, with evaluateItemCase filling it.
     */
    private void popupComment() {
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.popup_end_call_comment, null));
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerTag = popupWindow.getContentView().findViewById(R.id.recycler_tag);
        ImageView ivUserIcon = popupWindow.getContentView().findViewById(R.id.iv_user_icon);
        TextView tvUserName = popupWindow.getContentView().findViewById(R.id.tv_user_name);
        TextView tvCallTime = popupWindow.getContentView().findViewById(R.id.tv_call_time);
        mEndCommentAdapter = new EndCommentAdapter(this, mSatisfactionEvaluateItemBeans, mDisappointmentEvaluateItemBeans);
        CheckBox checkYes = popupWindow.getContentView().findViewById(R.id.check_satisfied);
        CheckBox checkNo = popupWindow.getContentView().findViewById(R.id.check_disappointment);
        GlideImageLoader.loadAdapterCircle(this, StringUtils.getAliImageUrl(getIntent().getStringExtra("headImg"), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivUserIcon);
        tvUserName.setText(getIntent().getStringExtra(KEY_USER_NAME));
        if (state == AVChatType.AUDIO.getValue()) {
            tvCallTime.setText("通话时长" + this.tvCallTime.getText().toString());
        } else {
            tvCallTime.setText("通话时长" + tvFaceTime.getText().toString());
        }
        checkYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overall boxes are kept opposite. Clicking "satisfied" sets "disappointed" to
                // the other state and unchecks every satisfaction tag, and the "disappointed"
                // handler below mirrors this.
                checkNo.setChecked(!checkYes.isChecked());
                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    mSatisfactionEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }
            }
        });
        checkNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkYes.setChecked(!checkNo.isChecked());
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    mDisappointmentEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }
            }
        });
        popupWindow.getContentView().findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of checked satisfaction tags with commas, skipping unchecked ones,
                // so ids "3" and "7" give "3,7". Disappointment tags are used only if no
                // satisfaction tag is checked.
                String p_ids = "";
                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    if (p_ids.isEmpty()) {
                        p_ids = mSatisfactionEvaluateItemBeans.get(i).isCheck() ? mSatisfactionEvaluateItemBeans.get(i).getId() : "";
                    } else {
                        p_ids += mSatisfactionEvaluateItemBeans.get(i).isCheck() ? "," + mSatisfactionEvaluateItemBeans.get(i).getId() : "";
                    }
                }
                if (p_ids.isEmpty()) {
                    for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                        p_ids = p_ids.isEmpty() ? mDisappointmentEvaluateItemBeans.get(i).isCheck() ? mDisappointmentEvaluateItemBeans.get(i).getId() : "" : p_ids + (mDisappointmentEvaluateItemBeans.get(i).isCheck() ? "," + mDisappointmentEvaluateItemBeans.get(i).getId() : "");
                    }
                }
                // The overall rating is "1" when the satisfied box is checked and "2" otherwise.
                mPresenter.evaluateOrderCase(mOrderId, "", p_ids, checkYes.isChecked() ? "1" : "2", "0");
                popupWindow.dismiss();
            }
        });
        // Picking a tag in one group clears the other group and its box, toggles the tag, and
        // checks its own group's box if any tag in that group remains checked.
        mEndCommentAdapter.setOnItemClickListener(new EndCommentAdapter.OnItemClickListener() {
            @Override
            public void onSatisfactionClick(View view, int position) {
                checkNo.setChecked(false);
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    mDisappointmentEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }
                checkYes.setChecked(false);
                mSatisfactionEvaluateItemBeans.get(position).setCheck(!mSatisfactionEvaluateItemBeans.get(position).isCheck());
                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    if (mSatisfactionEvaluateItemBeans.get(i).isCheck()) {
                        checkYes.setChecked(true);
                    }
                }
                mEndCommentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDisappointment(View view, int position) {
                checkYes.setChecked(false);
                for (int i = 0; i < mSatisfactionEvaluateItemBeans.size(); i++) {
                    mSatisfactionEvaluateItemBeans.get(i).setCheck(false);
                    mEndCommentAdapter.notifyDataSetChanged();
                }
                checkNo.setChecked(false);
                mDisappointmentEvaluateItemBeans.get(position).setCheck(!mDisappointmentEvaluateItemBeans.get(position).isCheck());
                for (int i = 0; i < mDisappointmentEvaluateItemBeans.size(); i++) {
                    if (mDisappointmentEvaluateItemBeans.get(i).isCheck()) {
                        checkNo.setChecked(true);
                    }
                }
                mEndCommentAdapter.notifyDataSetChanged();
            }
        });


        popupWindow.getContentView().findViewById(R.id.iv_close_comment).setOnClickListener(view -> popupWindow.dismiss());
        recyclerTag.setLayoutManager(new LinearLayoutManager(this));
        recyclerTag.setNestedScrollingEnabled(false);
        recyclerTag.setAdapter(mEndCommentAdapter);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(new View(this), Gravity.BOTTOM, 0, 0);
        // Tints the status bar while the popup is open. The dismiss listener restores transparency
        // and finishes the activity.
        StatusBarKit.setColor(this, Color.parseColor("#80000000"));
        popupWindow.setOnDismissListener(() -> {
            StatusBarKit.setColor(this, Color.parseColor("#00000000"));
            finish();
        });
        mPresenter.evaluateItemCase();
    }

    /**
     * Replaces both tag lists and refreshes the adapter. This relies on popupComment having
     * created mEndCommentAdapter, because the request is issued only from there.
     */
    @Override
    public void evaluateItemCase(EvaluateItemBean bean) {
        mSatisfactionEvaluateItemBeans.clear();
        mDisappointmentEvaluateItemBeans.clear();
        mSatisfactionEvaluateItemBeans.addAll(bean.getSatisfactionEvaluateItem());
        mDisappointmentEvaluateItemBeans.addAll(bean.getDisappointmentEvaluateItem());
        mEndCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void evaluateOrderCase() {
        ToastKit.show("提交成功");
    }

    @Override
    public void orderId(String msg) {
        mOrderId = msg;
    }

    /**
     * Sets needRelease before finishing, which stops the frame filter from setting up the renderer
     * and allows destroyFuRenderder to run.
     */
    @Override
    public void finish() {
        needRelease = true;
        isUserFinish = true;
        super.finish();
    }

    /**
     * Requests the peer's pictures for the audio-call banner each time the activity starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.userImgsCase(getIntent().getStringExtra("account"));

    }

}
