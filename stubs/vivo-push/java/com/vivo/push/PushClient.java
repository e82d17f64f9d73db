// Stand-in for vivo push, used by MainActivity to bind the user's alias. This is no vivo device:
// binding reports the "not supported" state, as vivo push does on other phones.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** State vivo push reports when the system does not support it. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        if (listener != null) listener.onStateChanged(STATE_NOT_SUPPORTED);
    }
}
