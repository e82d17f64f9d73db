// Stand-in for CameraX 1.0/1.1's VideoCapture use case (not served): a device without an encoder; a
// recording on a bound lens creates the output file and, when stopped, writes it (an MP4 file-type box only,
// as the render stand-in's muxer does) and reports it saved; an unbound one reports an error.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    private static final int ERROR_FILE_IO = 4;
    private static final int ERROR_INVALID_CAMERA = 5;
    private static final byte[] FTYP = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    private OutputFileOptions recording;
    private Executor executor;
    private OnVideoSavedCallback callback;

    private VideoCapture() {
    }

    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        if (getBoundCamera() == null) {
            executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera", null));
            return;
        }
        try {
            File parent = options.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            options.file.createNewFile();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(ERROR_FILE_IO, e.getMessage(), e));
            return;
        }
        this.recording = options;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        OutputFileOptions done = recording;
        if (done == null) {
            return;
        }
        OnVideoSavedCallback cb = callback;
        recording = null;
        callback = null;
        try (FileOutputStream out = new FileOutputStream(done.file)) {
            // Whatever time the recording took, the saved file holds only this fixed header,
            // whereas CameraX writes the encoded video stream.
            out.write(FTYP);
        } catch (IOException e) {
            executor.execute(() -> cb.onError(ERROR_FILE_IO, e.getMessage(), e));
            return;
        }
        executor.execute(() -> cb.onVideoSaved(new OutputFileResults(Uri.fromFile(done.file))));
    }

    @Override
    public void onBind(CameraSelector camera) {
        super.onBind(camera);
        if (camera == null) {
            stopRecording();
        }
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
