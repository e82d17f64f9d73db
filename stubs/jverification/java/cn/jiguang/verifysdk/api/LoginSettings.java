// Stand-in for JVerification's login settings, used by LoginTelActivity and ThirdPartLoginKits.
package cn.jiguang.verifysdk.api;

/**
 * Only stores what it is given; just the timeout can be read back, and the listener is never
 * called, unlike the SDK, which reports auth page events to it.
 */
public class LoginSettings {
    private boolean autoFinish;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
