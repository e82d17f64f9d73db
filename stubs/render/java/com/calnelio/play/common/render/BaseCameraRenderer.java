// Stand-in for the camera renderer of a GLSurfaceView (a device renderer; no OpenGL or camera here): it
// opens the front camera when resumed and reports to its listener as a camera would: the camera opened
// (facing, mounting angle), the surface created and sized to the view; when paused, the surface gone.
// The GLSurfaceView.Renderer calls, where a GL thread makes them, hand a grey NV21 frame to the listener.
package com.calnelio.play.common.render;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class BaseCameraRenderer implements GLSurfaceView.Renderer {
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    protected final Activity mActivity;
    protected final GLSurfaceView mGlSurfaceView;
    protected final OnRendererStatusListener mOnRendererStatusListener;
    protected int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    protected int mCameraWidth = 1280;
    protected int mCameraHeight = 720;
    private boolean mCameraOpened;
    private byte[] mFrame;

    protected BaseCameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        mActivity = activity;
        mGlSurfaceView = glSurfaceView;
        mOnRendererStatusListener = listener;
    }

    public int getCameraWidth() {
        return mCameraWidth;
    }

    public int getCameraHeight() {
        return mCameraHeight;
    }

    public void onResume() {
        mGlSurfaceView.onResume();
        openCamera();
        // No GL surface here: it is ready once the view is laid out.
        mGlSurfaceView.post(() -> {
            if (!mCameraOpened) return;
            onSurfaceCreated(null, null);
            onSurfaceChanged(null, mGlSurfaceView.getWidth(), mGlSurfaceView.getHeight());
        });
    }

    public void onPause() {
        if (mCameraOpened) {
            mCameraOpened = false;
            mOnRendererStatusListener.onSurfaceDestroy();
        }
        mGlSurfaceView.onPause();
    }

    protected abstract int openCameraOrientation(int cameraFacing);

    private void openCamera() {
        if (mCameraOpened) return;
        mCameraOpened = true;
        mOnRendererStatusListener.onCameraChanged(mCameraFacing, openCameraOrientation(mCameraFacing));
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mOnRendererStatusListener.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mOnRendererStatusListener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!mCameraOpened) return;
        if (mFrame == null) {
            mFrame = new byte[mCameraWidth * mCameraHeight * 3 / 2];
            java.util.Arrays.fill(mFrame, (byte) 0x80);
        }
        mOnRendererStatusListener.onDrawFrame(mFrame, 0, mCameraWidth, mCameraHeight,
                IDENTITY.clone(), IDENTITY.clone(), System.nanoTime());
    }
}
