// Stand-in for the NetEase AVChat SDK (unserved): voice/video calls of the logged-in IM account. Signalling (call,
// accept, hang up, control commands, timeouts) runs between accounts of the in-memory IM server
// (com.netease.nimlib.stub.AVChatHub); the media side is a device stand-in that keeps the switches, parameters,
// capturer and renderers the app sets, without microphone or stream. A started preview with the frame filter on
// (KEY_VIDEO_FRAME_FILTER) captures plain frames (a fixed grey gradient, I420, upright) about 15 times a second on
// its own camera thread and hands each to onVideoFrameFilter of the previewing account's call-state listeners; the
// frame a filter returns is the one sent, and the last one sent is what takeSnapshot writes.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.HandlerThread;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.stub.AVChatHub;
import com.netease.nimlib.stub.ImHub;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import java.util.HashMap;
import java.util.Map;

public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean speaker;
    private int channelProfile;
    private final Map<String, Object> parameters = new HashMap<>();
    private AVChatCameraCapturer capturer;
    private AVChatSurfaceViewRenderer localRender;
    private final Map<String, AVChatSurfaceViewRenderer> remoteRenders = new HashMap<>();

    /** camera frames: size, pause between two */
    static final int FRAME_WIDTH = 64, FRAME_HEIGHT = 48, FRAME_MS = 66;
    private Handler camera;
    /** the account whose camera previews; the frame last sent */
    private String previewAccount;
    private VideoFrame lastFrame;
    /** counts the started previews: a frame loop ends when its preview has stopped */
    private int preview;

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- signalling

    public void call2(String account, AVChatType callType, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        AVChatHub.call(account, callType, option == null ? null : option.extendMessage, callback);
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        AVChatHub.accept(chatId, callback);
    }

    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        AVChatHub.hangUp(chatId, callback);
    }

    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        AVChatHub.sendControlCommand(chatId, command, callback);
    }

    /** the chat the logged-in account is in (calling or connected); 0 for none */
    public long getCurrentChatId() {
        return AVChatHub.currentChatId();
    }

    /** 0 idle, 1 calling, 2 connected */
    public int getConnectStatus() {
        return AVChatHub.connectStatus();
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        AVChatHub.observe("avIncoming", observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        AVChatHub.observe("avAck", observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        AVChatHub.observe("avHangUp", observer, register);
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        AVChatHub.observe("avControl", observer, register);
    }

    /** An unanswered call ran out: 0 to the caller, 1 to the callee. */
    public void observeTimeoutNotification(Observer<Integer> observer, boolean register) {
        AVChatHub.observe("avTimeout", observer, register);
    }

    public void observeAVChatState(AVChatStateObserverLite observer, boolean register) {
        AVChatHub.observe("avState", observer, register);
    }

    // ---------------------------------------------------------------- media switches (device stand-in)

    public synchronized boolean enableRtc() {
        rtcEnabled = true;
        return true;
    }

    /** Switches the media engine off: video, preview and renderers go, and the account leaves its chat locally. */
    public synchronized boolean disableRtc() {
        rtcEnabled = false;
        videoEnabled = false;
        previewing = false;
        localRender = null;
        remoteRenders.clear();
        AVChatHub.leave();
        return true;
    }

    public synchronized void setChannelProfile(int profile) {
        channelProfile = profile;
    }

    public synchronized void setParameters(AVChatParameters params) {
        parameters.putAll(params.toMap());
    }

    public synchronized void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public synchronized boolean enableVideo() {
        videoEnabled = true;
        return true;
    }

    public synchronized boolean disableVideo() {
        videoEnabled = false;
        previewing = false;
        return true;
    }

    public synchronized void setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
    }

    /** Preview needs video on and a capturer set. */
    public synchronized boolean startVideoPreview() {
        boolean started = !previewing && videoEnabled && capturer != null;
        previewing = videoEnabled && capturer != null;
        previewAccount = ImHub.currentAccount();
        if (started && Boolean.TRUE.equals(parameters.get(AVChatParameters.KEY_VIDEO_FRAME_FILTER))) {
            if (camera == null) {
                HandlerThread thread = new HandlerThread("avchat-camera");
                thread.setDaemon(true);
                thread.start();
                camera = new Handler(thread.getLooper());
            }
            int current = ++preview;
            camera.post(() -> captureFrame(current));
        }
        return previewing;
    }

    /** After FRAME_MS (real time; the first also lets the camera open), one frame to the frame filters, while the preview lasts. */
    private void captureFrame(int current) {
        try {
            Thread.sleep(FRAME_MS);
        } catch (InterruptedException e) {
            return;
        }
        String account;
        synchronized (this) {
            if (!previewing || preview != current) return;
            account = previewAccount;
        }
        byte[] data = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i < FRAME_WIDTH * FRAME_HEIGHT ? (i % FRAME_WIDTH) * 4 : 128);
        }
        VideoFrame sent;
        try {
            sent = new VideoFrame(VideoFrame.asBuffer(data, VideoFrame.FORMAT_I420, FRAME_WIDTH, FRAME_HEIGHT), 0, System.currentTimeMillis());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (AVChatStateObserverLite o : AVChatHub.stateObservers(account)) {
            VideoFrame[] out = new VideoFrame[1];
            if (o.onVideoFrameFilter(sent, out, new VideoFilterParameter(0, 0)) && out[0] != null) sent = out[0];
        }
        synchronized (this) {
            lastFrame = sent;
        }
        camera.post(() -> captureFrame(current));
    }

    public synchronized boolean stopVideoPreview() {
        previewing = false;
        return true;
    }

    public synchronized boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        localRender = render;
        return true;
    }

    public synchronized boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        if (account == null) return false;
        if (render == null) remoteRenders.remove(account);
        else remoteRenders.put(account, render);
        return true;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized void setSpeaker(boolean on) {
        speaker = on;
    }

    /** Recording needs a media stream; the stand-in has none, so it cannot start. */
    public boolean startAVRecording(String account) {
        return false;
    }

    public boolean stopAVRecording(String account) {
        return false;
    }

    /** A snapshot needs a video frame; the stand-in has none. */
    public boolean takeSnapshot(String account) {
        return false;
    }
}
