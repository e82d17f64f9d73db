// Stand-in for JVerification (one-key carrier login), used by the login screens
// (LoginTelActivity, LoginTelCodeActivity, ThirdPartLoginKits). The device can verify when its SIM is
// ready and the carrier knows the line's number (TelephonyManager's SIM state and line number); then the
// auth page's login gives a token for that number (stub/CarrierHub), else the code takes its SMS-code branch.
// The login needs a connected network (ConnectivityManager's active network); without one it fails before
// the auth page opens.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jiguang.verifysdk.stub.CarrierHub;

public class JVerificationInterface {
    /** Code the SDK reports when the device's network cannot take a one-key login. */
    public static final int CODE_VERIFY_DISABLED = 2016;
    /** Code the SDK reports when the device has no network connection. */
    public static final int CODE_NET_DISCONNECT = 2003;
    /** Code of a successful one-key login (the content is the login token). */
    public static final int CODE_LOGIN_SUCCESS = 6000;

    private static JVerifyUIConfig customUIConfig;

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return lineNumber(context) != null;
    }

    /** The SIM's line number as the carrier knows it, or null without a ready SIM. */
    private static String lineNumber(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        try {
            String number = telephony.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Whether the device's active network is connected. */
    private static boolean connected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    /** The auth page's login, as the user taps it: code 6000 with a login token for the SIM's number. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener == null) {
            return;
        }
        String number = lineNumber(context);
        if (number == null) {
            listener.onResult(CODE_VERIFY_DISABLED, "network type not supported", "");
            return;
        }
        if (!connected(context)) {
            listener.onResult(CODE_NET_DISCONNECT, "network not reachable", "");
            return;
        }
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        String token = CarrierHub.issueToken(number);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_LOGIN_SUCCESS, token, operator));
    }

    public static void dismissLoginAuthActivity() {
    }
}
