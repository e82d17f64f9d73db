// Stand-in for the NetEase IM SDK (unserved): reports the login state (logged in, kicked out, forbidden) of the
// account that was logged in when the listener was registered.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
