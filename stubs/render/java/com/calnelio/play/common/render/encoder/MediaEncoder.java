// Stand-in for an MP4 track encoder (a device encoder; no MediaCodec here): it joins its muxer when made,
// reports onPrepared when the muxer prepares it and onStopped when the muxer has stopped and closed the file.
package com.calnelio.play.common.render.encoder;

public abstract class MediaEncoder {

    public interface MediaEncoderListener {
        void onPrepared(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);
    }

    protected final MediaMuxerWrapper mMuxer;
    protected final MediaEncoderListener mListener;
    protected volatile boolean mIsCapturing;

    protected MediaEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener) {
        mMuxer = muxer;
        mListener = listener;
        muxer.addEncoder(this);
    }

    void prepare() {
        mListener.onPrepared(this);
    }

    void startRecording() {
        mIsCapturing = true;
    }

    void stopRecording() {
        mIsCapturing = false;
    }

    void release() {
        mListener.onStopped(this);
    }
}
