// Stand-in for the android.hardware.Camera (API 1) renderer (a device renderer; see BaseCameraRenderer):
// the camera's mounting angle comes from Camera.getCameraInfo for the facing it opens.
package com.calnelio.play.common.render;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

public class Camera1Renderer extends BaseCameraRenderer {

    public Camera1Renderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        super(activity, glSurfaceView, listener);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected int openCameraOrientation(int cameraFacing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraFacing) return info.orientation;
        }
        return 0;
    }
}
