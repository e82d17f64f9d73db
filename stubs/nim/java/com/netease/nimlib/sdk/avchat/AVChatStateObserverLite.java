// Stand-in for the NetEase AVChat SDK (unserved): the call-state listener of AVChatManager.observeAVChatState
// (the app's avchat.AvChatVideoFrameObserver is one). Every method has a do-nothing default, so a listener
// overrides only what it needs. The stand-in reports joining and leaving and hands the preview's camera frames
// to onVideoFrameFilter; it has no microphone or network, so statistics and recording events are never raised.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

public interface AVChatStateObserverLite {
    default void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    default void onLeaveChannel() {
    }

    default void onUserJoined(String account) {
    }

    default void onUserLeave(String account, int event) {
    }

    default void onCallEstablished() {
    }

    default void onDisconnectServer(int code) {
    }

    default void onLowStorageSpaceWarning(long availableSize) {
    }

    default void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {
    }

    default void onSessionStats(AVChatSessionStats sessionStats) {
    }

    default void onRemoteUnpublishVideo(String account) {
    }

    default void onAVRecordingCompletion(String account, String filePath) {
    }

    default void onAudioRecordingCompletion(String filePath) {
    }

    default void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    /** Filters one captured frame; returns whether outFrames[0] holds the frame to send. */
    default boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] outFrames, VideoFilterParameter parameter) {
        return false;
    }

    default boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return false;
    }
}
