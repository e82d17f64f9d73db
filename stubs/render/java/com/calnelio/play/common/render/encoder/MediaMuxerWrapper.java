// Stand-in for the MP4 muxer around its encoders (a device muxer; no MediaMuxer/MediaCodec here): it creates
// the output file when made, prepares and starts the encoders that joined it, and on stop writes the file
// (an MP4 file-type box only; the recorded media is the device's work) before the encoders report stopped.
package com.calnelio.play.common.render.encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWrapper {
    private static final byte[] FTYP = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private final String mOutputPath;
    private final List<MediaEncoder> mEncoders = new ArrayList<>();
    private boolean mIsStarted;

    public MediaMuxerWrapper(String outputPath) throws IOException {
        mOutputPath = outputPath;
        new FileOutputStream(outputPath).close();
    }

    synchronized void addEncoder(MediaEncoder encoder) {
        mEncoders.add(encoder);
    }

    public void prepare() throws IOException {
        for (MediaEncoder encoder : encoders()) encoder.prepare();
    }

    public void startRecording() {
        synchronized (this) {
            mIsStarted = true;
        }
        for (MediaEncoder encoder : encoders()) encoder.startRecording();
    }

    public void stopRecording() {
        List<MediaEncoder> encoders = encoders();
        for (MediaEncoder encoder : encoders) encoder.stopRecording();
        boolean started;
        synchronized (this) {
            started = mIsStarted;
            mIsStarted = false;
        }
        if (started) {
            try (FileOutputStream out = new FileOutputStream(new File(mOutputPath))) {
                out.write(FTYP);
            } catch (IOException ignored) {
                // the file stays as it was made
            }
        }
        for (MediaEncoder encoder : encoders) encoder.release();
    }

    private synchronized List<MediaEncoder> encoders() {
        return new ArrayList<>(mEncoders);
    }
}
