// Stand-in for the NetEase AVChat SDK (unserved): voice/video calls of the logged-in IM account. Signalling (call,
// accept, hang up, control commands, timeouts) runs between accounts of the in-memory IM server
// (com.netease.nimlib.stub.AVChatHub); the media side is a device stand-in that keeps the switches, parameters,
// capturer and renderers the app sets, without camera, microphone or stream.
package com.netease.nimlib.sdk.avchat;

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
        previewing = videoEnabled && capturer != null;
        return previewing;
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
