// Stand-in for the camera renderer's status listener (the camera renderer + MP4 encoder package is not in
// the tree): what a camera renderer reports to the screen that shows it (surface, camera, each frame).
package com.calnelio.play.common.render;

public interface OnRendererStatusListener {

    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    void onCameraChanged(int cameraFacing, int cameraOrientation);

    /** Returns the texture to show for this frame. */
    int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight,
                    float[] mvpMatrix, float[] texMatrix, long timeStamp);
}
