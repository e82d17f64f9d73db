// Stand-in for the Qiyu SDK's request callback, implemented by QiYuUtils for Unicorn.setUserInfo.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
