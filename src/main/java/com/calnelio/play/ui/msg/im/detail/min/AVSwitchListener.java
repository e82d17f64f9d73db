/*
 * Two callbacks for switching from audio to video.
 */
package com.calnelio.play.ui.msg.im.detail.min;

public interface AVSwitchListener {
    void onAudioToVideo();
    void onReceiveAudioToVideoAgree();
}
