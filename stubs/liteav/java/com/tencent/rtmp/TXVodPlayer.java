// Stand-in for Tencent LiteAV's TXVodPlayer (not served): a player without a decoder that keeps the state
// the calls give it (playing, paused, stopped, muted, looping) and shows that state on its view.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Context context;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private boolean hardwareDecode;
    private boolean loop;
    private boolean autoPlay = true;
    private boolean mute;
    private int renderMode;
    private int renderRotation;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView != null && playerView != view) {
            playerView.showState(null);
        }
        playerView = view;
        showState();
    }

    /** Returns 0 when playback of the url starts (or waits for resume without auto-play), -1 for no url. */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.url = url;
        playing = autoPlay;
        showState();
        return 0;
    }

    public void pause() {
        playing = false;
        showState();
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
        showState();
    }

    /** Stops playback; with clearLastFrame the view no longer shows the stream. */
    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        if (playerView != null) {
            playerView.showState(clearLastFrame ? null : "stopped");
        }
        return 0;
    }

    /** The stand-in shares no engine with a call, so there is nothing to detach. */
    public void detachTRTC() {
    }

    private void showState() {
        if (playerView == null) {
            return;
        }
        if (url == null) {
            playerView.showState(null);
        } else {
            playerView.showState((playing ? "playing " : "paused ") + url + (mute ? " (muted)" : ""));
        }
    }
}
