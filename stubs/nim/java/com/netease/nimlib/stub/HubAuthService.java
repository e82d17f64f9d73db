// Part of the NetEase IM SDK stand-in: AuthService and AuthServiceObserver over ImHub. A login succeeds with the
// token the backend registered for the account (ImHub.registerAccount).
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

final class HubAuthService implements AuthService, AuthServiceObserver {

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        int code = ImHub.login(info.getAccount(), info.getToken());
        if (code != 0) return HubFuture.failed(code);
        ImHub.setStatus(info.getAccount(), StatusCode.LOGINED);
        return HubFuture.success(info);
    }

    @Override
    public void logout() {
        ImHub.logout();
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        ImHub.observe(ImHub.ONLINE, observer, register);
    }
}
