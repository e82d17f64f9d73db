// Stand-in for the QQ open SDK's user-info request, used by ThirdPartLoginKits after a QQ login.
// With a token from an authorisation it answers the user's openid (no QQ server is reachable for more);
// without one it reports an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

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
            JSONObject info = new JSONObject();
            try {
                info.put("ret", 0);
                info.put("openid", token.getOpenId());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(info));
        }
    }
}
