package com.calnelio.play.ui.msg.im.detail.min;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.Toast;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.utils.VibrateKits;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.faceunity.FURenderer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import h4.AvChatVideoFrameObserver;
import h4.CallTimeoutManager;
import java.util.LinkedList;
import java.util.List;

import toast.ToastKit;

public class RoomVp extends FrameLayout implements ChargeContract.View {

    private ChatRoomActivity mActivity;
    private ChargePresenter mPresenter;
    private boolean mIsInComingCall = false;
    private AVChatData avChatData;
    private String callActive;
    private String account;
    private boolean mIsFirstFrame = true;
    private int mFrameRotation = 90;
    private FURenderer mFURenderer;
    private Handler mVideoEffectHandler;
    private int state;
    public long startTime = 0;
    private long mAvChatDataChatId = 0;
    public boolean isRender = false;
    private byte[] mI420Byte;
    private byte[] mReadback;
    private int mSkippedFrames;
    public String mWhoHangUp = "";
    private String from = "";
    private boolean isOneKeyVoice;
    private boolean isNoBalance = false;
    private volatile boolean needRelease = false;
    private long waitTime = 0;
    private boolean isOpenBeauty = true;

    // 本地来电时自动挂断
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            // An incoming phone call on the device ends the session with reason 6.
            hangUpByOther(6);
        }
    };

    Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {

        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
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
            // The hanger-up marker comes from the local user's gender, not from the event's
            // account.
            mWhoHangUp = AppUtils.isFemale() ? "1" : "2";
            LogKit.i("callHangupObserver avChatHangUpInfo.getAccount：" + avChatHangUpInfo.getAccount());
            LogKit.i("callHangupObserver avChatHangUpInfo.getChatId：" + avChatHangUpInfo.getChatId());
            // Only a hangup for the current chat id is handled. Events for any other session are
            // ignored.
            if (avChatData != null && avChatData.getChatId() == avChatHangUpInfo.getChatId()) {
                LogKit.i("callHangupObserver avChatData.getChatId：" + mAvChatDataChatId);
                // 挂断
                String date = "";
                String type = "";
                String callState = "";
                String breakByPeer = "0";
                if (!isNoBalance) {
                    if (!isOneKeyVoice) {
                        // The check on waitTime != 0 means a hangup is reported at most once,
                        // because every path that reports also resets waitTime to 0.
                        if (waitTime != 0) {
                            // type is either waitTime itself (connected) or the time spent
                            // waiting. callState is the connected duration, or "0" if the call
                            // never connected. For example, with startTime 0 and 15000 ms since
                            // waitTime, type is "15000" and callState is "0".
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
                    if (avChatData != null && waitTime != 0) {
                        callState = startTime > 0 ? (TimeUtils.getCurTimeMills() - startTime) + "" : breakByPeer;
                        // When from is "4", the state argument is fixed to 4 instead of the
                        // current state.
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
                    // waitTime is reset here even when nothing was reported.
                    waitTime = 0;
                }
                // Exceptions from the hangup, toast or analytics calls are printed here, so they
                // do not escape the observer callback.
                try {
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

    private final AvChatVideoFrameObserver avchatStateObserver = new AvChatVideoFrameObserver() {
        private int index = 0;

        @Override
        public void onAVRecordingCompletion(String account, String filePath) {
            LogKit.i("account", "account" + filePath);
            // The account and file path are shown only when both are present. Otherwise a generic
            // end message is shown.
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
                // Audio recording results are only shown in debug builds.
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
            CallTimeoutManager manager = CallTimeoutManager.getInstance(AppContext.getInstance());
            // The timeout watch starts only once both sides are connected.
            manager.register(timeoutObserver, false, mIsInComingCall);
            // The start report uses type "2" or "5" for audio and "3" or "8" for video. The higher
            // value is used for one-key calls. The last argument is "1" or "2" depending on
            // direction, gender and one-key mode.
            if (state == AVChatType.AUDIO.getValue()) {
                if (mIsInComingCall) {
                    if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
                        if (isOneKeyVoice) {
                            mPresenter.userConnectStart(account, mAvChatDataChatId + "", "5", "1");
                        } else {
                            mPresenter.userConnectStart(account, mAvChatDataChatId + "", "2", "2");
                        }
                    } else {
                        // An incoming call whose stored gender is not "1" always uses the regular
                        // type with "2", even in one-key mode.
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
            // Losing the server ends the call locally, with the same reason code used when the
            // remote user leaves.
            manualHangUp(2);
            ToastKit.show("通话已结束");
        }

        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
            LogKit.i("audioFile -> " + audioFile + " videoFile -> " + videoFile);
        }

        @Override
        public boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] frames, VideoFilterParameter videoParameter) {
            VideoFrame.Buffer buffer = frame.getBuffer();
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            int rotation = frame.getRotation();
            int format = buffer.getFormat();

            // Renderer setup runs once, on the first frame after mFURenderer exists, and is
            // skipped while needRelease is set. If mFURenderer is null here, setup is retried on
            // later frames.
            if (mIsFirstFrame && !needRelease) {
                if (mFURenderer != null) {
                    // Binds the effect handler to the looper of the thread that delivers frames,
                    // not the UI thread.
                    mVideoEffectHandler = new Handler(Looper.myLooper());
                    mFURenderer.onSurfaceCreated();
                    setBeautyConfig();
                    // I420 holds a full-size Y plane plus quarter-size U and V planes, so it needs
                    // width*height*3/2 bytes. For example, 640x480 needs 460800. Both buffers are
                    // sized from the first frame only.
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
                    // After a rotation change, the next 5 beautified frames are dropped and the
                    // raw frame is sent in their place. This gives the renderer time to settle on
                    // the new orientation.
                    mSkippedFrames = 5;
                }
                // 1 为 I420 格式
                if (format == 1 && isOpenBeauty) {
                    // 将传入的buffer转成byte数组
                    buffer.toBytes(mI420Byte);
                    // The output goes into mReadback at the same width and height as the input, so
                    // mReadback can be reused as an I420 buffer below.
                    mFURenderer.onDrawFrameSingleInput(mI420Byte, width, height, mReadback, width, height, 13);
                    if (mSkippedFrames <= 0) {
                        try {
                            VideoFrame.Buffer outBuffer = VideoFrame.asBuffer(mReadback, format, width, height);
                            VideoFrame.Buffer rotatedBuffer = outBuffer.rotate(videoParameter.frameRotation);
                            frames[0] = new VideoFrame(rotatedBuffer, rotation, frame.getTimestampMs());
                            // The rotated copy is a separate buffer, so the unrotated output
                            // buffer is released once the new frame has been built.
                            outBuffer.release();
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


            // This fallback covers a non-I420 format, beauty turned off, skipped frames, and a
            // failed conversion. In each case the camera frame is still rotated and passed on, so
            // frames[0] is always filled.
            if (!isFilterNeeded) {
                buffer = buffer.rotate(videoParameter.frameRotation);
                frames[0] = new VideoFrame(buffer, rotation, frame.getTimestampMs());
            }

            // Always returns true, so the entry in frames[0] is used in place of the input frame.
            return true;
        }

        @Override
        public void onTakeSnapshotResult(String account, boolean success, String filename) {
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
            // index counts consecutive stats with neither audio nor video packets. Counting starts
            // only after a remote user has joined, and index wraps to 0 at 5.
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
            // Marks the call as started, which enables the silence count in onSessionStats.
            isStart = true;
            // 视频通话建立成功 onUserJoin
            if (state == AVChatType.VIDEO.getValue()) {
                LogKit.i("TAG " + state, "onUserJoin ->" + state);
                initSurfaceView(s);
            }
        }

        @Override
        public void onUserLeave(String s, int code) {
            LogKit.i("onUserLeave -> " + s);
            manualHangUp(2);
            ToastKit.show("通话结束");
        }
    };

    private boolean localIsBig = false;

    // 录制数据
    private boolean isRecording = false;

    List<Pair<String, Boolean>> recordList = new LinkedList<>();

    private boolean isStart = false;
}
