package avchat;

import com.netease.nimlib.sdk.avchat.AVChatStateObserverLite;

/**
 * The call-state and video-frame listener the call screens (RoomVp, NimCallActivity), the beauty
 * settings and the face check register with AVChatManager.observeAVChatState. Each overrides only
 * the events it handles; the others keep the listener's do-nothing defaults.
 */
public abstract class AvChatVideoFrameObserver implements AVChatStateObserverLite {
}
