// Stand-in for the NetEase NRTC SDK (unserved): how a frame handed to the video filter is turned (degrees).
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
    public int frameRotation;
    public int displayRotation;

    public VideoFilterParameter(int frameRotation, int displayRotation) {
        this.frameRotation = frameRotation;
        this.displayRotation = displayRotation;
    }
}
