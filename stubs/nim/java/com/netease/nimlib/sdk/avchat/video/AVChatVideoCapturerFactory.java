// Stand-in for the NetEase AVChat SDK (unserved): makes the camera capturer a call uses.
package com.netease.nimlib.sdk.avchat.video;

public final class AVChatVideoCapturerFactory {
    private AVChatVideoCapturerFactory() {
    }

    public static AVChatCameraCapturer createCameraPolicyCapturer(boolean front) {
        return new AVChatCameraCapturer(front);
    }

    public static AVChatCameraCapturer createCamera2Capturer(boolean front, boolean textureMode) {
        return new AVChatCameraCapturer(front);
    }
}
