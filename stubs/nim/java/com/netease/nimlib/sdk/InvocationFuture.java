// Stand-in for the NetEase IM SDK (unserved): the pending result of a service request. The request has already
// been carried out when the future is handed out; the callback set here is called on the main looper.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
