package avchat;

import android.content.Context;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;

/**
 * Watches an unanswered call for its timeout (AVChatManager.observeTimeoutNotification): the call
 * screens register their observer while the call rings and take it off once the call is connected
 * or closed. The observer hears the timeout of the call it rings for, outgoing or incoming.
 */
public class CallTimeoutManager {
    private static CallTimeoutManager instance;

    /** One manager for the process; the context is the caller's and is not kept. */
    public static synchronized CallTimeoutManager getInstance(Context context) {
        if (instance == null) {
            instance = new CallTimeoutManager();
        }
        return instance;
    }

    /**
     * Registers (or takes off) the observer for the timeout of the ringing call; {@code incoming}
     * tells which side this screen is, both sides hear the same timeout.
     */
    public void observeTimeoutNotification(Observer<Integer> observer, boolean register, boolean incoming) {
        AVChatManager.getInstance().observeTimeoutNotification(observer, register);
    }
}
