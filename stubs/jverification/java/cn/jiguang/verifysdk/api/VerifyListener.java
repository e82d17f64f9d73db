// Stand-in for JVerification's result callback, used by LoginTelActivity and ThirdPartLoginKits.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
