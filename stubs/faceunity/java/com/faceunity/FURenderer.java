// Stand-in for FURenderer of the FaceUnity demo module (FaceUnity's beauty SDK is not served): a renderer
// that hands each camera frame on unchanged, keeps the beauty levels the settings set, and reports a
// tracking status (1 once the frames' luma planes have shown detail, a face, over FRAMES_TO_FIND frames in a
// row, as a tracker finds a face only after following it; 0 before that and from a flat frame on).
package com.faceunity;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayDeque;

public class FURenderer {

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    /** The stand-in needs no native library, so it is always ready. */
    public static boolean isLibInit() {
        return true;
    }

    /** The orientation the device reports for the camera with this id, or 0 when it has none. */
    public static int getCameraOrientation(int cameraId) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return info.orientation;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private final Context context;
    private final boolean createEGLContext;
    private final int inputTextureType;
    private int cameraType;
    private int inputImageOrientation;
    private int deviceOrientation;
    private final OnTrackingStatusChangedListener trackingListener;
    private final ArrayDeque<Runnable> events = new ArrayDeque<>();
    private boolean surfaceCreated;
    private int trackingStatus = -1;
    /** Frames a face is followed over before it counts as found. */
    private static final int FRAMES_TO_FIND = 10;
    private int framesFollowed;

    private float blurLevel;
    private float colorLevel;
    private float redLevel;
    private float eyeEnlarging;
    private float cheekThinning;

    private FURenderer(Builder builder) {
        this.context = builder.context;
        this.createEGLContext = builder.createEGLContext;
        this.inputTextureType = builder.inputTextureType;
        this.cameraType = builder.cameraType;
        this.inputImageOrientation = builder.inputImageOrientation;
        this.trackingListener = builder.trackingListener;
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
        runEvents();
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
        events.clear();
        trackingStatus = -1;
        framesFollowed = 0;
    }

    public void release() {
        onSurfaceDestroyed();
    }

    /** Runs the task with the next frame (or at once when the surface is up and no frame is due). */
    public void queueEvent(Runnable r) {
        synchronized (events) {
            events.add(r);
        }
        if (surfaceCreated) {
            runEvents();
        }
    }

    public void onDeviceOrientationChanged(int displayRotation, int frameRotation) {
        this.deviceOrientation = displayRotation;
        this.inputImageOrientation = frameRotation;
    }

    public void onCameraChanged(int cameraType, int inputImageOrientation) {
        this.cameraType = cameraType;
        this.inputImageOrientation = inputImageOrientation;
        trackingStatus = -1;
        framesFollowed = 0;
    }

    /** Copies the input frame into the read-back buffer unchanged; returns 0 (no texture). */
    public int onDrawFrameSingleInput(byte[] img, int w, int h, byte[] readBackImg, int readBackW, int readBackH, int format) {
        runEvents();
        if (img == null) {
            return 0;
        }
        if (readBackImg != null && readBackImg != img) {
            System.arraycopy(img, 0, readBackImg, 0, Math.min(img.length, readBackImg.length));
        }
        track(img, w * h);
        return 0;
    }

    /** Hands the camera texture on unchanged. */
    public int onDrawFrameDualInput(byte[] img, int texId, int w, int h) {
        runEvents();
        if (img != null) {
            track(img, w * h);
        }
        return texId;
    }

    public void onBlurLevelSelected(float level) {
        blurLevel = level;
    }

    public void onColorLevelSelected(float level) {
        colorLevel = level;
    }

    public void onRedLevelSelected(float level) {
        redLevel = level;
    }

    public void onEnlargeEyeSelected(float level) {
        eyeEnlarging = level;
    }

    public void onCheekThinSelected(float level) {
        cheekThinning = level;
    }

    private void runEvents() {
        while (true) {
            Runnable r;
            synchronized (events) {
                r = events.poll();
            }
            if (r == null) {
                return;
            }
            r.run();
        }
    }

    private void track(byte[] img, int lumaSize) {
        int n = Math.min(Math.max(lumaSize, 0), img.length);
        boolean detail = false;
        for (int i = 1; i < n; i++) {
            if (img[i] != img[0]) {
                detail = true;
                break;
            }
        }
        framesFollowed = detail ? framesFollowed + 1 : 0;
        int status = framesFollowed >= FRAMES_TO_FIND ? 1 : 0;
        if (status != trackingStatus) {
            trackingStatus = status;
            if (trackingListener != null) {
                trackingListener.onTrackingStatusChanged(status);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private boolean createEGLContext;
        private int inputTextureType;
        private int cameraType;
        private int inputImageOrientation;
        private OnTrackingStatusChangedListener trackingListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCreateEGLContext(boolean createEGLContext) {
            this.createEGLContext = createEGLContext;
            return this;
        }

        public Builder setInputTextureType(int inputTextureType) {
            this.inputTextureType = inputTextureType;
            return this;
        }

        public Builder setCameraType(int cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        public Builder setInputImageOrientation(int inputImageOrientation) {
            this.inputImageOrientation = inputImageOrientation;
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            this.trackingListener = listener;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
