// Part of the NetEase IM SDK stand-in: an InvocationFuture whose result is already known; the callback runs on
// the main looper, as the SDK's callbacks do.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

final class HubFuture<T> implements InvocationFuture<T> {
    private final T result;
    private final int code;
    /** the account the request was made for: the callback runs as that account */
    private final String account = ImHub.currentAccount();

    private HubFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    static <T> HubFuture<T> success(T result) {
        return new HubFuture<>(result, 0);
    }

    static <T> HubFuture<T> failed(int code) {
        return new HubFuture<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        ImHub.post(account, () -> {
            if (code == 0) callback.onSuccess(result);
            else callback.onFailed(code);
        });
    }
}
