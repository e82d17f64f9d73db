package im;

import android.content.Context;

import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Logs the app's user into the IM server with the account (the user id) and the IM password the
 * backend issued at login. A successful login keeps both in the store, so the online-state
 * observer can log in again with them, and then runs the caller's follow-up.
 */
public class ImLoginKit {
    private static final ImLoginKit INSTANCE = new ImLoginKit();

    public static ImLoginKit getInstance() {
        return INSTANCE;
    }

    public void login(Context context, String account, String token, Runnable onLoggedIn) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogKit.i("IM login %s succeeded", account);
                        MMKVUtils.saveUserAccount(account);
                        MMKVUtils.saveUserToken(token);
                        if (onLoggedIn != null) {
                            onLoggedIn.run();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogKit.e("IM login %s failed, code %s", account, code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "IM login %s failed", account);
                    }
                });
    }
}
