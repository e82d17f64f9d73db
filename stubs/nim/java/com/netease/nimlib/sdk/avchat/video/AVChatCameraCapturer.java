// Stand-in for the NetEase AVChat SDK (unserved): the camera a call captures from (a device stand-in: it keeps
// which camera is in use, front or back).
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {
    public static final int CAMERA_BACK = 0;
    public static final int CAMERA_FRONT = 1;

    private int cameraId;

    AVChatCameraCapturer(boolean front) {
        cameraId = front ? CAMERA_FRONT : CAMERA_BACK;
    }

    /** Changes to the other camera and returns the one now in use. */
    public int switchCamera() {
        cameraId = cameraId == CAMERA_FRONT ? CAMERA_BACK : CAMERA_FRONT;
        return cameraId;
    }
}
