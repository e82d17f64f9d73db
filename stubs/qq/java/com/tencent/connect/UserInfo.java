// Stand-in for the QQ open SDK's user-info request, used by ThirdPartLoginKits after a QQ login.
// QQ is not installed and no QQ server is reachable, so the request reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) return;
        if (token == null || token.getAccessToken() == null) {
            listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, "not logged in to QQ", "not logged in to QQ"));
        } else {
            listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "QQ is not installed"));
        }
    }
}
