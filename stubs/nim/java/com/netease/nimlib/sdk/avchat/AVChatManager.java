// Stand-in for the NetEase AVChat SDK (unserved): voice/video calls of the logged-in IM account. Signalling (call,
// accept, hang up, control commands, timeouts) runs between accounts of the in-memory IM server
// (com.netease.nimlib.stub.AVChatHub); the media side is a device stand-in that keeps the switches, parameters,
// capturer and renderers the app sets, without microphone or stream. A started preview with the frame filter on
// (KEY_VIDEO_FRAME_FILTER) opens the camera (300 ms), then captures plain frames (a fixed grey gradient, I420,
// upright; flat grey while setFaceInView(false) turns the user away) about 15 times a second on its own camera thread and hands each to onVideoFrameFilter of the previewing
// account's call-state listeners; the frame a filter returns is the one sent. takeSnapshot of the previewing
// account writes its next sent frame as a JPEG under the app's external files folder "snapshot" and reports the
// file to onTakeSnapshotResult.
package com.netease.nimlib.sdk.avchat;

import android.content.Context;
import android.graphics.Bitmap;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
    /** how long the camera takes to open: the time to the first frame */
    static final int CAMERA_OPEN_MS = 300;
    private Handler camera;
    /** the account whose camera previews */
    private String previewAccount;
    /** a snapshot asked for, taken from the next frame sent; the app the renderers belong to */
    private boolean snapshotDue;
    private Context app;
    /** counts the started previews: a frame loop ends when its preview has stopped or started again */
    private int preview;
    /** what is before the lens: a face (frames with detail, as from the start) or nothing (flat grey frames) */
    private volatile boolean faceInView = true;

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
        previewAccount = ImHub.currentAccount();
        if (previewing && Boolean.TRUE.equals(parameters.get(AVChatParameters.KEY_VIDEO_FRAME_FILTER))) {
            if (camera == null || !camera.getLooper().getThread().isAlive()) {
                HandlerThread thread = new HandlerThread("avchat-camera");
                thread.setDaemon(true);
                thread.start();
                camera = new Handler(thread.getLooper());
            }
            int current = ++preview;
            camera.post(() -> captureFrame(current, CAMERA_OPEN_MS));
        }
        return previewing;
    }

    /** After the pause (real time), one frame to the frame filters; then the next, while the preview lasts. */
    private void captureFrame(int current, int pause) {
        try {
            Thread.sleep(pause);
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
            data[i] = (byte) (i < FRAME_WIDTH * FRAME_HEIGHT && faceInView ? (i % FRAME_WIDTH) * 4 : 128);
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
        boolean snapshot;
        synchronized (this) {
            snapshot = snapshotDue;
            snapshotDue = false;
        }
        if (snapshot) {
            String file = writeJpeg(sent, new File(app.getExternalFilesDir("snapshot"), account + "-" + sent.getTimestampMs() + ".jpg"));
            for (AVChatStateObserverLite o : AVChatHub.stateObservers(account)) {
                o.onTakeSnapshotResult(account, file != null, file);
            }
        }
        camera.post(() -> captureFrame(current, FRAME_MS));
    }

    /** The device's user turns her face to the camera (true) or away from it (false). */
    public void setFaceInView(boolean face) {
        faceInView = face;
    }

    public synchronized boolean stopVideoPreview() {
        previewing = false;
        return true;
    }

    public synchronized boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        localRender = render;
        if (render != null) app = render.getContext().getApplicationContext();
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

    /** Only the previewing account's own video (frames run with the frame filter on) can be taken; there is no remote video. */
    public synchronized boolean takeSnapshot(String account) {
        if (!previewing || app == null || account == null || !account.equals(previewAccount)
                || !Boolean.TRUE.equals(parameters.get(AVChatParameters.KEY_VIDEO_FRAME_FILTER))) return false;
        snapshotDue = true;
        return true;
    }

    /** The I420 frame as a JPEG file (BT.601 colours); its path, or null when it cannot be written. */
    private static String writeJpeg(VideoFrame frame, File file) {
        VideoFrame.Buffer b = frame.getBuffer();
        int w = b.getWidth(), h = b.getHeight();
        byte[] yuv = new byte[w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2)];
        b.toBytes(yuv);
        int[] argb = new int[w * h];
        int u0 = w * h, v0 = u0 + ((w + 1) / 2) * ((h + 1) / 2);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = (y / 2) * ((w + 1) / 2) + x / 2;
                int l = yuv[y * w + x] & 0xff, u = (yuv[u0 + c] & 0xff) - 128, v = (yuv[v0 + c] & 0xff) - 128;
                int r = clamp(l + 1.402 * v), g = clamp(l - 0.344 * u - 0.714 * v), bl = clamp(l + 1.772 * u);
                argb[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | bl;
            }
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static int clamp(double c) {
        return (int) Math.max(0, Math.min(255, Math.round(c)));
    }
}
