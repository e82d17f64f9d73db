// Stand-in for the NetEase NRTC SDK (unserved): a video frame (an I420 picture, its rotation and time) as the
// video filter gets and returns it.
package com.netease.nrtc.sdk.video;

public class VideoFrame {
    /** planar YUV 4:2:0: a w*h luma plane, then the U and V planes of (w/2)*(h/2) each */
    public static final int FORMAT_I420 = 1;

    private final Buffer buffer;
    private final int rotation;
    private final long timestampMs;

    public VideoFrame(Buffer buffer, int rotation, long timestampMs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    /** Wraps picture bytes of the given format and size (copied). The callers catch IllegalAccessException. */
    public static Buffer asBuffer(byte[] data, int format, int width, int height) throws IllegalAccessException {
        if (format != FORMAT_I420) throw new IllegalArgumentException("unsupported frame format " + format);
        if (data.length < i420Size(width, height)) throw new IllegalArgumentException("frame data too short");
        byte[] copy = new byte[i420Size(width, height)];
        System.arraycopy(data, 0, copy, 0, copy.length);
        return new Buffer(copy, format, width, height);
    }

    static int i420Size(int width, int height) {
        return width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2);
    }

    public static class Buffer {
        private final byte[] data;
        private boolean released;
        private final int format;
        private final int width;
        private final int height;

        Buffer(byte[] data, int format, int width, int height) {
            this.data = data;
            this.format = format;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormat() {
            return format;
        }

        /** Copies the picture bytes into out (which must hold at least getWidth x getHeight I420). */
        public void toBytes(byte[] out) {
            checkNotReleased();
            System.arraycopy(data, 0, out, 0, data.length);
        }

        /** The picture turned clockwise by 0, 90, 180 or 270 degrees. */
        public Buffer rotate(int degrees) {
            checkNotReleased();
            int d = ((degrees % 360) + 360) % 360;
            if (d == 0) return new Buffer(data.clone(), format, width, height);
            if (d % 90 != 0) throw new IllegalArgumentException("rotation " + degrees);
            int cw = (width + 1) / 2, ch = (height + 1) / 2;
            boolean swap = d != 180;
            int nw = swap ? height : width, nh = swap ? width : height;
            int ncw = swap ? ch : cw;
            byte[] out = new byte[i420Size(nw, nh)];
            rotatePlane(data, 0, width, height, out, 0, nw, d);
            rotatePlane(data, width * height, cw, ch, out, nw * nh, ncw, d);
            rotatePlane(data, width * height + cw * ch, cw, ch, out, nw * nh + cw * ch, ncw, d);
            return new Buffer(out, format, nw, nh);
        }

        /** Gives the buffer up; it cannot be read or rotated afterwards. */
        public void release() {
            released = true;
        }

        private void checkNotReleased() {
            if (released) throw new IllegalStateException("video frame buffer released");
        }

        private static void rotatePlane(byte[] src, int so, int w, int h, byte[] dst, int dof, int dw, int d) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int nx, ny;
                    if (d == 90) {
                        nx = h - 1 - y;
                        ny = x;
                    } else if (d == 180) {
                        nx = w - 1 - x;
                        ny = h - 1 - y;
                    } else {
                        nx = y;
                        ny = w - 1 - x;
                    }
                    dst[dof + ny * dw + nx] = src[so + y * w + x];
                }
            }
        }
    }
}
