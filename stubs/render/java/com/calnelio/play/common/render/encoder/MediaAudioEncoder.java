// Stand-in for the microphone track encoder (see MediaEncoder): it records nothing itself.
package com.calnelio.play.common.render.encoder;

public class MediaAudioEncoder extends MediaEncoder {

    public MediaAudioEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener) {
        super(muxer, listener);
    }
}
