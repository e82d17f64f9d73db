package com.calnelio.play.ui.msg.im.detail.min;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.audio.AVChatSoundPlayer;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.utils.VibrateKits;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import toast.ToastKit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import callback.MessageSendCallback2;
import avchat.ChatConnectType;
import timeout.CallTimeoutManager;
import com.calnelio.nim.login.receiver.PhoneCallStateReceiver;

/**
 * Call screen as a FrameLayout. It also serves as ChargeContract.View, so charge results
 * (rechargeInfo, sendMessageCharge) land here while a call is on screen.
 */
public class RoomVp extends FrameLayout implements ChargeContract.View {

    private AVChatData avChatData;

    private TimeCallBack mCallBack;
    private int state;

    @BindView(R.id.surface_small_view)
    LinearLayout smallView;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.surface_big_view)
    AVChatSurfaceViewRenderer bigView;//大图显示视图
    private AVChatSurfaceViewRenderer smallRender;
    @BindView(R.id.btn_call_recharge)
    Button btnRecharge;
    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;
    @BindView(R.id.tv_wait_hangup)
    TextView tv_wait_hangup;
    private LinearLayout llPriceCall;
    private CheckBox tvAudioMute;

    @BindView(R.id.iv_answer)
    ImageAcceptView ivAnswer;
    @BindView(R.id.iv_hang_up)
    ImageView ivHangUp;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    private boolean mIsInComingCall = false;// 是否是被叫方
    public long startTime = 0;
    private boolean isHaveAccept;
    private boolean isOneKeyVoice;
    private ChatRoomActivity mActivity;
    private long mAvChatDataChatId = 0;
    private String account;
    private String from = "";
    private long waitTime = 0;
    private boolean isSwitchVideo = false;
    private boolean isReceiveSwitch = false;
    private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();
    private FaceTimeAdapter mFaceTimeAdapter;
    Disposable mDisposable;
    AVChatParameters avChatParameters = new AVChatParameters();
    private ChargePresenter mPresenter;
    private ChargeFemaleBean mChargeFemaleBean;
    private String callActive;
    private String price;

    /**
     * Accepts the pending call identified by mAvChatDataChatId, so that id must be set before this
     * runs. If setting the server recording parameters throws, the room is destroyed, and the
     * accept is still issued afterwards.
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
                // Only the VIDEO value counts as a video call; any other state is tracked as a
                // voice call.
                String callEvent = state == AVChatType.VIDEO.getValue() ? "视频通话" : "语音通话";
                if (mIsInComingCall) {
                    //埋点操作
                    Tracker.getInstance().operationPoint(avChatData.getAccount(),
                            callEvent, "无", "被呼接通");
                } else {
                    Tracker.getInstance().operationPoint(account, callEvent, "无", "拨打接通");
                }

                // Uses avChatData's account when present, otherwise the account field.
                RecentContact recentContact = NimKits.getRecentContact(avChatData != null
                        ? avChatData.getAccount() : account);
                HashMap<String, Object> extension = new HashMap<>();
                extension.put("messageIn", "In");
                extension.put("messageOut", "Out");
                extension.put("isInteractive", true);
                NimKits.updateRecentContactExtension(recentContact,extension);

                showActivities();
                LogKit.i("accept success");
                if (llPriceCall != null) {
                    llPriceCall.setVisibility(View.INVISIBLE);
                }
                if (btnRecharge != null) {
                    btnRecharge.setVisibility(View.VISIBLE);
                }
                // Speakerphone is turned on only for one-key voice calls; other audio calls go to
                // the earpiece, which also resets the audio mode.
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
                    // startTime is set in both branches, so the startTime > 0 check further down
                    // holds after every successful accept.
                    startTime = TimeUtils.getCurTimeMills();
                    LogKit.e("音频通话开始时间:  " + TimeUtils.milliseconds2String(startTime));
                    // A missing gender value counts as "1". For audio both earning types "2" and
                    // "3" are reported; the video branch reports only "3".
                    String sex = MMKVUtils.getString("EXTRA_GENDER", "1");
                    if (sex.equals("1")) {
                        AppUtils.userRechargeEarning(account, "2", ("" + price));
                    }
                    if (sex.equals("1")) {
                        AppUtils.userRechargeEarning(account, "3", ("" + price));
                    }
                    tvCallTime.setVisibility(View.GONE);
                    // Dispose any earlier ticker first, or two timers would both write the call
                    // title.
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    // 每秒刷新一次通话时长
                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(aLong -> {
                                // The same formatted tick goes to the title and, when registered,
                                // to mCallBack.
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
                // A waitTime of 0 means no wait start was recorded, and nothing is reported.
                // limitTime is elapsed milliseconds: a waitTime taken 10000 ms ago gives "10000".
                if (waitTime != 0) {
                    long limitTime = (TimeUtils.getCurTimeMills() - waitTime);
                    String waitingTime = "" + limitTime;
                    String callTime = waitingTime;

                    // Always true at this point, so callTime becomes the raw waitTime value rather
                    // than limitTime.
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
                // Only non-female users trigger the reward check after connecting.
                if (!AppUtils.isFemale())
                    mPresenter.checkRewardMan(account);
                openSnatShot();
            }

            @Override
            public void onFailed(int code) {
                // Code -1 skips the toast, but it still goes through handleAcceptFailed below.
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
            // These stops run as soon as accept2 is issued, not when it succeeds. Vibration is
            // stopped only for the callee; the sound player is stopped for both sides.
            VibrateKits.stop();//接通后结束震动。
        }
        AVChatSoundPlayer.instance().stop();
    }

    public void receiveAudioToVideo(AVSwitchListener avSwitchListener, boolean isAcceptToVideo) {
        // true sends command 7, false sends 6, as a byte. Only success reaches the listener; a
        // failure or exception is just logged.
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
        // The balance is refreshed before the switch checks. Each flag below is cleared as soon as
        // it is read, so a check runs once per request.
        AppUtils.refreshBalance(bean.getDiamond(), "ChargePresenter#diamondAndCharge");
        if (isSwitchVideo) {
            isSwitchVideo = false;
            if (mChargeFemaleBean == null) {
                // With no charge info the request stops here: "401" if the call is already video,
                // "404" otherwise.
                notBalanceDialog(state != AVChatType.VIDEO.getValue()
                        ? "404" : "401");
                return;
            }
            if (mChargeFemaleBean.getToUserCharge() != null) {
                // Compares the video price with the cached balance, which defaults to 0. A price
                // of 50 with a balance of 30 shows "401" and sends nothing.
                if (mChargeFemaleBean.getToUserCharge().getPriceVideoDiamond() > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                    notBalanceDialog("401");
                    return;
                }
            }
        }
        // With no pending incoming switch, the outgoing audio-to-video request is sent instead.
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

    public void recover() {
        // Both renders are detached first and then reattached: local to smallRender, remote to
        // bigView. The remote setup is guarded because it can throw.
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        try {
            AVChatManager.getInstance().setupRemoteVideoRender(account, null, true, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The small preview is made visible only for video chats.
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
        // Every observer uses the same on flag. Because they are fields, calling this with false
        // removes the same instances that true added.
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, on);
        //监听对方挂断电话的通知
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, on);
        //监听对方接听电话的通知
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, on);
        AVChatManager.getInstance().observeControlNotification(callControlObserver, on);
        // The timeout observer is registered with the caller or callee role that holds at this
        // moment.
        CallTimeoutManager.getInstance(AppContext.context()).observeTimeoutNotification(timeoutObserver, on, mIsInComingCall);
        PhoneCallStateReceiver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, on);
    }

    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            // A local phone call ends this call through hangUpByOther with code 6.
            hangUpByOther(6);
        }
    };
    Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            handleCallControl(netCallControlNotification);
        }
    };

    private String mIntimate = "";

    @Override
    public void sendMessageCharge(IMMessage message, String intimate) {
        // The remote extension is replaced by a map holding only "intimate".
        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("intimate", intimate);
        message.setRemoteExtension(remoteExtension);
        // mIntimate is stored before the send result is known. The message is added to the list
        // only on success.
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
     * Does nothing without an activity. The AudioManager is fetched once and reused. Turning the
     * speaker off also sets MODE_NORMAL and turns off the SDK speaker; turning it on leaves the
     * mode unchanged.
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

    private AudioManager audioManager = null;

}
