// Stand-in for JVerification (one-key carrier login), used by the login screens
// (LoginTelActivity, LoginTelCodeActivity, ThirdPartLoginKits). No carrier can verify here: the device
// reports that it cannot verify, so the code takes its SMS-code branch.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Code the SDK reports when the device's network cannot take a one-key login. */
    public static final int CODE_VERIFY_DISABLED = 2016;

    private static JVerifyUIConfig customUIConfig;

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_VERIFY_DISABLED, "network type not supported", "");
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
