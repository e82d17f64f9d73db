// Stand-in for JVerification's auth-page event listener, used by LoginTelActivity and ThirdPartLoginKits.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
