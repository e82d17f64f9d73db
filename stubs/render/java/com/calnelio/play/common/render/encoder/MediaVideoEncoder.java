// Stand-in for the video track encoder (see MediaEncoder): it takes the renderer's EGL context and is told of
// each frame while recording; the frames themselves are the device encoder's work and are not kept here.
package com.calnelio.play.common.render.encoder;

import android.opengl.EGLContext;

public class MediaVideoEncoder extends MediaEncoder {
    private final int mWidth;
    private final int mHeight;
    private EGLContext mEglContext;

    public MediaVideoEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener, int width, int height) {
        super(muxer, listener);
        mWidth = width;
        mHeight = height;
    }

    public void setEglContext(EGLContext sharedContext) {
        mEglContext = sharedContext;
    }

    /** Returns whether the frame is taken (only while recording). */
    public boolean frameAvailableSoon(int textureId, float[] texMatrix, float[] mvpMatrix) {
        return mIsCapturing;
    }
}
