package avchat;

/**
 * The state a call screen is in when it tears down or fails to accept (RoomVp.closeRtc /
 * handleAcceptFailed, NimCallActivity): whether a video preview or renderer has to be released
 * besides the audio session.
 */
public enum ChatConnectType {
    /** A voice call. */
    AUDIO,
    /** A video call that is running. */
    VIDEO,
    /** An outgoing video call still ringing at the other side. */
    OUTGOING_VIDEO_CALLING,
    /** An incoming video call being accepted. */
    VIDEO_CONNECTING
}
